// Stand-in for Razorpay Checkout (com.razorpay:checkout). The served package opens Razorpay's own
// checkout page over the network, which cannot run here, so this stand-in never reaches Razorpay:
// a payment is declined unless a test sets approvedPaymentId first.
package com.razorpay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

/**
 * Opens checkout for an order. The answer goes to the activity, which must implement
 * PaymentResultListener, on the main thread: onPaymentError(PAYMENT_CANCELED, ...) by default, or
 * onPaymentSuccess(approvedPaymentId) when a test has set it and the options name an order and a
 * key was set.
 */
public class Checkout {

    public static final int PAYMENT_CANCELED = 0;
    public static final int NETWORK_ERROR = 2;
    public static final int INVALID_OPTIONS = 3;

    /** Set only by a test: the payment id to answer with; null means every payment is declined. */
    public static String approvedPaymentId;

    private String keyId;
    private int image;

    public static void preload(Context context) {
    }

    public void setKeyID(String keyId) {
        this.keyId = keyId;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void open(Activity activity, JSONObject options) {
        final PaymentResultListener listener = (PaymentResultListener) activity;
        final String paymentId = approvedPaymentId;
        final boolean validOptions = keyId != null && options != null && options.has("order_id") && options.has("amount");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!validOptions) {
                    listener.onPaymentError(INVALID_OPTIONS, "{\"error\":{\"description\":\"invalid options\"}}");
                } else if (paymentId == null) {
                    listener.onPaymentError(PAYMENT_CANCELED, "{\"error\":{\"description\":\"Payment declined\"}}");
                } else {
                    listener.onPaymentSuccess(paymentId);
                }
            }
        });
    }
}
