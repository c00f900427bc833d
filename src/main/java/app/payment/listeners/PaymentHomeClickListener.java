/*
 * Leaves the Payment screen for the splash screen by starting SplashActivity and finishing
 * Payment. PaymentStatusObserver attaches it to the success dialog's start-watching button.
 */
package app.payment.listeners;

import android.content.Intent;
import android.view.View;

import com.drarorex.ui.payment.Payment;
import com.drarorex.ui.splash.SplashActivity;

public final class PaymentHomeClickListener implements View.OnClickListener {
    public final Payment payment;

    public PaymentHomeClickListener(Payment payment) {
        this.payment = payment;
    }

    @Override
    public final void onClick(View v) {
        payment.startActivity(new Intent(payment, SplashActivity.class));
        payment.finish();
    }
}
