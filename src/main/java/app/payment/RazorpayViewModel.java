package app.payment;

import com.drarorex.data.local.entity.Media;

import e.r.k0;

import app.repository.MediaViewState;

public class RazorpayViewModel extends k0 {
    public Media media;
    public String orderId;
    public int paymentType;
    public n.d.n.c.a_2 disposables = new n.d.n.c.a_2();
    public Order order;

    /**
     * The view-state argument is not kept; every field except disposables starts null or 0.
     */
    public RazorpayViewModel(MediaViewState mediaViewState) {

    }

    @Override
    public void onCleared() {
        super.onCleared();
        disposables.d();
    }
}
