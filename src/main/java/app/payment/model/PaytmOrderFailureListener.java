package app.payment.model;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.drarorex.ui.paytm.PaytmActivity;

public class PaytmOrderFailureListener implements OnFailureListener {

    public PaytmOrderFailureListener(PaytmActivity activity) {

    }

    @Override
    public void onFailure(Exception e) {
            Log.w("StreamHub", "Error generated order ID", e);
    }
}
