/*
 * Robolectric tests that drive the signed-up shell activity through its Discover, Upcoming and My
 * List screens and check what they show and which screen a tap starts. Each test gets a fresh
 * shell from SignUp.newUser(), switches tab or menu item, and lets the fragment transaction
 * settle. It then waits on TestServer.idleUntil until the lists hold the server's answers and
 * compares them with SignUp.titles for the same path. Taps go through tapFirst, and opened reads
 * the intent the shell queued. That queue is Robolectric's started-activity list, and each read
 * consumes one entry.
 */
package com.drarorex.browse;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.AppRun;
import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.home.SignUp;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import com.drarorex.ui.mylist.MyListFragment;
import com.drarorex.ui.search.DiscoverFragment;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.upcoming.UpComingFragment;
import com.drarorex.ui.upcoming.UpcomingTitlesActivity;
import com.drarorex.ui.viewmodels.MoviesListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.discover.DiscoverAdapter;
import app.ui.featured.adapter.FeaturedAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Discover and search, Upcoming and My List, from the shell's tabs and menu.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

    /** Taps the first card of a list (the first view in it that takes clicks). */
    private static void tapFirst(RecyclerView list) {
        // Lists fill asynchronously, so this waits until position 0 is bound; without it
        // findViewHolderForAdapterPosition returns null and the next line fails.
        TestServer.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 5000);
        // The item view itself may carry no click listener, so the tap goes to the first
        // descendant that does.
        View card = clickable(list.findViewHolderForAdapterPosition(0).itemView);
        assertNotNull(card);
        card.performClick();
    }

    /**
     * Depth-first, pre-order search: the view itself wins if it has a listener, otherwise each
     * child is searched in order and the first hit is returned.
     */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Reached for a non-group view without a listener, or a group none of whose descendants
        // has one; tapFirst turns that into a failed assertNotNull.
        return null;
    }

    private static String opened(BaseActivity shell) {
        Intent next = shadowOf(shell).getNextStartedActivity();
        // Returns null when nothing was started, so a caller's assertEquals reports the missing
        // screen instead of throwing.
        return next == null ? null : next.getComponent().getClassName();
    }

    private static DiscoverFragment discover(BaseActivity shell) {
        // Selecting the bottom-nav item swaps the fragment; the short settle lets that transaction
        // run before SignUp.tab reads it.
        shell.mainBinding.mainBottomNav.setSelectedItemId(R.id.navigation_discover);
        AppRun.settle(Duration.ofMillis(100));
        DiscoverFragment discover = (DiscoverFragment) SignUp.tab(shell);
        // Waiting for the suggested grid makes sure Discover's first load has finished before a
        // test types a query.
        TestServer.idleUntil(() -> discover.binding.rvSuggested.getAdapter().getItemCount() > 0, 5000);
        return discover;
    }

    private static void search(DiscoverFragment discover, String query) {
        discover.binding.etSearch.setText(query);
        // The search is done when the progress bar is gone and either the results or the empty
        // view shows, so one helper serves both matching and non-matching queries.
        TestServer.idleUntil(() -> discover.binding.progressBar.getVisibility() == View.GONE
                && (discover.binding.rvSearch.getVisibility() == View.VISIBLE
                || discover.binding.noResults.getVisibility() == View.VISIBLE), 5000);
    }

    @Test
    public void discoverGridAndSearchShowMatchesAndShowAllClears() {
        BaseActivity shell = SignUp.newUser();
        DiscoverFragment discover = discover(shell);

        search(discover, "Orbit");
        assertEquals(View.VISIBLE, discover.binding.rvSearch.getVisibility());
        assertEquals(View.GONE, discover.binding.progressBar.getVisibility());
        // The expected labels come from the server's answer to search/Orbit under its "search"
        // key, compared in order with the adapter's items.
        assertEquals(SignUp.titles("search/Orbit", "search"),
                SignUp.labels(((DiscoverAdapter) discover.binding.rvSearch.getAdapter()).items));

        // Tapping the search layout must clear the query and bring back the suggestions instead of
        // the results.
        discover.binding.getRoot().findViewById(R.id.search_layout).performClick();
        assertEquals("", discover.binding.etSearch.getText().toString());
        assertEquals(View.VISIBLE, discover.binding.linearSuggested.getVisibility());
        assertEquals(View.GONE, discover.binding.rvSearch.getVisibility());
    }

    @Test
    public void leavingDiscoverWhileASearchWaitsKeepsTheAppRunning() {
        BaseActivity shell = SignUp.newUser();
        DiscoverFragment discover = discover(shell);
        // An error nothing handles goes to RxJava's global handler, which ends the app on a device.
        List<Throwable> crashes = new ArrayList<>();
        // Collects errors that would otherwise reach the global handler, so the test can assert
        // that there were none.
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            discover.binding.etSearch.setText("Orbit");
            // Leaving for Home right after typing sends the pending search's answer to a fragment
            // that is no longer shown.
            shell.mainBinding.mainBottomNav.setSelectedItemId(R.id.navigation_home);
            // The long settle gives that late answer time to arrive and be handled.
            AppRun.settle(Duration.ofMillis(1500));
            // Comparing with an empty list makes a failure print the collected throwables.
            assertEquals(new ArrayList<Throwable>(), crashes);
        } finally {
            // Reset in finally so the collecting handler does not carry over into later tests in
            // the same run.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyView() {
        DiscoverFragment discover = discover(SignUp.newUser());
        search(discover, "nothing-like-this");
        assertEquals(View.VISIBLE, discover.binding.noResults.getVisibility());
        assertEquals(View.GONE, discover.binding.rvSearch.getVisibility());
    }

    @Test
    public void discoverItemOpensItsDetails() {
        BaseActivity shell = SignUp.newUser();
        DiscoverFragment discover = discover(shell);
        search(discover, "Lighthouse");
        tapFirst(discover.binding.rvSearch);
        assertEquals(MovieDetailsActivity.class.getName(), opened(shell));
    }

    @Test
    public void upcomingListsTitlesAndACardOpensItsDetail() {
        BaseActivity shell = SignUp.newUser();
        shell.mainBinding.mainBottomNav.setSelectedItemId(R.id.navigation_upcoming);
        AppRun.settle(Duration.ofMillis(100));
        UpComingFragment upcoming = (UpComingFragment) SignUp.tab(shell);
        // The adapter can still be null before the first answer, so it is checked before its
        // count.
        TestServer.idleUntil(() -> upcoming.binding.upcomingRecycler.getAdapter() != null
                && upcoming.binding.upcomingRecycler.getAdapter().getItemCount() > 0, 5000);
        assertEquals(SignUp.titles("upcoming/latest", "upcoming").size(),
                upcoming.binding.upcomingRecycler.getAdapter().getItemCount());

        tapFirst(upcoming.binding.upcomingRecycler);
        // Robolectric records the start without launching it; the next lines build the screen from
        // the captured intent.
        Intent detail = shadowOf(shell).getNextStartedActivity();
        assertEquals(UpcomingTitlesActivity.class.getName(), detail.getComponent().getClassName());
        UpcomingTitlesActivity screen = org.robolectric.Robolectric.buildActivity(UpcomingTitlesActivity.class, detail).setup().get();
        String title = SignUp.titles("upcoming/latest", "upcoming").get(0);
        // The screen loads its title asynchronously; the wait ends once the first upcoming title
        // appears in its rendered text.
        TestServer.idleUntil(() -> AppRun.describe(screen).contains(title), 5000);
        // peek leaves the intent queued, so the following get still returns it.
        TestServer.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 5000);
        assertEquals(EasyPlexMainPlayer.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myListShowsSavedTitlesOpensOneAndClearEmptiesIt() {
        BaseActivity shell = SignUp.newUser();
        RecyclerView featured = SignUp.home(shell).binding.rvFeatured;
        TestServer.idleUntil(() -> featured.findViewHolderForAdapterPosition(0) != null, 5000);
        FeaturedAdapter.FeaturedViewHolder card = (FeaturedAdapter.FeaturedViewHolder) featured.findViewHolderForAdapterPosition(0);
        // The title is read from the banner adapter's first movie, as the one the first featured
        // card saves.
        String title = SignUp.home(shell).bannerAdapter.movies.get(0).getTitle();
        card.binding.watchlistButton.performClick();
        AppRun.settle(Duration.ofMillis(100));

        shadowOf(shell).clickMenuItem(R.id.myListFragment);
        // Runs the menu's fragment transaction now, so the nav host already holds MyListFragment.
        shell.getSupportFragmentManager().executePendingTransactions();
        MyListFragment myList = (MyListFragment) shell.getSupportFragmentManager().findFragmentById(R.id.main_nav_host_fragment);
        // A new user's list holds only the single title saved above, so the wait is for exactly 1.
        TestServer.idleUntil(() -> myList.binding.recyclerView.getAdapter() != null
                && myList.binding.recyclerView.getAdapter().getItemCount() == 1, 5000);
        assertEquals(View.GONE, myList.binding.emptyView.getVisibility());
        assertTrue(AppRun.describe(shell).contains(title));
        tapFirst(myList.binding.recyclerView);
        assertEquals(MovieDetailsActivity.class.getName(), opened(shell));

        // Using the fragment as owner with its own factory returns the fragment's existing view
        // model, so clearing here is what the screen observes.
        new ViewModelProvider(myList, myList.viewModelFactory).get(MoviesListViewModel.class).clearMyList();
        TestServer.idleUntil(() -> myList.binding.emptyView.getVisibility() == View.VISIBLE, 5000);
        assertEquals(0, myList.binding.recyclerView.getAdapter().getItemCount());
    }
}
