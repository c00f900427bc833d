/*
 * Refreshes the settings screen's account area on each AuthInfo emission. A non-null value shows
 * the name and email and hides the sign-up button, then branches on the premium flag. A value of 1
 * shows the pack name, the expiry text and the cancel button and stores 1 in preferences; any
 * other value hides the pack button and stores 0. Every non-null emission writes that preference,
 * so it follows the latest value.
 */
package app.settings.callbacks;

import timber.log.Timber;

import android.view.View;

import com.drarorex.R;
import com.drarorex.ui.settings.SettingsActivity;

import app.data.model.auth.AuthInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Updates the account section from AuthInfo. Null means no account, so the name and email are
 * hidden and the sign-in button (btn_login) is shown.
 */
public final class SubscriptionObserver implements androidx.lifecycle.Observer {
    public final SettingsActivity activity;

    public SubscriptionObserver(SettingsActivity activity) {
        this.activity = activity;
    }


    public final void onChanged(Object obj) {
        SettingsActivity host = this.activity;
        AuthInfo authInfo = (AuthInfo) obj;
        if (authInfo != null) {
            host.binding.subtitleText.setVisibility(View.VISIBLE);
            host.binding.titleText.setVisibility(View.VISIBLE);
            host.binding.subtitleText.setText(authInfo.getName());
            host.binding.titleText.setText(authInfo.getEmail());
            host.binding.signupButton.setVisibility(View.GONE);
            // getPremium() is unboxed here, so it must be non-null whenever AuthInfo is non-null.
            if (authInfo.getPremium().intValue() == 1) {
                host.binding.logoutButton.setVisibility(View.VISIBLE);
                host.prefsEditor.putInt("premuim", 1).apply();
                host.binding.logoutButton.setVisibility(View.VISIBLE);
                host.binding.logoutButton.setText(authInfo.getPackName());
                host.binding.versionText.setVisibility(View.VISIBLE);
                if (authInfo.getExpiryDate() != null && !authInfo.getExpiryDate().trim().isEmpty()) {
                    // Parsing and then formatting with the same pattern rewrites the stored text
                    // in that pattern. Because parse reads from the start of the string, any
                    // trailing text after a valid date is dropped. On ParseException the label
                    // keeps its previous text and only a debug log is written.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date parse = format.parse(authInfo.getExpiryDate());
                        host.binding.versionText.setText("Valid until : " + format.format(parse));
                    } catch (ParseException e) {
                        Timber.d("%s", Arrays.toString(e.getStackTrace()));
                    }
                } else {
                    host.binding.versionText.setText("");
                }
                host.findViewById(R.id.auth_free).setVisibility(View.GONE);
                host.binding.resetButton.setVisibility(View.VISIBLE);
                // A new listener replaces any earlier one each time a premium value arrives.
                host.binding.resetButton.setOnClickListener(new CancelSubscriptionDialogListener(host));
                return;
            }
            // This branch leaves the expiry text (versionText), the cancel button (resetButton) and
            // the auth_free label as they were.
            host.binding.logoutButton.setVisibility(View.GONE);
            host.prefsEditor.putInt("premuim", 0).apply();
            return;
        }
        host.binding.subtitleText.setVisibility(View.GONE);
        host.binding.titleText.setVisibility(View.GONE);
        host.binding.signupButton.setVisibility(View.VISIBLE);
    }
}
