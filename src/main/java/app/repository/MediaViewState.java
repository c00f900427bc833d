package app.repository;

import app.network.ApiService;
import app.prefs.TokenPrefs;

public class MediaViewState {

    public ApiService apiService;

    /** The authenticated service, set by the component for the Razorpay screen. */
    public ApiService authApiService;

    /**
     * apiService is public, and MediaViewStateFactory overwrites it right after construction.
     */
    public MediaViewState(ApiService apiService, TokenPrefs preferences) {
        this.apiService = apiService;
    }

}
