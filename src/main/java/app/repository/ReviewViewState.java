/*
 * Holds two API services; the constructor sets only service.
 */
package app.repository;

import app.network.ApiService;

public class ReviewViewState {

    public ApiService service;
    public ApiService secondaryService;

    public ReviewViewState(ApiService apiService) {
        service = apiService;
    }

}
