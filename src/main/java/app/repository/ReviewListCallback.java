/*
 * Posts the outcome of a TransactionStatusResponse call: success with the body for a 2xx status,
 * error "Error" otherwise, and on failure an error carrying the throwable's message with null
 * data.
 */
package app.repository;

import app.network.Result;
import app.payment.model.TransactionStatusResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback used to connect the MutableLiveData instance to the Retrofit call.
 */
public class ReviewListCallback implements Callback<TransactionStatusResponse> {

    public final MutableLiveData resultLiveData;

    public ReviewListCallback(MediaViewState vm, MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onResponse(Call<TransactionStatusResponse> call, Response<TransactionStatusResponse> response) {
        // For example, a 200 posts success(body), while a 402 reaches the else branch, where
        // Retrofit's body() is null, and posts error("Error", null).
        if (response.isSuccessful()) {
            TransactionStatusResponse data = response.body();
            resultLiveData.postValue(Result.success(data));
        } else {
            TransactionStatusResponse data = response.body();
            resultLiveData.postValue(Result.error("Error", data));
        }
    }

    @Override
    public void onFailure(Call<TransactionStatusResponse> call, Throwable t) {
        resultLiveData.postValue(Result.error(t.getMessage(), null));
    }
}
