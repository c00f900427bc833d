/*
 * Supplies the shared genres screen with movie lists, one call per genre pick and one per sort
 * order.
 */
package app.core.ui.genres;

import app.model.media.MediaListResponse;
import app.network.ApiService;
import app.ui.genres.GenresFragment;
import io.reactivex.rxjava3.core.Observable;

/**
 * Library tab of movies: genre picks and sort orders load movies only.
 */
public class FilterFragment extends GenresFragment {

    @Override
    public Observable<MediaListResponse> loadGenre(ApiService api, int genreId, String code) {
        return api.listMovieGenreShow(genreId, code);
    }

    @Override
    public Observable<MediaListResponse> loadSorted(ApiService api, int order) {
        // 1 gives the latest movies, 2 gives them by rating and 3 by year; every other order,
        // including 0 or negatives, ends at the views listing.
        switch (order) {
            case 1:
                return api.listLatestMovies();
            case 2:
                return api.listMoviesByRating();
            case 3:
                return api.listMoviesByYear();
            default:
                return api.listMoviesByViews();
        }
    }
}
