/*
 * Handles the Result of the second register call that LoginStateObserver requests. Status 1 takes
 * the same path as a first success: it saves the auth response and user, fetches the instance id,
 * opens BaseActivity as a new task and finishes. Any other status signs out and clears
 * preferences, helper and cache. It then shows the form and a wrap-content error dialog whose two
 * buttons get dismiss listeners.
 */
package app.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.common.ui.DismissConfirmDialogClickListener;
import app.common.ui.DismissDialogClickListener;
import app.model.auth.AuthResponse;
import app.network.Result;
import app.report.ReportUtils;
import com.drarorex.R;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.login.LoginActivity;
import com.drarorex.ui.settings.SettingsActivity;

import androidx.lifecycle.Observer;

public final class RegistrationDialogObserver implements Observer {

    public final SignInCompleteListener signInListener;

    public RegistrationDialogObserver(SignInCompleteListener signInListener) {
        this.signInListener = signInListener;
    }

    @Override
    public final void onChanged(Object object) {
        handleRegistrationResult(signInListener, (Result) object);
    }

    private static void handleRegistrationResult(SignInCompleteListener listener, Result result) {
        if (result.status == 1) {
            listener.activity.preferences.saveAuthResponse((AuthResponse) result.body);
            LoginActivity.saveUser(listener.activity, listener.activity.userName,
                    listener.activity.phoneNumber);
            LoginActivity.fetchInstanceId(listener.activity);
            final Intent intent = new Intent(listener.activity, BaseActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            listener.activity.startActivity(intent);
            listener.activity.finish();
        } else {
            // The session is cleared before the dialog appears, so a failed registration leaves no
            // signed-in user or saved data behind for the next attempt.
            listener.activity.auth.signOut();
            listener.activity.preferences.clear();
            listener.activity.helper.reset();
            SettingsActivity.clearCache(listener.activity);
            if (listener.activity.formContainer != null)
                listener.activity.formContainer.setVisibility(View.VISIBLE);
            final Dialog dialog = new Dialog(listener.activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_error_register);
            dialog.setCancelable(true);
            final Window window = dialog.getWindow();
            // The layout params from applyBackground and copyWindowAttributes are set to wrap
            // content below and applied only after show.
            final WindowManager.LayoutParams layoutParams = ReportUtils.applyBackground(0, window);
            ReportUtils.copyWindowAttributes(dialog, layoutParams);
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogClickListener(dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissConfirmDialogClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }
    }
}
