// Stand-in for Stripe's Android SDK: the card details taken from a CardInputWidget.
package com.stripe.android.model;

/**
 * Card details for creating a payment method.
 */
public class PaymentMethodCreateParams {
    public final String number;
    public final int expiryMonth;
    public final int expiryYear;
    public final String cvc;

    public PaymentMethodCreateParams(String number, int expiryMonth, int expiryYear, String cvc) {
        this.number = number;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvc = cvc;
    }
}
