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
        payment.formContainer.setVisibility(View.GONE);
        payment.loader.setVisibility(View.VISIBLE);
        PaymentMethodCreateParams paymentMethodCreateParams = ((CardInputWidget) payment.findViewById(R.id.cardInputWidget))
                .getPaymentMethodCreateParams();
        if (paymentMethodCreateParams != null) {
            payment.stripe.createPaymentMethod(paymentMethodCreateParams, new CardPaymentMethodCallback(payment));
        }
    }
}
