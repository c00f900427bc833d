// Stand-in for Stripe's Android SDK: a created payment method, of which the app reads the id.
package com.stripe.android.model;

/**
 * A payment method as Stripe returns it; only its id is kept.
 */
public class PaymentMethod {
    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}
