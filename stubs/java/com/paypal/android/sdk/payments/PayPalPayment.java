// Stand-in for the PayPal Android SDK (paypal-android-sdk): one payment to be approved by the buyer.
package com.paypal.android.sdk.payments;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Amount, currency, a short description and the intent ("sale").
 */
public class PayPalPayment implements Serializable {
    public final BigDecimal amount;
    public final String currencyCode;
    public final String shortDescription;
    public final String paymentIntent;

    public PayPalPayment(BigDecimal amount, String currencyCode, String shortDescription, String paymentIntent) {
        this.amount = amount;
        this.currencyCode = currencyCode;
        this.shortDescription = shortDescription;
        this.paymentIntent = paymentIntent;
    }
}
