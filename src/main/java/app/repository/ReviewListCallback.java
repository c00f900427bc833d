package app.repository;

import app.network.Result;
import app.payment.model.TransactionStatusResponse;

import e.r.b0;

import v.y;

/**
 * Callback used to connect the MutableLiveData instance to the Retrofit call.
 */
public class ReviewListCallback implements v.f_2<TransactionStatusResponse> {

    public final b0 resultLiveData;

    public ReviewListCallback(MediaViewState vm, b0 resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void b(v.d_2<TransactionStatusResponse> call, y<TransactionStatusResponse> response) {
        if (response.a()) {
            TransactionStatusResponse data = response.b;
            resultLiveData.l(Result.success(data));
        } else {
            TransactionStatusResponse data = response.b;
            resultLiveData.l(Result.error("Error", data));
        }
    }

    @Override
    public void a(v.d_2<TransactionStatusResponse> call, Throwable t) {
        resultLiveData.l(Result.error(t.getMessage(), null));
    }
}
