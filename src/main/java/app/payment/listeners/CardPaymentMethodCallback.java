package app.payment.listeners;

import com.drarorex.ui.payment.Payment;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.model.PaymentMethod;

public class CardPaymentMethodCallback implements ApiResultCallback<PaymentMethod> {

    public final Payment payment;

    public CardPaymentMethodCallback(Payment payment) {
        this.payment = payment;
    }

    @Override
    public void onSuccess(PaymentMethod result) {
        payment.onPaymentMethodCreated(result.id);
    }

    @Override
    public void onError(Exception e) {
        // Exception occurred while processing the request
    }
}
