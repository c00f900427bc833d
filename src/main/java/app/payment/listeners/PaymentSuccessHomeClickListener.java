/*
 * Leaves the PaymentSuccess screen for the splash screen. It starts SplashActivity and then
 * finishes PaymentSuccess, so that screen does not stay on the back stack behind it.
 */
package app.payment.listeners;

import android.content.Intent;
import android.view.View;

import com.drarorex.ui.payment.PaymentSuccess;
import com.drarorex.ui.splash.SplashActivity;

public final class PaymentSuccessHomeClickListener implements View.OnClickListener {
    public final PaymentSuccess paymentSuccess;

    public PaymentSuccessHomeClickListener(PaymentSuccess paymentSuccess) {
        this.paymentSuccess = paymentSuccess;
    }

    @Override
    public final void onClick(View v) {
        paymentSuccess.startActivity(new Intent(paymentSuccess, SplashActivity.class));
        paymentSuccess.finish();
    }
}
