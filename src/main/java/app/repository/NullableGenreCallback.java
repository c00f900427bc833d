/*
 * Maps an AuthResponse call to Results the way GenreCallback does, except that only a non-null
 * body is posted, as a success, and the status code is never checked.
 */
package app.repository;

import app.network.Result;
import app.model.auth.AuthResponse;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback used to connect the MutableLiveData instance to the Retrofit call.
 */
public class NullableGenreCallback implements Callback<AuthResponse> {

    public final MutableLiveData resultLiveData;

    public NullableGenreCallback(MediaViewState vm, MutableLiveData resultLiveData) {
        this.resultLiveData = resultLiveData;
    }

    @Override
    public void onResponse(Call<AuthResponse> call, Response<AuthResponse> response) {
        AuthResponse body = response.body();
        // Retrofit leaves body() null for every non-2xx status and for an empty 2xx body, so those
        // cases post nothing and observers keep their last value.
        if(body != null) {
            resultLiveData.postValue(Result.success(body));
        }
    }

    @Override
    public void onFailure(Call<AuthResponse> call, Throwable t) {
        resultLiveData.postValue(Result.error(t.getMessage(), null));
    }
}
