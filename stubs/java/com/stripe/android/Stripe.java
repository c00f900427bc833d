// Stand-in for Stripe's Android SDK (its served stripe-android jar holds no classes). It never reaches
// Stripe: a card is declined unless a test sets approvedPaymentMethodId first.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

/**
 * Creates payment methods from card details. This stand-in answers on the main thread: declined by
 * default, or a PaymentMethod with approvedPaymentMethodId when a test has set it.
 */
public class Stripe {

    /** Set only by a test: the id a created payment method gets; null means every card is declined. */
    public static String approvedPaymentMethodId;

    public final Context context;
    public final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.context = context;
        this.publishableKey = publishableKey;
    }

    public void createPaymentMethod(PaymentMethodCreateParams params, ApiResultCallback<PaymentMethod> callback) {
        final String id = approvedPaymentMethodId;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (id == null || publishableKey == null) {
                    callback.onError(new Exception("Your card was declined."));
                } else {
                    callback.onSuccess(new PaymentMethod(id));
                }
            }
        });
    }
}
