/*
 * Starts a card payment from the Payment screen. It reads the card typed into the card input
 * widget, swaps the form for the loader, and asks the Stripe SDK to create a payment method, whose
 * result goes to CardPaymentMethodCallback.
 */
package app.payment.listeners;

import android.view.View;

import com.drarorex.R;
import com.drarorex.ui.payment.Payment;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.view.CardInputWidget;

public final class CardPayClickListener implements View.OnClickListener {
    public final Payment payment;

    public CardPayClickListener(Payment payment) {
        this.payment = payment;
    }

    @Override
    public final void onClick(View v) {
        PaymentMethodCreateParams paymentMethodCreateParams = ((CardInputWidget) payment.findViewById(R.id.cardInputWidget))
                .getPaymentMethodCreateParams();
        // An incomplete card gives null params and leaves the form as it is.
        if (paymentMethodCreateParams != null) {
            // The form stays hidden until CardPaymentMethodCallback either moves on or restores it
            // on error.
            payment.formContainer.setVisibility(View.GONE);
            payment.loader.setVisibility(View.VISIBLE);
            payment.stripe.createPaymentMethod(paymentMethodCreateParams, new CardPaymentMethodCallback(payment));
        }
    }
}
