/*
 * Posts the outcome of an AuthResponse call to the caller's LiveData: a 2xx status becomes a
 * success, any other status an error, and a failed call an error carrying the exception's message.
 */
package app.repository;

import app.network.Result;
import app.model.auth.AuthResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginCallback implements Callback<AuthResponse> {

    public final MutableLiveData resultLiveData;

    public LoginCallback(MediaViewState vm, MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
        if (response.isSuccessful()) {
            AuthResponse data = response.body();
            // postValue hands the value to the main thread; if several posts arrive before it
            // runs, observers get only the last.
            resultLiveData.postValue(Result.success(data));
        } else {
            AuthResponse data = response.body();
            resultLiveData.postValue(Result.error("Error", data));
        }
    }

    @Override
    public void onFailure(Call<AuthResponse> call, Throwable t) {
        resultLiveData.postValue(Result.error(t.getMessage(), null));
    }
}
