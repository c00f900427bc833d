/*
 * Runs LoginActivity2's server login after a task completes. On success it calls the repository's
 * loginUser with the phone number and the encrypted full number. LoginCallback feeds the reply
 * into a new live data that FirestoreLoginObserver watches. On failure it hides the loader, toasts
 * the exception message and shows the form again.
 */
package app.ui.login;

import android.view.View;
import android.widget.Toast;

import app.repository.LoginCallback;
import app.repository.MediaViewState;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.drarorex.ui.login.LoginActivity2;

import androidx.lifecycle.MutableLiveData;

/**
 * Starts the server login once the task passes. Each attempt makes its own MutableLiveData and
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
        if (task.isSuccessful()) {
            MediaViewState repository = activity.viewModel.repository;
            MutableLiveData loginResult = new MutableLiveData<>();
            repository.apiService.loginUser(activity.phoneNumber, activity.encryptedFullPhoneNumber)
                    .enqueue(new LoginCallback(repository, loginResult));
            // Observing with the activity as lifecycle owner means results are delivered only
            // while the activity is at least started.
            loginResult.observe(activity, new FirestoreLoginObserver(activity));
        } else {
            if (activity.loader != null)
                activity.loader.setVisibility(View.GONE);
            // getException is read only in the failure branch, where the task carries an
            // exception.
            Toast.makeText(activity,task.getException().getMessage(), Toast.LENGTH_LONG).show();
            if (activity.formContainer != null)
                activity.formContainer.setVisibility(View.VISIBLE);
        }
    }
}
