/*
 * Handles a failed attempt to create the Paytm order document. It logs the exception and, when the
 * activity exists and is not already finishing, shows a long toast and closes the Paytm screen.
 */
package app.payment.model;

import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.tasks.OnFailureListener;
import com.drarorex.ui.paytm.PaytmActivity;

public class PaytmOrderFailureListener implements OnFailureListener {

    private final PaytmActivity activity;

    public PaytmOrderFailureListener(PaytmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
            Log.w("StreamHub", "Error generated order ID", e);
            if (activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, "Could not create order. Please try again.", Toast.LENGTH_LONG).show();
                activity.finish();
            }
    }
}
