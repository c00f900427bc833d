/*
 * Drives HomeFragment under Robolectric after a full sign-up. It checks each row's adapter list
 * against what the content server answers for that row's endpoint, read through SignUp.titles. The
 * row helper pulls a row's list out of any adapter by reflection. Settings and history changes are
 * only checked after SignUp.reopen builds a fresh shell. The server-down test stops the shared
 * TestServer, so it restarts it in finally for later tests.
 */
package com.drarorex.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.KumheiMoviesApp;
import com.drarorex.TestServer;
import com.drarorex.data.local.entity.History;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.databinding.HomeLayoutBinding;
import app.history.ui.HistoryAdapter;
import app.network.ApiClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Home (HomeFragment): each row shows what its own endpoint answers; the anime row follows the
 * settings; continue watching shows the local history and hides when it is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Tries the public field names movies, media and items in that order, since different row
     * adapters keep their list under different names. The first that exists is turned into labels;
     * a null list there gives an empty result, not a failure.
     */
    private static List<String> row(RecyclerView list) {
        try {
            Object adapter = list.getAdapter();
            for (String field : new String[]{"movies", "media", "items"}) {
                try {
                    return SignUp.labels((List) adapter.getClass().getField(field).get(adapter));
                } catch (NoSuchFieldException ignored) {
                    // the next name
                }
            }
            // Reached only when the adapter class has none of the three fields.
            throw new AssertionError("no list in " + adapter);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void eachRowShowsItsOwnEndpoint() {
        HomeFragment home = SignUp.home(SignUp.newUser());
        HomeLayoutBinding b = home.binding;
        // Waits only on the popular and streaming rows, up to 10000 ms. The other rows are
        // asserted right after, so they must have loaded by then too.
        TestServer.idleUntil(() -> b.rvPopular.getAdapter().getItemCount() > 0
                && b.rvLatestStreaming.getAdapter() != null, 10000);
        List<String> featured = SignUp.titles("movies/featured/x", "featured");
        // Featured is capped at ten: 14 featured titles expect the first 10, 6 expect all 6.
        assertEquals(featured.subList(0, Math.min(10, featured.size())), row(b.rvFeatured));
        assertEquals(SignUp.titles("movies/recommended/x", "recommended"), row(b.rvRecommended));
        // The JSON key does not follow the path (trending reads new_releases, latest reads cast),
        // so each pair ties one endpoint to one row.
        assertEquals(SignUp.titles("movies/trending/x", "new_releases"), row(b.rvTrending));
        assertEquals(SignUp.titles("movies/latest/x", "cast"), row(b.rvLatest));
        assertEquals(SignUp.titles("series/popular/x", "series"), row(b.rvSeriesPopular));
        assertEquals(SignUp.titles("series/recents/x", "favorites"), row(b.rvSeriesRecents));
        assertEquals(SignUp.titles("animes/recents/x", "movies"), row(b.rvAnimes));
        assertEquals(SignUp.titles("movies/thisweek/x", "continue_watching"), row(b.rvNewthisweek));
        assertEquals(SignUp.titles("movies/popular/x", "medialist"), row(b.rvPopular));
        assertEquals(SignUp.titles("livetv/latest/x", "sections"), row(b.rvLatestStreaming));
        assertEquals(View.VISIBLE, b.rvAnimesLinear.getVisibility());
        // One indicator child per featured item.
        assertEquals(b.rvFeatured.getAdapter().getItemCount(), b.indicator.getChildCount());
    }

    @Test
    public void animeRowHiddenWhenSettingsSay() {
        BaseActivity shell = SignUp.newUser();
        // Committed synchronously before reopening, so the new shell reads anime = 0.
        shell.configManager.editor.putInt("anime", 0).commit();
        HomeFragment home = SignUp.home(SignUp.reopen());
        assertEquals(View.GONE, home.binding.rvAnimesLinear.getVisibility());
    }

    @Test
    public void continueWatchingShowsTheLocalHistoryAndHidesWhenEmpty() {
        HomeFragment home = SignUp.home(SignUp.newUser());
        // A new user has no history yet, so the section starts hidden.
        assertEquals(View.GONE, home.binding.linearWatch.getVisibility());

        KumheiMoviesApp app = (KumheiMoviesApp) RuntimeEnvironment.getApplication();
        History played = new History("1", "5101", "/p.png", "The Lighthouse Keeper", "/b.png", "");
        // Written straight through the app's DAO; only a reopened Home is expected to pick it up.
        app.component.historyDaoProvider.get().insert(played);
        HomeFragment again = SignUp.home(SignUp.reopen());
        TestServer.idleUntil(() -> again.binding.linearWatch.getVisibility() == View.VISIBLE, 5000);
        List<History> items = ((HistoryAdapter) again.binding.rvCountinueWatching.getAdapter()).items;
        assertEquals("The Lighthouse Keeper", items.get(0).getTitle());
        // Fails only if the popular row is exactly this one history title; a longer popular list
        // that includes it still passes.
        assertFalse(row(again.binding.rvPopular).contains("The Lighthouse Keeper") && row(again.binding.rvPopular).size() == 1);
    }

    @Test
    public void serverDownShowsCachedRowsAndUncachedRowsStayEmpty() throws Exception {
        SignUp.newUser();
        // Counted while the server is up, so the cached load can be compared after it stops.
        int popular = SignUp.titles("movies/popular/x", "medialist").size();
        TestServer.stop();
        try {
            // With the server stopped, the popular row can only fill from ApiClient.responseCache,
            // filled by the sign-up's earlier load.
            HomeFragment cached = SignUp.home(SignUp.reopen());
            TestServer.idleUntil(() -> cached.isReady, 5000);
            assertEquals(popular, cached.binding.rvPopular.getAdapter().getItemCount());

            // With the cache emptied too, no row has any source.
            ApiClient.responseCache.evictAll();
            HomeFragment failed = SignUp.home(SignUp.reopen());
            // A fixed 500 ms pause, because there is no condition that will ever turn true to wait
            // for.
            com.drarorex.AppRun.settle(java.time.Duration.ofMillis(500));
            assertEquals(0, failed.binding.rvPopular.getAdapter().getItemCount());
            assertEquals(0, failed.binding.rvFeatured.getAdapter().getItemCount());
            // The load never completes, so the progress bar stays up.
            assertEquals(View.VISIBLE, failed.binding.progressBar.getVisibility());
        } finally {
            // Restarted in finally so later tests find the server running even if an assertion
            // fails.
            TestServer.restart();
        }
    }
}
