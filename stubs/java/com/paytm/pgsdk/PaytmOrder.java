// Stand-in for Paytm's All-in-One Android SDK (com.paytm.pgsdk), which Maven Central does not serve:
// the order handed to a TransactionManager.
package com.paytm.pgsdk;

/**
 * Order id, merchant id, transaction token, amount and callback URL of one payment.
 */
public class PaytmOrder {
    public final String orderId;
    public final String mid;
    public final String txnToken;
    public final String amount;
    public final String callbackUrl;

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.mid = mid;
        this.txnToken = txnToken;
        this.amount = amount;
        this.callbackUrl = callbackUrl;
    }
}
