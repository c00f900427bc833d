/*
 * Shows the server's verdict on a transaction after PaytmTransactionCallback asked for it,
 * reaching the activity through that callback. On status 1 with a TXN_SUCCESS body, it saves the
 * confirmed order under the phone plus getTmdbId() and switches the screen to the success state
 * with a Watch Now button. A failed request is only logged.
 */
package app.payment.model;

import timber.log.Timber;

import app.network.Result;

import androidx.lifecycle.Observer;

public final class PaytmTxnStatusFromCallbackObserver implements Observer {
    public final PaytmTransactionCallback callback;

    public PaytmTxnStatusFromCallbackObserver(PaytmTransactionCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object result) {
        Result response = (Result) result;
        if (response.status == 1) {
            Object data = response.body;
            // A reply other than TXN_SUCCESS leaves the screen unchanged.
            if (data != null && ((TransactionStatusResponse) data).getBody().getResultInfo().getResultStatus().equals("TXN_SUCCESS")) {
                callback.activity.saveConfirmOrder(callback.activity.phone + callback.activity.paymentViewModel.media.getTmdbId(),
                        (TransactionStatusResponse) response.body);
                // 8 is View.GONE and 0 is View.VISIBLE.
                callback.activity.progbar.setVisibility(8);
                callback.activity.app_top.setText("Payment Success");
                callback.activity.app_update_message.setText("Click Watch Now to watch " + callback.activity.paymentViewModel.media.getTitle());
                callback.activity.paymentsta.setVisibility(0);
                callback.activity.BT_WatchNow.setVisibility(0);
            }
        } else {
            Timber.e("Error in checking Txn Status by server");
        }
    }
}
