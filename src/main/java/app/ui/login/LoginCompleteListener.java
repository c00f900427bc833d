package app.ui.login;

import android.view.View;
import android.widget.Toast;

import app.repository.LoginCallback;
import app.repository.LoginRepository;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.ui.login.LoginActivity2;

import e.r.b0;

/**
 * Starts the server login once the task passes. Each attempt makes its own b0 and
 * FirestoreLoginObserver.
 */
public final class LoginCompleteListener implements OnCompleteListener {

    public final LoginActivity2 activity;

    public LoginCompleteListener(LoginActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        handleSignIn(activity, task);
    }

    private static void handleSignIn(LoginActivity2 activity, Task task) {
        if (task.r()) {
            LoginRepository repository = activity.viewModel.repository;
            b0 loginResult = new b0<>();
            repository.api.login(activity.phoneNumber, activity.encryptedFullPhoneNumber)
                    .h(new LoginCallback(repository, loginResult));
            // The observer is attached right after the call starts; its result decides the
            // outcome.
            loginResult.f(activity, new FirestoreLoginObserver(activity));
        } else {
            // loader and formContainer may be null, so each is checked before it is touched.
            if (activity.loader != null)
                activity.loader.setVisibility(View.GONE);
            Toast.makeText(activity,task.m().getMessage(), Toast.LENGTH_LONG).show();
            if (activity.formContainer != null)
                activity.formContainer.setVisibility(View.VISIBLE);
        }
    }
}
