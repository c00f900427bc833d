/*
 * Failure callback that only logs the exception as a warning. The activity passed to the
 * constructor is not kept.
 */
package app.payment;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.drarorex.ui.razorpay.RazorpayActivity;

public class OrderErrorLogger implements OnFailureListener {
    public OrderErrorLogger(RazorpayActivity activity) {

    }

    @Override
    public void onFailure(Exception e) {
        Log.w("DraroRex", "Error generated order ID", e);
    }
}
