/*
 * Observer that fills the edit-profile name and email fields from each AuthInfo it receives.
 */
package app.profile;

import com.drarorex.ui.profile.EditProfileActivity;

import androidx.lifecycle.Observer;

import app.data.model.auth.AuthInfo;

import java.util.Objects;

public final class ProfileObserver implements Observer {
    public final EditProfileActivity activity;

    public ProfileObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        EditProfileActivity activity = this.activity;
        AuthInfo authInfo = (AuthInfo) o;

        Objects.requireNonNull(activity);

        // A null AuthInfo is ignored, so the fields keep whatever text they already hold.
        if (authInfo != null) {
            activity.editTextName.setText(authInfo.getName());
            activity.editTextEmail.setText(authInfo.getEmail());
        }
    }
}
