package app.ui.genres;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Names the library tabs by page: movies, series, animes.
 */
public final class GenreTabStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public static final GenreTabStrategy DEFAULT = new GenreTabStrategy();

    private static final String[] TITLES = {"Movies", "Series", "Animes"};

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(TITLES[position]);
    }
}
