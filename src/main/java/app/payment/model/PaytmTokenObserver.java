/*
 * Turns the transaction-token response into a running Paytm transaction. When a status-1 Result
 * carries a PaymentInitResponse whose result status is "S", the token is stored in the shared
 * parameter map. The order id, merchant id, token and amount are then read back from that map to
 * build a PaytmOrder, which is handed to the SDK's TransactionManager together with a
 * PaytmTransactionCallback.
 */
package app.payment.model;

import timber.log.Timber;

import com.drarorex.ui.paytm.PaytmActivity;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.TransactionManager;

import androidx.lifecycle.Observer;

import app.network.Result;

import java.util.Map;

public final class PaytmTokenObserver implements Observer {
    public final Map params;
    public final PaytmActivity activity;

    public PaytmTokenObserver(PaytmActivity activity, Map params) {
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onChanged(Object result) {
        Result response = (Result) result;
        if (response.status == 1) {
            Object data = response.body;
            // A null body, or any result status other than "S", ends here without a log; only a
            // status other than 1 is logged.
            if (data != null && ((PaymentInitResponse) data).getBody().getResultInfo().getResultStatus().equals("S")) {
                params.put("Token", ((PaymentInitResponse) response.body).getBody().getTxnToken());
                String orderId = (String) params.get("orderId");
                String merchantId = (String) params.get("mid");
                String txnToken = (String) params.get("Token");
                String txnAmount = (String) params.get("TXN_AMOUNT");
                // This is built the same way as the callbackUrl in the request map, so both point
                // at the same order.
                String callbackUrl = activity.paytmUrl + "theia/paytmCallback?ORDER_ID=" + orderId;
                PaytmOrder paytmOrder = new PaytmOrder(orderId, merchantId, txnToken, txnAmount, callbackUrl);
                TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmTransactionCallback(activity, orderId));
                // The payment page uses the same Paytm base URL as the callback.
                transactionManager.setShowPaymentUrl(activity.paytmUrl + "theia/api/v1/showPaymentPage");
                int requestCode = activity.paytmRequestCode;
                // Opens the Paytm app when it is installed (its result comes back to onActivityResult
                // with requestCode), else the payment page (its result goes to PaytmTransactionCallback).
                transactionManager.startTransaction(activity, requestCode);
            }
        } else {
            Timber.e("Error in Token genaration by server");
        }
    }
}
