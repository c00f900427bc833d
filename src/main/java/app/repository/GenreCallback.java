/*
 * Bridges a Retrofit call with an AuthResponse body to a LiveData owned by the caller, turning
 * each outcome into a Result.
 */
package app.repository;

import app.network.Result;
import app.model.auth.AuthResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Response;

/**
 * Posts the register call's answer: success with the body, or an error for a refusal or a failure.
 */
public class GenreCallback implements retrofit2.Callback<AuthResponse> {

    public final MutableLiveData resultLiveData;

    public GenreCallback(MediaViewState vm, MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onResponse(retrofit2.Call<AuthResponse> call, Response<AuthResponse> response) {
        if (response.isSuccessful()) {
            AuthResponse data = response.body();
            resultLiveData.postValue(Result.success(data));
        } else {
            // Retrofit leaves body() null for a non-2xx status, so this error carries null data
            // with the fixed message "Error"; a 401, for example, posts error("Error", null).
            AuthResponse data = response.body();
            resultLiveData.postValue(Result.error("Error", data));
        }
    }

    @Override
    public void onFailure(retrofit2.Call<AuthResponse> call, Throwable t) {
        resultLiveData.postValue(Result.error(t.getMessage(), null));
    }
}
