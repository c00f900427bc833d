/*
 * Gives the genres screen series-only lists: loadGenre passes the genre id and code to the series
 * genre call, and loadSorted maps an order to a series listing.
 */
package app.core.ui.genres;

import app.model.media.MediaListResponse;
import app.network.ApiService;
import app.ui.genres.GenresFragment;
import io.reactivex.rxjava3.core.Observable;

/**
 * Library tab of series: genre picks and sort orders load series only.
 */
public class MovieDetailsFragment extends GenresFragment {

    @Override
    public Observable<MediaListResponse> loadGenre(ApiService api, int genreId, String code) {
        return api.listSeriesGenreShow(genreId, code);
    }

    @Override
    public Observable<MediaListResponse> loadSorted(ApiService api, int order) {
        // For example, order 2 yields series by rating, while an unknown order such as 7 yields
        // series by views.
        switch (order) {
            case 1:
                return api.listLatestSeries();
            case 2:
                return api.listSeriesByRating();
            case 3:
                return api.listSeriesByYear();
            default:
                return api.listSeriesByViews();
        }
    }
}
