/*
 * Opens an email composer to support from SettingsActivity and tags the subject with the signed-in
 * Firebase user's phone number.
 */
package app.settings.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.drarorex.ui.settings.SettingsActivity;

public final class ContactSupportListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public ContactSupportListener(final SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        // A null current user makes this line throw. A null phone number makes the subject end in
        // "#null".
        @NonNull String id = this.activity.firebaseAuth.getCurrentUser().getPhoneNumber();
        @NonNull Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:support@streambox.example")); // only email apps should handle this
        intent.putExtra(Intent.EXTRA_SUBJECT, "Streambox" + " #" + id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // createChooser shows a picker titled "Contact Support" every time, instead of using a
        // saved default app.
        this.activity.startActivity(Intent.createChooser(intent, "Contact Support"));
    }
}
