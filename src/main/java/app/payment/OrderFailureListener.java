/*
 * Failure callback with no effect: it keeps no reference and ignores every exception it receives.
 */
package app.payment;

import com.google.android.gms.tasks.OnFailureListener;
import com.drarorex.ui.razorpay.RazorpayActivity;

public class OrderFailureListener implements OnFailureListener {
    public OrderFailureListener(RazorpayActivity activity) {

    }

    @Override
    public void onFailure(Exception e) {

    }
}
