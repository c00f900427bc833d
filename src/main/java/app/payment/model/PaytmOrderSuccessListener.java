package app.payment.model;

import com.google.android.gms.tasks.OnSuccessListener;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.paytm.PaytmActivity;

import e.r.b0;

import app.repository.MediaRepository;
import app.repository.PaytmTokenCallback;

import java.util.HashMap;
import java.util.Map;

public class PaytmOrderSuccessListener implements OnSuccessListener<h.p.d.w.h_2> {

    public final PaytmActivity activity;
    public final int paymentMode;
    public final Media media;

    public PaytmOrderSuccessListener(PaytmActivity activity, int paymentMode, Media media){
        this.activity = activity;
        this.paymentMode = paymentMode;
        this.media = media;

    }

    @Override
    public void onSuccess(h.p.d.w.h_2 orderDocument) {
        if (paymentMode == 1){
            String orderId = orderDocument.b();
            String txnAmount = media.getHdPrice();
            activity.paymentViewModel.orderId = orderDocument.b();
            Map<String, String> paramMap = requestParamMap(orderId, txnAmount);
            MediaRepository repository = activity.paymentViewModel.repository;
            b0 tokenData = new b0<>();
            repository.apiService.getPaytmToken(paramMap).h(new PaytmTokenCallback(repository, tokenData));
            tokenData.f(activity, new PaytmTokenObserver(activity, paramMap));
        }else {
            String orderId = orderDocument.b();
            String txnAmount = media.getSdPrice();
            activity.paymentViewModel.orderId = orderDocument.b();
            Map<String, String> paramMap = requestParamMap(orderId, txnAmount);
            MediaRepository repository = activity.paymentViewModel.repository;
            b0 tokenData = new b0<>();
            repository.apiService.getPaytmToken(paramMap).h(new PaytmTokenCallback(repository, tokenData));
            tokenData.f(activity, new PaytmTokenObserver(activity, paramMap));
        }
    }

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
