/*
 * Checks actions reached from home after SignUp.newUser(): cards opening the details screen that
 * fits their type or the trailer, the watch-list button, the stored profile, the subscription-end
 * toast and the device check. opened() pops the next intent the shell started, and holder() waits
 * for the first row of a home list. The static HomeFragment.needsTokenRefresh flag is set before a
 * reopen and awaited until it clears, which shows the device check ran. A matching device keeps
 * the user signed in, while a changed signature signs the user out and leads to the splash screen.
 */
package com.drarorex.home;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.animes.AnimeDetailsActivity;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.home.HomeFragment;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import com.drarorex.ui.splash.SplashActivity;
import com.drarorex.ui.trailer.TrailerPreviewActivity;
import com.drarorex.ui.vallevo.ValleVoActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.anime.details.listeners.MediaAdapter;
import app.security.HashUtils;
import app.ui.featured.adapter.FeaturedAdapter;
import app.ui.featured.adapter.SerieListAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Home's card actions, the profile refresh and subscription-end check and the device check;
 * resuming from continue watching is PlayerFlowTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest {

    /**
     * Takes the oldest queued started intent, so each call consumes one; null means nothing was
     * started.
     */
    private static String opened(BaseActivity shell) {
        Intent next = shadowOf(shell).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Unchecked cast: the holder type the caller declares must match the list's adapter, or a
     * ClassCastException follows at the assignment.
     */
    private static <T> T holder(RecyclerView list) {
        TestServer.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null, 5000);
        return (T) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void cardsOpenDetailsByTypeAndTheTrailer() {
        BaseActivity shell = SignUp.newUser();
        HomeFragment home = SignUp.home(shell);
        FeaturedAdapter.FeaturedViewHolder movie = holder(home.binding.rvFeatured);
        // Each intent is read right after its click, so every check sees only the activity that
        // click started.
        movie.binding.detailsButton.performClick();
        assertEquals(MovieDetailsActivity.class.getName(), opened(shell));
        movie.binding.trailerButton.performClick();
        assertEquals(TrailerPreviewActivity.class.getName(), opened(shell));

        SerieListAdapter.SerieListViewHolder serie = holder(home.binding.rvSeriesRecents);
        serie.binding.rootLayout.performClick();
        assertEquals(ValleVoActivity.class.getName(), opened(shell));

        MediaAdapter.MediaViewHolder anime = holder(home.binding.rvAnimes);
        anime.binding.cardRoot.performClick();
        assertEquals(AnimeDetailsActivity.class.getName(), opened(shell));
    }

    @Test
    public void myListButtonAddsAndRemovesAndItsIconFollows() {
        HomeFragment home = SignUp.home(SignUp.newUser());
        FeaturedAdapter.FeaturedViewHolder card = holder(home.binding.rvFeatured);
        Media media = home.bannerAdapter.movies.get(0);
        // The first banner's TMDB id is parsed to an int for the DAO, so a non-numeric id would
        // throw here.
        int tmdb = Integer.parseInt(media.getTmdbId());
        ImageView button = card.binding.watchlistButton;

        button.performClick();
        TestServer.idleUntil(() -> home.bannerAdapter.repository.mediaDao.isInWatchList(tmdb), 5000);
        assertEquals("Added To Watchlist", ShadowToast.getTextOfLatestToast());
        // The icon is identified by the resource its drawable came from: ic_in_favorite while
        // listed, add_from_queue after removal.
        assertEquals(R.drawable.ic_in_favorite, shadowOf(button.getDrawable()).getCreatedFromResId());

        button.performClick();
        TestServer.idleUntil(() -> !home.bannerAdapter.repository.mediaDao.isInWatchList(tmdb), 5000);
        assertEquals(R.drawable.add_from_queue, shadowOf(button.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void profileRefreshStoresThePlanFromUser() {
        BaseActivity shell = SignUp.newUser();
        HomeFragment home = SignUp.home(shell);
        // The profile refresh arrives after home opens, so the stored name is awaited before the
        // plan is checked: premium 0 and a positive id.
        TestServer.idleUntil(() -> "Tester".equals(home.genreAdapter.load().getName()), 5000);
        assertEquals(Integer.valueOf(0), home.genreAdapter.load().getPremium());
        assertTrue(home.genreAdapter.load().getId() > 0);
    }

    @Test
    public void subscriptionEndingTodayIsReported() {
        BaseActivity shell = SignUp.newUser();
        HomeFragment home = SignUp.home(shell);
        // Stores today's date in yyyy-MM-dd form as expired_in, then reopens so the check runs
        // against today and must show the ending toast.
        home.genreAdapter.editor.putString("expired_in", new SimpleDateFormat("yyyy-MM-dd").format(new Date())).commit();
        SignUp.reopen();
        TestServer.idleUntil(() -> "You Subscription has ended !".equals(ShadowToast.getTextOfLatestToast()), 5000);
    }

    @Test
    public void deviceCheckKeepsAMatchingDeviceAndLogsOutAnother() throws NoSuchAlgorithmException {
        BaseActivity shell = SignUp.newUser();
        String phone = FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber();
        // The flag makes the next reopen run the device check. Waiting for it to clear, then
        // settling 100 ms, lets any sign-out happen before the checks that this device stays
        // signed in.
        HomeFragment.needsTokenRefresh = true;
        BaseActivity same = SignUp.reopen();
        TestServer.idleUntil(() -> !HomeFragment.needsTokenRefresh, 5000);
        com.drarorex.AppRun.settle(java.time.Duration.ofMillis(100));
        assertNotNull(FirebaseAuth.getInstance().getCurrentUser());
        assertFalse(same.isFinishing());

        FirebaseFirestore.getInstance().collection("deviceinfo")
                .document(HashUtils.hash(phone, "YOUR_PHONE_HASH_KEY")).update("signature", "another-device");
        HomeFragment.needsTokenRefresh = true;
        BaseActivity other = SignUp.reopen();
        TestServer.idleUntil(() -> FirebaseAuth.getInstance().getCurrentUser() == null, 5000);
        assertNull(shell.authHelper.load().getAccessToken());
        assertTrue(other.isFinishing());
        boolean splash = false;
        // The splash intent need not be first in the queue, so every started intent is drained and
        // checked.
        for (Intent i = shadowOf(other).getNextStartedActivity(); i != null; i = shadowOf(other).getNextStartedActivity()) {
            splash |= SplashActivity.class.getName().equals(i.getComponent().getClassName());
        }
        assertTrue(splash);
    }
}
