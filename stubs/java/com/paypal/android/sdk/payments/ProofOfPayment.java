// Stand-in for the PayPal Android SDK (paypal-android-sdk): the proof of an approved payment.
package com.paypal.android.sdk.payments;

import java.io.Serializable;

/**
 * The PayPal payment id and its state ("approved").
 */
public class ProofOfPayment implements Serializable {
    private final String paymentId;
    private final String state;

    public ProofOfPayment(String paymentId, String state) {
        this.paymentId = paymentId;
        this.state = state;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getState() {
        return state;
    }
}
