/*
 * Handles the Result of the register call started by SignInCompleteListener for LoginActivity. On
 * status 1 it saves the auth response and the user, fetches the instance id, opens BaseActivity as
 * a new task and finishes the login screen. Any other status calls register again with the same
 * name, phone and token.
 */
package app.ui.login;

import android.content.Intent;

import app.model.auth.AuthResponse;
import app.network.Result;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.login.LoginActivity;

import androidx.lifecycle.Observer;

public final class LoginStateObserver implements Observer {
    public final SignInCompleteListener signInListener;

    public LoginStateObserver(SignInCompleteListener signInListener) {
        this.signInListener = signInListener;
    }

    @Override
    public final void onChanged(Object object) {
        handleLoginResult(signInListener, (Result) object);
    }

    private static void handleLoginResult(SignInCompleteListener listener, Result result) {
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
            // The retry's result goes to RegistrationDialogObserver, which clears the session on
            // failure instead of retrying, so this chain makes at most two register calls.
            listener.activity.registerViewModel.register(listener.activity.userName,
                    listener.activity.phoneNumber, listener.activity.encryptedPhoneToken)
                    .observe(listener.activity, new RegistrationDialogObserver(listener));
        }
    }
}
