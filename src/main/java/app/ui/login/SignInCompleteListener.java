/*
 * Reacts to LoginActivity's sign-in task. On success it calls register with the user name, phone
 * number and encrypted token, and LoginStateObserver handles the reply. On failure it signs out,
 * clears preferences, helper and cache, toasts the exception message and shows the form again.
 */
package app.ui.login;

import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.ui.login.LoginActivity;
import com.drarorex.ui.settings.SettingsActivity;

public class SignInCompleteListener implements OnCompleteListener {
    public final LoginActivity activity;

    public SignInCompleteListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            activity.registerViewModel.register(activity.userName, activity.phoneNumber,
                    activity.encryptedPhoneToken).observe(activity, new LoginStateObserver(this));
        } else {
            // This cleanup matches the one RegistrationDialogObserver runs after a failed retry,
            // so both failure paths leave the same empty state.
            activity.auth.signOut();
            activity.preferences.clear();
            activity.helper.reset();
            SettingsActivity.clearCache(activity);
            Toast.makeText(activity, task.getException().getMessage(), Toast.LENGTH_LONG).show();
            if (activity.formContainer != null)
                activity.formContainer.setVisibility(View.VISIBLE);
        }
    }
}
