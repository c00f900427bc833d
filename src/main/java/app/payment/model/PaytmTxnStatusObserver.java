/*
 * Handles success the same way as PaytmTxnStatusFromCallbackObserver, but holds the activity
 * directly instead of a transaction callback. A status-1 Result whose TransactionStatusResponse
 * reports TXN_SUCCESS saves the confirmed order keyed by the phone plus getTmdbId() and shows the
 * success state with the Watch Now button. A reply other than TXN_SUCCESS is ignored, and a failed
 * request is only logged.
 */
package app.payment.model;

import timber.log.Timber;

import com.drarorex.ui.paytm.PaytmActivity;

import app.network.Result;

import androidx.lifecycle.Observer;

public final class PaytmTxnStatusObserver implements Observer {
    public final PaytmActivity activity;

    public PaytmTxnStatusObserver(PaytmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        Result response = (Result) result;
        if (response.status == 1) {
            Object data = response.body;
            if (data != null && ((TransactionStatusResponse) data).getBody().getResultInfo().getResultStatus().equals("TXN_SUCCESS")) {
                activity.saveConfirmOrder(activity.phone + activity.paymentViewModel.media.getTmdbId(),
                        (TransactionStatusResponse) response.body);
                // 8 is View.GONE and 0 is View.VISIBLE.
                activity.progbar.setVisibility(8);
                activity.app_top.setText("Payment Success");
                activity.app_update_message.setText("Click Watch Now to watch " + activity.paymentViewModel.media.getTitle());
                activity.paymentsta.setVisibility(0);
                activity.BT_WatchNow.setVisibility(0);
            }
        } else {
            Timber.e("Error in checking Txn Status by server");
        }
    }
}
