// Stand-in for the PayPal Android SDK (paypal-android-sdk): the screen where the buyer approves a payment.
// It never reaches PayPal: the payment is cancelled unless a test sets approvedPaymentId first.
package com.paypal.android.sdk.payments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Reads the configuration and payment from its extras and finishes at once: RESULT_CANCELED, or
 * RESULT_OK with a PaymentConfirmation under EXTRA_RESULT_CONFIRMATION when a test has set
 * approvedPaymentId and a client id was given.
 */
public class PaymentActivity extends Activity {

    public static final String EXTRA_PAYPAL_CONFIGURATION = "com.paypal.android.sdk.paypalConfiguration";
    public static final String EXTRA_PAYMENT = "com.paypal.android.sdk.payment";
    public static final String EXTRA_RESULT_CONFIRMATION = "com.paypal.android.sdk.paymentConfirmation";
    public static final int RESULT_EXTRAS_INVALID = 2;

    /** Set only by a test: the PayPal payment id to approve with; null means every payment is cancelled. */
    public static String approvedPaymentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PayPalConfiguration configuration = (PayPalConfiguration) getIntent().getSerializableExtra(EXTRA_PAYPAL_CONFIGURATION);
        PayPalPayment payment = (PayPalPayment) getIntent().getSerializableExtra(EXTRA_PAYMENT);
        if (configuration == null || payment == null || configuration.getClientId() == null) {
            setResult(RESULT_EXTRAS_INVALID);
        } else if (approvedPaymentId == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(EXTRA_RESULT_CONFIRMATION,
                    new PaymentConfirmation(payment, new ProofOfPayment(approvedPaymentId, "approved")));
            setResult(RESULT_OK, result);
        }
        finish();
    }
}
