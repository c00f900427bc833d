/*
 * Success callback for a task that has no result value; it ignores the activity it is given and
 * does nothing.
 */
package app.payment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.drarorex.ui.razorpay.RazorpayActivity;

public class OrderSuccessListener implements OnSuccessListener<Void> {
    public OrderSuccessListener(RazorpayActivity activity) {

    }

    @Override
    public void onSuccess(Void aVoid) {

    }
}
