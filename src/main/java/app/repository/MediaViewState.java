package app.repository;

import app.network.ApiService;
import app.prefs.TokenPrefs;

public class MediaViewState {

    public ApiService apiService;

    /**
     * apiService is public, and MediaViewStateFactory overwrites it right after construction.
     */
    public MediaViewState(ApiService apiService, TokenPrefs preferences) {
        this.apiService = apiService;
    }

}
