/*
 * Leaves the PaymentDetails screen for the splash screen. It starts SplashActivity and then
 * finishes PaymentDetails, so that screen does not stay on the back stack behind the splash
 * screen.
 */
package app.payment.listeners;

import android.content.Intent;
import android.view.View;

import com.drarorex.ui.payment.PaymentDetails;
import com.drarorex.ui.splash.SplashActivity;

public final class PaymentDetailsCloseClickListener implements View.OnClickListener {
    public final PaymentDetails paymentDetails;

    public PaymentDetailsCloseClickListener(PaymentDetails paymentDetails) {
        this.paymentDetails = paymentDetails;
    }

    @Override
    public final void onClick(View v) {
        paymentDetails.startActivity(new Intent(paymentDetails, SplashActivity.class));
        paymentDetails.finish();
    }
}
