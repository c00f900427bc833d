/*
 * Turns an AuthInfo call into a Result on the caller's LiveData: success with the body for codes
 * 200 to 299, error "Error" with body() for other statuses, and an error with the failure's
 * message.
 */
package app.repository;

import app.network.Result;
import app.data.model.auth.AuthInfo;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResourceMediaCallback implements Callback<AuthInfo> {

    public final MutableLiveData resultLiveData;

    public ResourceMediaCallback(MediaViewState vm, MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onResponse(Call<AuthInfo> call, Response<AuthInfo> response) {
        if (response.isSuccessful()) {
            AuthInfo data = response.body();
            resultLiveData.postValue(Result.success(data));
        } else {
            // body() is null here under Retrofit, so a 500 posts error("Error", null).
            AuthInfo data = response.body();
            resultLiveData.postValue(Result.error("Error", data));
        }
    }

    @Override
    public void onFailure(Call<AuthInfo> call, Throwable t) {
        resultLiveData.postValue(Result.error(t.getMessage(), null));
    }
}
