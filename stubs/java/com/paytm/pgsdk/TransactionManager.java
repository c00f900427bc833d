// Stand-in for Paytm's All-in-One Android SDK (com.paytm.pgsdk), which Maven Central does not serve.
// It never reaches Paytm: a transaction is declined unless a test sets approvedTxnId first.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts the payment of a PaytmOrder. This stand-in has no Paytm app and no payment page: it answers
 * the callback's onTransactionResponse on the main thread with STATUS TXN_FAILURE (declined), or with
 * TXN_SUCCESS / RESPCODE 01 and approvedTxnId when a test has set it.
 */
public class TransactionManager {

    /** Set only by a test: the transaction id to answer with; null means every payment is declined. */
    public static String approvedTxnId;

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;
    private String showPaymentUrl;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void setShowPaymentUrl(String showPaymentUrl) {
        this.showPaymentUrl = showPaymentUrl;
    }

    public void startTransaction(Activity activity, int requestCode) {
        final Bundle response = new Bundle();
        response.putString("ORDERID", order.orderId);
        response.putString("TXNAMOUNT", order.amount);
        if (approvedTxnId == null) {
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPCODE", "227");
            response.putString("RESPMSG", "Your payment has been declined by your bank.");
        } else {
            response.putString("STATUS", "TXN_SUCCESS");
            response.putString("RESPCODE", "01");
            response.putString("RESPMSG", "Txn Success");
            response.putString("TXNID", approvedTxnId);
            response.putString("BANKTXNID", approvedTxnId);
            response.putString("TXNDATE", "");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onTransactionResponse(response);
            }
        });
    }
}
