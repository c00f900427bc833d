package com.drarorex.browse;

import android.view.View;

import com.drarorex.AppRun;
import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.data.model.genres.Genre;
import com.drarorex.home.SignUp;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.library.LibraryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.core.ui.genres.MovieDetailsFragment;
import app.ui.genres.GenresFragment;
import app.ui.genres.GenresPagerAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Library: the genre tabs, and a genre's titles in a tab's grid.
 */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {

    /** Opens the Library tab and moves to the series tab; returns that tab once its genres came. */
    private static GenresFragment seriesTab() {
        BaseActivity shell = SignUp.newUser();
        shell.mainBinding.mainBottomNav.setSelectedItemId(R.id.navigation_library);
        AppRun.settle(Duration.ofMillis(100));
        LibraryFragment library = (LibraryFragment) SignUp.tab(shell);
        assertEquals(Arrays.asList("Movies", "Series", "Animes"), Arrays.asList(
                library.binding.tabLayout.getTabAt(0).getText().toString(),
                library.binding.tabLayout.getTabAt(1).getText().toString(),
                library.binding.tabLayout.getTabAt(2).getText().toString()));

        library.binding.tabLayout.getTabAt(1).select();
        AppRun.settle(Duration.ofMillis(100));
        assertEquals(1, library.binding.viewPager.getCurrentItem());
        GenresFragment series = (GenresFragment) ((GenresPagerAdapter) library.binding.viewPager.getAdapter()).fragments.get(1);
        assertTrue(series instanceof MovieDetailsFragment);
        TestServer.idleUntil(() -> series.binding.planetsSpinner.getCount() > 0, 5000);
        return series;
    }

    /** Picks the genre of that name in the tab's genre picker and waits until the grid holds count titles. */
    private static void pick(GenresFragment tab, String name, int count) {
        for (int i = 0; i < tab.binding.planetsSpinner.getCount(); i++) {
            if (((Genre) tab.binding.planetsSpinner.getItemAtPosition(i)).getName().equals(name)) {
                tab.binding.planetsSpinner.setSelection(i);
                // Robolectric reports the pick at once and again at the next layout; the second
                // pick loads anew, so the wait lets it pass and ends when its load is shown.
                AppRun.settle(Duration.ofMillis(100));
                TestServer.idleUntil(() -> tab.binding.recyclerView.getAdapter() != null
                        && tab.binding.recyclerView.getAdapter().getItemCount() == count
                        && tab.binding.progressBar.getVisibility() == View.GONE, 5000);
                assertEquals(name, tab.binding.selectedGenreText.getText().toString());
                assertEquals("All", tab.binding.selectedGenreLeftText.getText().toString());
                return;
            }
        }
        throw new AssertionError("no genre " + name);
    }

    @Test
    public void tabsNameTheKindsAndAGenreListsItsTitles() {
        GenresFragment series = seriesTab();
        assertEquals(null, series.binding.recyclerView.getAdapter());
        List<String> expected = SignUp.titles("genres/series/show/3/x", "data");
        pick(series, "Drama", expected.size());
        assertEquals(expected, SignUp.labels(series.adapter.items));
    }

    @Test
    public void aGenreWithoutTitlesEmptiesTheGrid() {
        GenresFragment series = seriesTab();
        pick(series, "Drama", 1);
        pick(series, "Action", 0);
    }
}
