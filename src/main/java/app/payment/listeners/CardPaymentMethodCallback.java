/*
 * Receives the Stripe result for the card payment method: on success it hands the new method's id
 * to the Payment screen, and on error it undoes the loading state that CardPayClickListener set.
 */
package app.payment.listeners;

import android.view.View;

import com.drarorex.ui.payment.Payment;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;

import app.common.ui.DialogFactory;

public class CardPaymentMethodCallback implements ApiResultCallback<PaymentMethod> {

    public final Payment payment;

    public CardPaymentMethodCallback(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void onSuccess(PaymentMethod result) {
        // The loader is left visible here; only the error path brings the form back.
        payment.onPaymentMethodCreated(result.id);
    }

    @Override
    public void onError(Exception e) {
        // The card was declined or the request failed: the form comes back with the error dialog.
        payment.formContainer.setVisibility(View.VISIBLE);
        payment.loader.setVisibility(View.GONE);
        DialogFactory.showErrorPaymentDialog(payment);
    }
}
