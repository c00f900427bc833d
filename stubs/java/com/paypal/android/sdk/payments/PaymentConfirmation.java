// Stand-in for the PayPal Android SDK (paypal-android-sdk): what PaymentActivity returns on approval.
package com.paypal.android.sdk.payments;

import java.io.Serializable;

/**
 * The approved payment and its proof.
 */
public class PaymentConfirmation implements Serializable {
    private final PayPalPayment payment;
    private final ProofOfPayment proofOfPayment;

    public PaymentConfirmation(PayPalPayment payment, ProofOfPayment proofOfPayment) {
        this.payment = payment;
        this.proofOfPayment = proofOfPayment;
    }

    public PayPalPayment getPayment() {
        return payment;
    }

    public ProofOfPayment getProofOfPayment() {
        return proofOfPayment;
    }
}
