/*
 * View model that holds the state of one payment flow: the media, order id, payment type and
 * order. Callbacks such as OrderCreatedListener write into it.
 */
package app.payment;

import com.drarorex.data.local.entity.Media;

import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.repository.MediaViewState;

public class RazorpayViewModel extends ViewModel {
    public Media media;
    public String orderId;
    public int paymentType;
    public CompositeDisposable disposables = new CompositeDisposable();
    public Order order;

    public RazorpayViewModel(MediaViewState mediaViewState) {

    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing the shared container when the view model is cleared cancels any subscriptions
        // that were added to it.
        disposables.dispose();
    }
}
