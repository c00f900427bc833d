/*
 * Exercises EasyPlexMainPlayer through PlayerRun helpers. Each test opens a title from a row or a
 * MediaKeyBuilder key, drives it to its end or taps its panels, then reads the URL now playing.
 * Expected URLs are built with PlayerRun.url and carry the title id and, for episodes, season and
 * episode, so a wrong pick shows up as a wrong path. Some tests sign up first; the others play
 * with no user.
 */
package com.drarorex.player;

import android.app.Dialog;
import android.view.View;

import com.drarorex.data.local.KumheiMoviesDatabase;
import com.drarorex.data.local.entity.Media;
import com.drarorex.data.local.entity.Stream;
import com.drarorex.ui.paytm.PaytmActivity;
import com.drarorex.ui.razorpay.RazorpayActivity;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.android.gms.cast.framework.CastContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;

import app.data.model.media.MediaKeyBuilder;
import app.databinding.PlayerControllerBinding;
import app.player.listeners.AdEventHandler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player's own flows: seasons and episodes inside it, the next episode and the next
 * movie when one ends, my list for a live stream, the premium and pay-per-title prompts inside the
 * player, Cast and IMA through their stand-ins, and a title without a video; a movie bought with
 * Razorpay plays from the ended list; an episode resumed from continue watching;
 * an anime's seasons and ended panels.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerFlowTest {

    /**
     * Each field is static, so a test that turns off autoplay, shows the premium dialog or
     * approves a payment would otherwise change the next test's outcome.
     */
    @After
    public void reset() {
        EasyPlexMainPlayer.autoPlayDisabled = false;
        EasyPlexMainPlayer.premiumDialogShown = false;
        com.razorpay.Checkout.approvedPaymentId = null;
    }

    /**
     * The episodes, fast-forward and my-list buttons live on the controller view's binding, not
     * the activity's.
     */
    private static PlayerControllerBinding controls(EasyPlexMainPlayer player) {
        return (PlayerControllerBinding) player.controllerView.binding;
    }

    /**
     * Reads the first video's server, so the movie needs at least one video; get(0) throws on an
     * empty list. Only tmdb id, server, "0", title, link and backdrop are filled; every other slot
     * is null.
     */
    private static MediaKeyBuilder movieKey(Media movie) {
        return MediaKeyBuilder.create(movie.getTmdbId(), null, movie.getVideos().get(0).getServer(), "0",
                movie.getTitle(), movie.getLink(), movie.getBackdropPath(), null, null, null, null, null,
                null, null, null, null, null, null, null, null);
    }

    /** Opens the seasons panel and waits for the row of this episode in the chosen season. */
    private static View episodeRow(EasyPlexMainPlayer player, int season, String name) {
        // The spinner gets its adapter only once seasons load, and selecting a season before that
        // would do nothing.
        PlayerRun.await(() -> player.binding.secondSpinner.getAdapter() != null);
        controls(player).episodesImage.performClick();
        assertEquals(View.VISIBLE, player.binding.frameThree.getVisibility());
        // season is a zero-based spinner position: 1 gives the "Season 2" the first test asserts.
        player.binding.secondSpinner.setSelection(season);
        // Episode rows arrive asynchronously after the season changes, so this waits for the named
        // row.
        PlayerRun.await(() -> PlayerRun.row(player.binding.rvFirst, name) != null);
        // The row's picture (epLayout) takes the tap.
        return PlayerRun.row(player.binding.rvFirst, name).findViewById(com.drarorex.R.id.epLayout);
    }

    @Test
    public void seasonsOfThePlayingSerieListTheirEpisodesAndAChosenOnePlays() {
        PlayerRun.signUp();
        EasyPlexMainPlayer player = PlayerRun.fromRow("series", "6201", 0);
        View fog = episodeRow(player, 1, "Fog");
        // Two seasons in the spinner, with the second selected by episodeRow.
        assertEquals(2, player.binding.secondSpinner.getAdapter().getCount());
        assertEquals("Season 2", player.binding.textTwo.getText().toString());

        fog.performClick();
        // Tapping Fog switches playback to season 2, episode 2 of 6201.
        assertEquals(PlayerRun.url("media/serie-6201-s2e2-480.mp4"), PlayerRun.playing(player));
    }

    @Test
    public void anAnimesSeasonsAndEndedPanelsListItsEpisodesAndAChosenOnePlays() {
        PlayerRun.signUp();
        EasyPlexMainPlayer player = PlayerRun.fromRow("animes", "7301", 0);
        View headwind = episodeRow(player, 0, "Headwind");
        assertEquals("Season 1", player.binding.textTwo.getText().toString());
        // Fast-forward opens the ended panel (frameSeven), whose list rvThird must also hold
        // Headwind under the same season label.
        controls(player).mFastForwardButton.performClick();
        assertEquals(View.VISIBLE, player.binding.frameSeven.getVisibility());
        PlayerRun.await(() -> PlayerRun.row(player.binding.rvThird, "Headwind") != null);
        assertEquals("Season 1", player.binding.textFive.getText().toString());

        // The row taken from the seasons panel still plays after the ended panel opened.
        headwind.performClick();
        assertEquals(PlayerRun.url("media/anime-7301-s1e2-480.mp4"), PlayerRun.playing(player));
    }

    @Test
    public void anEpisodePlayedToItsEndCountsDownTenSecondsToTheNext() {
        PlayerRun.signUp();
        EasyPlexMainPlayer player = PlayerRun.fromRow("series", "6201", 0);
        PlayerRun.toEnd(player);
        // After the end, the countdown text appears and textSix names the next episode while
        // episode 1 still plays.
        PlayerRun.await(() -> player.binding.textSeven.getText().toString().startsWith("Up Next in : "));
        assertEquals("EP2 : Low Tide", player.binding.textSix.getText().toString());
        assertEquals(PlayerRun.url("media/serie-6201-s1e1-480.mp4"), PlayerRun.playing(player));

        // The countdown lasts ten seconds; then episode 2 starts from the beginning and the panel
        // closes.
        PlayerRun.pass(java.time.Duration.ofSeconds(10));
        PlayerRun.await(() -> PlayerRun.playing(player).endsWith("serie-6201-s1e2-480.mp4"));
        assertTrue(player.exoPlayer.getCurrentPosition() < 1000);
        assertEquals("Low Tide", player.playerController.episodeName.get());
        assertEquals(View.GONE, player.binding.frameNine.getVisibility());
    }

    @Test
    public void continueWatchingAnEpisodePlaysItsLink() {
        // Uses the home SignUp because this test needs the shell. Playing once writes the history
        // entry that the reopened Home then lists.
        com.drarorex.home.SignUp.newUser();
        PlayerRun.fromRow("series", "6201", 0);
        com.drarorex.ui.base.BaseActivity shell = com.drarorex.home.SignUp.reopen();
        androidx.recyclerview.widget.RecyclerView watching = com.drarorex.home.SignUp.home(shell).binding.rvCountinueWatching;
        // The continue-watching row fills asynchronously, so this waits for the view holder at
        // position 0.
        PlayerRun.await(() -> watching.findViewHolderForAdapterPosition(0) != null);
        ((app.history.ui.HistoryAdapter.HistoryViewHolder) watching.findViewHolderForAdapterPosition(0))
                .binding.rootLayout.performClick();
        PlayerRun.await(() -> shadowOf(shell).peekNextStartedActivity() != null);
        // The player is built from the intent the shell started, so it plays what the history row
        // sent.
        EasyPlexMainPlayer player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(shell).getNextStartedActivity()).setup().get();
        assertEquals(PlayerRun.url("media/serie-6201-s1e1-480.mp4"), PlayerRun.playing(player));
    }

    @Test
    public void theLastEpisodeEndingClosesThePlayer() {
        PlayerRun.signUp();
        // Starts at the last episode, so ending it has nothing to count down to and the player
        // finishes.
        EasyPlexMainPlayer player = PlayerRun.fromRow("series", "6201", 2);
        PlayerRun.toEnd(player);
        PlayerRun.await(player::isFinishing);
    }

    @Test
    public void anEndedMovieListsItsRelatedMoviesAndCountsDownToTheFirst() {
        PlayerRun.signUp();
        Media movie = PlayerRun.movie("5103");
        EasyPlexMainPlayer player = PlayerRun.play(movieKey(movie), movie);
        // Ends the movie directly with its current media window, instead of playing it through.
        player.onMediaEnded(player.playerController.mediaWindow);
        assertEquals(View.VISIBLE, player.binding.frameSeven.getVisibility());
        // The first related movie, Paper Kites, becomes the countdown target named in textSix.
        PlayerRun.await(() -> PlayerRun.text(player.binding.rvThird, "Paper Kites") != null);
        PlayerRun.await(() -> "Paper Kites".contentEquals(player.binding.textSix.getText()));

        PlayerRun.pass(java.time.Duration.ofSeconds(10));
        // After ten seconds, movie 5106 plays and the shown title follows it.
        PlayerRun.await(() -> PlayerRun.playing(player).endsWith("movie-5106-480.mp4"));
        assertEquals("Paper Kites", player.playerController.mediaTitle.get());
    }

    @Test
    public void myListAddsAndRemovesThePlayingLiveStream() {
        // A live stream key with type "streaming" and no Media, played without a signed-in user.
        EasyPlexMainPlayer player = PlayerRun.play(MediaKeyBuilder.build("31", null, null, "streaming",
                "City News 24", PlayerRun.url("media/live-31.m3u8"), PlayerRun.url("img/31.jpg"), null, null,
                null, null, null, null, null, null, null, null, null), null);
        // A second database handle is used to observe what the player writes.
        KumheiMoviesDatabase database = new KumheiMoviesDatabase(RuntimeEnvironment.getApplication());
        assertTrue(database.all(KumheiMoviesDatabase.STREAM, Stream.class).isEmpty());

        controls(player).mAddToMyListButton.performClick();
        // Writes are asynchronous: the first tap must leave exactly one stream saved, the second
        // none.
        PlayerRun.await(() -> database.all(KumheiMoviesDatabase.STREAM, Stream.class).size() == 1);
        Stream saved = database.all(KumheiMoviesDatabase.STREAM, Stream.class).get(0);
        assertEquals("City News 24", saved.getTitle());
        assertEquals(PlayerRun.url("media/live-31.m3u8"), saved.getLink());
        assertTrue(player.playerController.isInMyList.get());

        controls(player).mAddToMyListButton.performClick();
        PlayerRun.await(() -> database.all(KumheiMoviesDatabase.STREAM, Stream.class).isEmpty());
        assertFalse(player.playerController.isInMyList.get());
    }

    @Test
    public void aFreeUserChoosingAnEpisodeOfAPremiumSerieGetsThePremiumPrompt() {
        Media serie = PlayerRun.serie("12");
        // Plays the first episode of serie 12 with no signed-in user.
        EasyPlexMainPlayer player = PlayerRun.play(PlayerRun.episodeKey(serie, 0, 0), null);
        episodeRow(player, 0, "On Hold").performClick();

        // Choosing another episode shows the premium prompt, and the URL already playing does not
        // change.
        PlayerRun.dialogWith("Premium content");
        assertEquals(PlayerRun.url("media/serie-6202-s1e1-480.mp4"), PlayerRun.playing(player));
    }

    @Test
    public void anUnpaidPayPerTitleMovieNextOffersOnlyTheBuyDialog() {
        PlayerRun.signUp();
        Media movie = PlayerRun.movie("5101");
        EasyPlexMainPlayer player = PlayerRun.play(movieKey(movie), movie);
        // The next movie after 5101 is unpaid, so the ended flow offers only the buy dialog and
        // keeps the current link.
        player.onMediaEnded(player.playerController.mediaWindow);

        Dialog buy = PlayerRun.dialogWith("BUY SD");
        assertEquals("Night Freight", PlayerRun.text(buy.getWindow().getDecorView(), "Night Freight").getText());
        assertEquals(movie.getLink(), PlayerRun.playing(player));
        // BUY SD starts PaytmActivity with sdhd 0 and movie 5105 as extras.
        PlayerRun.text(buy.getWindow().getDecorView(), "BUY SD").performClick();
        Intent paytm = shadowOf(player).getNextStartedActivity();
        assertEquals(PaytmActivity.class.getName(), paytm.getComponent().getClassName());
        assertEquals(0, paytm.getIntExtra("sdhd", -1));
        assertEquals("5105", ((Media) paytm.getParcelableExtra("movie")).getTmdbId());
    }

    @Test
    public void aMovieBoughtWithRazorpayPlaysFromTheEndedListWithoutThePrompt() {
        PlayerRun.signUp();
        // With an approved payment id set, Checkout reports success and RazorpayActivity shows
        // "Payment Success" for movie 5105 with sdhd 1.
        com.razorpay.Checkout.approvedPaymentId = "pay_test_2";
        Intent pay = new Intent(RuntimeEnvironment.getApplication(), RazorpayActivity.class)
                .putExtra("movie", PlayerRun.movie("5105")).putExtra("sdhd", 1);
        RazorpayActivity razorpay = Robolectric.buildActivity(RazorpayActivity.class, pay).setup().get();
        PlayerRun.await(() -> "Payment Success".contentEquals(razorpay.app_top.getText()));

        // Autoplay off (the Settings switch), so only the tap on the ended list can play it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putBoolean("autoplay_check", false).commit();
        Media movie = PlayerRun.movie("5101");
        EasyPlexMainPlayer player = PlayerRun.play(movieKey(movie), movie);
        player.onMediaEnded(player.playerController.mediaWindow);
        // The tap must come from the ended list's Night Freight row.
        PlayerRun.await(() -> PlayerRun.row(player.binding.rvThird, "Night Freight") != null);
        PlayerRun.row(player.binding.rvThird, "Night Freight").findViewById(com.drarorex.R.id.epLayout).performClick();
        // The bought option sdhd 1 is expected to play movie-5105-1080.mp4.
        PlayerRun.await(() -> PlayerRun.playing(player).endsWith("movie-5105-1080.mp4"));
        Dialog prompt = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Either no dialog was ever created, or the latest one is not showing.
        assertTrue(prompt == null || !prompt.isShowing());
    }

    @Test
    public void castAndAdOverlayStayIdleWithoutADeviceOrAnAd() {
        Media movie = PlayerRun.movie("5101");
        EasyPlexMainPlayer player = PlayerRun.play(movieKey(movie), movie);
        // With no device, the cast state must stay at 1, with no "Cast Found !!" toast and no
        // session, while the route button is still laid out.
        assertEquals(1, CastContext.getSharedInstance(player).getCastState());
        assertFalse(ShadowToast.showedToast("Cast Found !!"));
        assertNull(player.castSession);
        assertTrue(player.controllerView.findViewById(com.drarorex.R.id.media_route_button)
                instanceof androidx.mediarouter.app.MediaRouteButton);

        // No ad loads: the overlay flags stay down, and an "all ads done" with ads off touches nothing.
        new AdEventHandler(player).onAdEvent(new AdEvent() {
            @Override
            public AdEventType getType() {
                return AdEventType.ALL_ADS_COMPLETED;
            }

            @Override
            public com.google.ads.interactivemedia.v3.api.Ad getAd() {
                return null;
            }
        });
        // With no ad loaded, ALL_ADS_COMPLETED with a null ad leaves all three overlay flags
        // false.
        assertFalse(player.playerController.adPlaying.get());
        assertFalse(player.playerController.skippable.get());
        assertFalse(player.playerController.isAd.get());
    }

    @Test
    public void aTitleWithoutAVideoSaysSo() {
        // A key with no link and no Media, so the player has nothing to play and must show the
        // no-stream dialog.
        EasyPlexMainPlayer player = PlayerRun.play(MediaKeyBuilder.create("5199", null, null, "0",
                "Untitled", null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null), null);
        PlayerRun.dialogWith("This title has no stream yet.");
    }
}
