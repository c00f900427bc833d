/*
 * Click handler on the registration success screen that opens BaseActivity, then finishes the
 * success screen so back navigation does not return to it.
 */
package app.register;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.register.RegistrationSucess;

import java.util.Objects;

public final class RegistrationSuccessClickListener implements View.OnClickListener {
    public final RegistrationSucess activity;

    public RegistrationSuccessClickListener(RegistrationSucess activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;

        // Throws at once if the listener was built without an activity.
        Objects.requireNonNull(activity);
        activity.startActivity(new Intent(activity, BaseActivity.class));
        activity.finish();
    }
}
