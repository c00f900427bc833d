/*
 * Firestore success callback for adding an order document. It stores the new document's id on the
 * activity's view model as the order id, then starts order creation with that id and the media's
 * price.
 */
package app.payment;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentReference;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.razorpay.RazorpayActivity;

public class OrderCreatedListener implements OnSuccessListener {
    public final RazorpayActivity activity;
    public final int paymentType;
    public final Media media;

    public OrderCreatedListener(RazorpayActivity activity, int paymentType, Media media) {
        this.activity = activity;
        this.paymentType = paymentType;
        this.media = media;
    }

    @Override
    public void onSuccess(Object o) {
        DocumentReference result = (DocumentReference) o;
        // paymentType 1 charges the HD price; any other value charges the SD price. In both
        // branches the view model's orderId is set before createOrder is called.
        if (paymentType == 1) {
            activity.viewModel.orderId = result.getId();
            activity.createOrder(result.getId(), media.getHdPrice());
        } else {
            activity.viewModel.orderId = result.getId();
            activity.createOrder(result.getId(), media.getSdPrice());
        }
    }
}
