/*
 * Continues the Paytm flow once the order document exists in Firestore. The document id becomes
 * the order id: it is stored on the payment view model and used to build the token request. That
 * request goes out through the repository's API service, ReviewCallback posts its Result into a
 * fresh LiveData, and PaytmTokenObserver picks the Result up while the activity's lifecycle allows
 * and starts the transaction.
 */
package app.payment.model;

import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.paytm.PaytmActivity;

import app.repository.MediaViewState;
import app.repository.ReviewCallback;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrderSuccessListener implements OnSuccessListener<DocumentReference> {

    public final PaytmActivity activity;
    public final int paymentMode;
    public final Media media;

    public PaytmOrderSuccessListener(PaytmActivity activity, int paymentMode, Media media){
        this.activity = activity;
        this.paymentMode = paymentMode;
        this.media = media;

    }

    @Override
    public void onSuccess(DocumentReference orderDocument) {
        // Payment mode 1 charges the HD price and any other value charges the SD price; apart from
        // that, the two branches are identical.
        if (paymentMode == 1){
            String orderId = orderDocument.getId();
            String txnAmount = media.getHdPrice();
            activity.paymentViewModel.orderId = orderDocument.getId();
            Map<String, String> paramMap = requestParamMap(orderId, txnAmount);
            MediaViewState repository = activity.paymentViewModel.repository;
            // Each order gets a new LiveData, so its observer sees only this request's result.
            MutableLiveData tokenData = new MutableLiveData<>();
            repository.apiService.requestTxnToken(paramMap).enqueue(new ReviewCallback(repository, tokenData));
            tokenData.observe(activity, new PaytmTokenObserver(activity, paramMap));
        }else {
            String orderId = orderDocument.getId();
            String txnAmount = media.getSdPrice();
            activity.paymentViewModel.orderId = orderDocument.getId();
            Map<String, String> paramMap = requestParamMap(orderId, txnAmount);
            MediaViewState repository = activity.paymentViewModel.repository;
            MutableLiveData tokenData = new MutableLiveData<>();
            repository.apiService.requestTxnToken(paramMap).enqueue(new ReviewCallback(repository, tokenData));
            tokenData.observe(activity, new PaytmTokenObserver(activity, paramMap));
        }
    }

    /**
     * Builds the token request parameters. PaytmTokenObserver later adds the token to this same
     * map and reads orderId, mid and TXN_AMOUNT back from it. For example, order id X gives
     * callbackUrl = paytmUrl + "theia/paytmCallback?ORDER_ID=X".
     */
    private Map<String, String> requestParamMap(String orderId, String txnAmount){
        Map<String, String> map = new HashMap<>();
        map.put("requestType",  "Payment");
        map.put( "mid", activity.merchantId);
        map.put( "websiteName", "DEFAULT");
        map.put( "orderId", orderId);
        map.put( "callbackUrl", activity.paytmUrl + "theia/paytmCallback?ORDER_ID=" + orderId);
        map.put( "channelId", "WAP");
        map.put( "TXN_AMOUNT", txnAmount);
        map.put( "CUST_ID", activity.userId);
        return map;
    }

}
