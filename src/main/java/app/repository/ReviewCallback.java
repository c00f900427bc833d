/*
 * Relays the result of a call whose body is a PaymentInitResponse into the caller's LiveData: a
 * success with the body on a 2xx status, otherwise an error.
 */
package app.repository;

import app.network.Result;
import app.payment.model.PaymentInitResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewCallback implements Callback<PaymentInitResponse> {

    public final MutableLiveData resultLiveData;

    public ReviewCallback(MediaViewState vm, MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onResponse(Call<PaymentInitResponse> call, Response<PaymentInitResponse> response) {
        if (response.isSuccessful()) {
            PaymentInitResponse data = response.body();
            resultLiveData.postValue(Result.success(data));
        } else {
            PaymentInitResponse data = response.body();
            resultLiveData.postValue(Result.error("Error", data));
        }
    }

    @Override
    public void onFailure(Call<PaymentInitResponse> call, Throwable t) {
        // A network or conversion failure lands here, posting t.getMessage() as the message with
        // null data.
        resultLiveData.postValue(Result.error(t.getMessage(), null));
    }
}
