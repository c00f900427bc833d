/*
 * Click handler that closes the edit-profile activity with finish(), which returns the user to the
 * screen below it in the back stack.
 */
package app.profile;

import android.view.View;

import com.drarorex.ui.profile.EditProfileActivity;

public final class FinishClickListener implements View.OnClickListener {
    public final EditProfileActivity activity;

    public FinishClickListener(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
