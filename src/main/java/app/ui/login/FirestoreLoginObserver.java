/*
 * Handles the server login Result for LoginActivity2. On status 1 it saves the AuthResponse and
 * opens BaseActivity as a fresh task; if the device check set codeSent, it first updates the
 * deviceinfo document with pendingPhone as the signature and a server timestamp. Any other status
 * brings back the form, hides the loader and shows a wrap-content error dialog whose two buttons
 * get dismiss listeners.
 */
package app.ui.login;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.common.ui.ActivityToastFailureListener;
import app.common.ui.DismissLoginDialogClickListener;
import app.common.ui.DismissProfileDialogClickListener;
import app.common.ui.SignatureUpdateSuccessListener;
import app.model.auth.AuthResponse;
import app.network.Result;
import app.report.ReportUtils;
import com.drarorex.R;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.login.LoginActivity2;

import androidx.lifecycle.Observer;

import com.google.firebase.firestore.FieldValue;

import java.util.HashMap;

public final class FirestoreLoginObserver implements Observer {
    public final LoginActivity2 activity;

    public FirestoreLoginObserver(LoginActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object object) {
        handleLoginResult(activity, (Result) object);
    }

    public static void handleLoginResult(LoginActivity2 activity, Result response) {
        if (response.status == 1) {
            if (activity.codeSent) {
                // pendingPhone holds the hashed device signature set during the device check, not
                // a phone number.
                HashMap updates = ReportUtils.hashMapOf("signature", activity.pendingPhone);
                // The server timestamp becomes the link time to which ExpiryCheckCompleteListener
                // later adds the expiry.
                updates.put("timestamp", FieldValue.serverTimestamp());
                activity.firestore.collection("deviceinfo").document(activity.encryptedPhoneNumber)
                        .update(updates).addOnSuccessListener(SignatureUpdateSuccessListener.INSTANCE)
                        .addOnFailureListener(new ActivityToastFailureListener(activity));
            }
            // The update above is not awaited, so the auth response is saved and the next screen
            // opens whether or not that write succeeds.
            activity.countryHelper.saveAuthResponse((AuthResponse) response.body);
            final Intent intent = new Intent(activity, BaseActivity.class);
            // NEW_TASK together with CLEAR_TASK removes the login screens from the back stack, so
            // Back cannot return to them.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        } else {
            if (activity.formContainer != null)
                activity.formContainer.setVisibility(View.VISIBLE);
            if (activity.loader != null)
                activity.loader.setVisibility(View.GONE);
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(1);
            dialog.setContentView(R.layout.dialog_error_login);
            dialog.setCancelable(true);
            final Window window = dialog.getWindow();
            final WindowManager.LayoutParams layoutParams = ReportUtils.applyBackground(0, window);
            ReportUtils.copyWindowAttributes(dialog, layoutParams);
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissLoginDialogClickListener(dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissProfileDialogClickListener(dialog));
            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }
    }
}
