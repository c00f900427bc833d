/*
 * Feeds the shared genres screen with anime lists: loadGenre asks for one genre's animes, and
 * loadSorted picks an anime listing by its order code.
 */
package app.core.ui.genres;

import app.model.media.MediaListResponse;
import app.network.ApiService;
import app.ui.genres.GenresFragment;
import io.reactivex.rxjava3.core.Observable;

/**
 * Library tab of animes: genre picks and sort orders load animes only.
 */
public class FavoritesFragment extends GenresFragment {

    @Override
    public Observable<MediaListResponse> loadGenre(ApiService api, int genreId, String code) {
        return api.listAnimeGenreShow(genreId, code);
    }

    @Override
    public Observable<MediaListResponse> loadSorted(ApiService api, int order) {
        // Order 1 is latest, 2 is rating and 3 is year; 0 or any other value falls to the views
        // listing.
        switch (order) {
            case 1:
                return api.listLatestAnimes();
            case 2:
                return api.listAnimesByRating();
            case 3:
                return api.listAnimesByYear();
            default:
                return api.listAnimesByViews();
        }
    }
}
