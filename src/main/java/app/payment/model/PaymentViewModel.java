/*
 * ViewModel that asks for a transaction's status and hands the result to the UI through LiveData.
 * It holds the repository given at construction, whose apiService makes the status call. The
 * media, orderId and retryCount fields are public, so callers read and write them directly between
 * calls.
 */
package app.payment.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.drarorex.data.local.entity.Media;

import app.network.Result;
import app.repository.MediaViewState;
import app.repository.ReviewListCallback;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.Map;

public class PaymentViewModel extends ViewModel {

    public Media media;
    public String orderId;
    public int retryCount;

    public MediaViewState repository;
    public CompositeDisposable disposables = new CompositeDisposable();

    public PaymentViewModel(MediaViewState mediaRepository) {
        repository = mediaRepository;
    }

    /**
     * Each call makes a new MutableLiveData and passes it to a ReviewListCallback, so a result can
     * reach only the caller of that call. The returned LiveData starts with no value until the
     * callback sets one.
     */
    public LiveData<Result<TransactionStatusResponse>> requestPayment(Map<String, String> params) {
        MediaViewState repository = this.repository;
        MutableLiveData<Result<TransactionStatusResponse>> liveData = new MutableLiveData<>();
        repository.apiService.checkTxnStatus(params).enqueue(new ReviewListCallback(repository, liveData));
        return liveData;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Disposing here ends every subscription added to disposables once the ViewModel is
        // cleared.
        disposables.dispose();
    }

}
