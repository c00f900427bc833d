package app.ui.genres;

/**
 * Carries the genre tab a genre result belongs to, for GenreListObserver.
 */
public final class GenresFragmentHolder {
    public final GenresFragment fragment;

    public GenresFragmentHolder(GenresFragment fragment) {
        this.fragment = fragment;
    }
}
