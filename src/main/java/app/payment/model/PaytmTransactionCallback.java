/*
 * Receives the Paytm SDK's outcome for one order, and each of its five SDK callbacks first records
 * a status text for the order through saveOrderStatus. The failure paths (no network, a proceed
 * error, a cancel, a UI error, or a response that is not a success) hide the progress bar, write a
 * title and a message, and show the status panel and the Back button. A success response is first
 * checked with the server: the confirmed-order record is built, the order's transaction status is
 * requested, the record is written to Firestore only if the server reports TXN_SUCCESS, and
 * PaytmTxnStatusFromCallbackObserver then updates the screen.
 */
package app.payment.model;

import timber.log.Timber;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FieldValue;
import com.drarorex.ui.paytm.PaytmActivity;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;

import app.network.Result;

import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

public class PaytmTransactionCallback implements PaytmPaymentTransactionCallback {
    public final PaytmActivity activity;
    public final String orderId;

    public PaytmTransactionCallback(PaytmActivity activity, String orderId) {
        this.activity = activity;
        this.orderId = orderId;
    }

    public void networkNotAvailable() {
        activity.saveOrderStatus(orderId, "Network Not Available");
        Toast.makeText(activity, "Network Not Available", Toast.LENGTH_SHORT).show();
        activity.progbar.setVisibility(View.GONE);
        activity.app_top.setText("Payment Failed");
        activity.app_update_message.setText("Network Not Available");
        activity.paymentsta.setVisibility(View.VISIBLE);
        activity.BT_Back.setVisibility(View.VISIBLE);
    }

    public void onErrorProceed(String s) {
        // The SDK's error text s is appended to the saved status, the toast and the on-screen
        // message.
        activity.saveOrderStatus(orderId, "Error in Proceed :" + s);
        Toast.makeText(activity, "Error in Proceed :" + s, Toast.LENGTH_SHORT).show();
        activity.progbar.setVisibility(View.GONE);
        activity.app_top.setText("Payment Failed");
        activity.app_update_message.setText("Error in Proceed :" + s);
        activity.paymentsta.setVisibility(View.VISIBLE);
        activity.BT_Back.setVisibility(View.VISIBLE);
    }

    public void onTransactionCancel(String s, Bundle bundle) {
        activity.saveOrderStatus(orderId, "Transaction Cancel");
        Toast.makeText(activity, "Transaction Cancel", Toast.LENGTH_SHORT).show();
        activity.progbar.setVisibility(View.GONE);
        activity.app_top.setText("Transaction Cancel");
        activity.app_update_message.setText("Transaction Cancel");
        activity.paymentsta.setVisibility(View.VISIBLE);
        activity.BT_Back.setVisibility(View.VISIBLE);

    }

    public void onTransactionResponse(Bundle bundle) {
        // The whole bundle is saved as text before the outcome is judged, so both failed and
        // successful responses leave a record.
        activity.saveOrderStatus(orderId, "Response : " + bundle.toString());

        // Success needs both STATUS "TXN_SUCCESS" and RESPCODE "01"; a success status with any
        // other code takes the failure branch.
        if (bundle.getSerializable("STATUS").equals("TXN_SUCCESS") && bundle.getSerializable("RESPCODE").equals("01")) {

            // A newly constructed TransactionStatusResponse, with nothing set on it here, is
            // stored under apiconfirm.
            TransactionStatusResponse transactionResult = new TransactionStatusResponse();

            Map<String, Object> orderResult = new HashMap<>();
            orderResult.put("userid", activity.userId);
            orderResult.put("phone", activity.phone);
            orderResult.put("movieid", activity.paymentViewModel.media.getTmdbId());
            orderResult.put("paid", Boolean.TRUE);
            // hd is true only when the view model's retryCount is 1.
            if (activity.paymentViewModel.retryCount == 1){
                orderResult.put("hd", Boolean.TRUE);
            }else {
                orderResult.put("hd", Boolean.FALSE);
            }

            // The order id comes from the view model, where PaytmOrderSuccessListener set it, not
            // from this callback's orderId field.
            orderResult.put("orderid", activity.paymentViewModel.orderId);
            orderResult.put("status", bundle.getSerializable("STATUS"));
            orderResult.put("txnamount", bundle.getSerializable("TXNAMOUNT"));
            orderResult.put("txnid", bundle.getSerializable("TXNID"));
            orderResult.put("banktxnid", bundle.getSerializable("BANKTXNID"));
            orderResult.put("txndate", bundle.getSerializable("TXNDATE"));
            orderResult.put("apiconfirm", transactionResult);
            // serverTimestamp makes Firestore fill in its own time when the document is written.
            orderResult.put("updatetime", FieldValue.serverTimestamp());

            // Verify callback transaction if Transaction is Successful; the order is confirmed once the server agrees
            Map<String, String> paramMap = new HashMap<>();
            // The status query carries only the merchant id and the order id.
            paramMap.put("mid", activity.merchantId);
            paramMap.put("orderId", activity.paymentViewModel.orderId);
            final PaytmTxnStatusFromCallbackObserver statusObserver = new PaytmTxnStatusFromCallbackObserver(this);
            // The observer is tied to the activity's lifecycle. The confirmed-order write runs
            // before statusObserver updates the screen, and statusObserver repeats the TXN_SUCCESS
            // check on its own.
            activity.paymentViewModel.requestPayment(paramMap)
                    .observe(activity, new Observer() {
                        @Override
                        public void onChanged(Object result) {
                            Result response = (Result) result;
                            if (response.status == 1 && response.body != null
                                    && ((TransactionStatusResponse) response.body).getBody().getResultInfo().getResultStatus().equals("TXN_SUCCESS")) {
                                writeConfirmOrder(orderResult);
                            }
                            statusObserver.onChanged(result);
                        }
                    });

            // This toast appears as soon as the SDK reports success, before the server check
            // answers.
            Toast.makeText(activity, "Payment Success", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(activity, "Payment Failed", Toast.LENGTH_SHORT).show();
            activity.progbar.setVisibility(View.GONE);
            activity.app_top.setText("Payment Failed");
            // The SDK's RESPMSG text becomes the on-screen message.
            activity.app_update_message.setText(bundle.getSerializable("RESPMSG").toString());
            activity.paymentsta.setVisibility(View.VISIBLE);
            activity.BT_Back.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Writes the order record under a document id made of the user's phone followed by
     * getTmdbId(); for example, phone "5550" and id 42 give "555042". Because set replaces any
     * earlier document with that id, paying again for the same title overwrites the record. The
     * outcome of the write is only logged.
     */
    private void writeConfirmOrder(Map<String, Object> orderResult) {
        activity.firestore.collection("confirmorder").document(activity.phone + activity.paymentViewModel.media.getTmdbId())
                .set(orderResult)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        Timber.tag("StreamHub").d("Confirm Order successfully written!");
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        Timber.tag("StreamHub").e(e, "Error in Updating ConfirmOrder");
                    }
                });
    }

    public void someUIErrorOccurred(String s) {
        // Same failure display as the other error paths, with the SDK's text s appended.
        activity.saveOrderStatus(orderId, "Error Occurred :" + s);
        Toast.makeText(activity, "Error Occurred :" + s, Toast.LENGTH_SHORT).show();
        activity.progbar.setVisibility(View.GONE);
        activity.app_top.setText("Payment Failed");
        activity.app_update_message.setText("Error Occurred :" + s);
        activity.paymentsta.setVisibility(View.VISIBLE);
        activity.BT_Back.setVisibility(View.VISIBLE);

    }

}
