// Stand-in for Razorpay Checkout (com.razorpay:checkout): the result callback the paying activity implements.
package com.razorpay;

/**
 * onPaymentSuccess with the Razorpay payment id, or onPaymentError with a code and a message.
 */
public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentID);

    void onPaymentError(int code, String response);
}
