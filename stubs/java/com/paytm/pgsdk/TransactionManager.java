// Stand-in for Paytm's All-in-One Android SDK (com.paytm.pgsdk), which Maven Central does not serve.
// It never reaches Paytm: a transaction is declined unless a test sets approvedTxnId first; an
// approved one is reported to the content server stand-in (paytm/processTransaction, standing in for
// Paytm's gateway, at the base URL com.drarorex.util.Constants reads), which must know the order.
package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Starts the payment of a PaytmOrder. This stand-in has no Paytm app and no payment page: it answers
 * the callback's onTransactionResponse on the main thread with STATUS TXN_FAILURE (declined), or with
 * TXN_SUCCESS / RESPCODE 01 and approvedTxnId when a test has set it and the gateway took the
 * payment for this order and token.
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
        final String txnId = approvedTxnId;
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (txnId != null && !reportPaid(txnId)) {
                    response.putString("STATUS", "TXN_FAILURE");
                    response.putString("RESPCODE", "227");
                    response.putString("RESPMSG", "The gateway refused the transaction.");
                }
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onTransactionResponse(response);
                    }
                });
            }
        }).start();
    }

    /** Tells the gateway the order was paid; true when it accepted the order, token and amount. */
    private boolean reportPaid(String txnId) {
        String base = System.getProperty("drarorex.base_url", "http://127.0.0.1:8080/api/");
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(base + (base.endsWith("/") ? "" : "/")
                    + "paytm/processTransaction").openConnection();
            http.setRequestMethod("POST");
            http.setDoOutput(true);
            String form = "orderId=" + enc(order.orderId) + "&txnToken=" + enc(order.txnToken)
                    + "&txnAmount=" + enc(order.amount) + "&txnId=" + enc(txnId);
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            return http.getResponseCode() == 200;
        } catch (IOException e) {
            return false;
        }
    }

    private static String enc(String value) throws IOException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}
