package app.settings.callbacks;

import android.view.View;

import com.drarorex.ui.settings.SettingsActivity;

import app.data.model.auth.AuthInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * Updates the account section from AuthInfo. Null means no account, so the name and email are
 * hidden and the subscribe layout is shown.
 */
public final class SubscriptionObserver implements e.r.c0 {
    public final SettingsActivity activity;

    public SubscriptionObserver(SettingsActivity activity) {
        this.activity = activity;
    }


    public final void onChanged(Object obj) {
        SettingsActivity host = this.activity;
        AuthInfo authInfo = (AuthInfo) obj;
        if (authInfo != null) {
            host.binding.userName.setVisibility(View.VISIBLE);
            host.binding.userEmail.setVisibility(View.VISIBLE);
            host.binding.userName.setText(authInfo.getName());
            host.binding.userEmail.setText(authInfo.getEmail());
            host.binding.subscribeLayout.setVisibility(View.GONE);
            // getPremium() is unboxed here, so it must be non-null. Only the value 1 counts as
            // premium.
            if (authInfo.getPremium().intValue() == 1) {
                host.binding.premiumLabel.setVisibility(View.VISIBLE);
                host.prefsEditor.putInt("premuim", 1).apply();
                host.binding.premiumLabel.setVisibility(View.VISIBLE);
                host.binding.premiumLabel.setText(authInfo.getPackName());
                host.binding.validUntilText.setVisibility(View.VISIBLE);
                // Parsing stops at the end of the date, so trailing text after the day is dropped
                // and the text is reformatted as yyyy-MM-dd.
                if (authInfo.getExpiryDate() != null && !authInfo.getExpiryDate().trim().isEmpty()) {
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        Date parse = format.parse(authInfo.getExpiryDate());
                        host.binding.validUntilText.setText("Valid until : " + format.format(parse));
                    } catch (ParseException e) {
                        w.a.a_2.a("%s", Arrays.toString(e.getStackTrace()));
                    }
                } else {
                    host.binding.validUntilText.setText("");
                }
                host.binding.subscriptionStatusText.setVisibility(View.GONE);
                host.binding.upgradeButton.setVisibility(View.VISIBLE);
                host.binding.upgradeButton.setOnClickListener(new CancelSubscriptionDialogListener(host));
                return;
            }
            // This branch leaves validUntilText, upgradeButton and subscriptionStatusText as they
            // were.
            host.binding.premiumLabel.setVisibility(View.GONE);
            host.prefsEditor.putInt("premuim", 0).apply();
            return;
        }
        host.binding.userName.setVisibility(View.GONE);
        host.binding.userEmail.setVisibility(View.GONE);
        host.binding.subscribeLayout.setVisibility(View.VISIBLE);
    }
}
