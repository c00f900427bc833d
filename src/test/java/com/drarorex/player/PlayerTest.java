/*
 * Checks the video player activity under Robolectric against the content server reached through
 * PlayerRun. It starts the player each way the app does (movie key, episode key, live key, the
 * trailer helper and a download row), then works its on-screen controls, the quality and subtitle
 * lists and a live stream without sources. It also checks that the position is sent on pause and
 * restored on the next play, and that a refused licence shows an error screen. Each test builds
 * its own player and reads what ExoPlayer was handed, the controller's observable fields, toasts
 * or the visibility of the player's frames. The resume test clears the app's response cache so its
 * second play asks the server afresh.
 */
package com.drarorex.player;

import android.app.Activity;
import android.view.View;

import com.drarorex.data.local.entity.Download;
import com.drarorex.data.local.entity.Media;
import com.drarorex.TestServer;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.bindings.PlayerController;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.common.ui.DimensionUtils;
import app.data.model.media.MediaKeyBuilder;
import app.databinding.PlayerControllerBinding;
import app.download.PlayDownloadClickListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player: started with the media keys the app's screens build, its controls, the
 * source and subtitle lists, and the resume position.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /** A movie key as MovieDetailsActivity.startPlayerWithMedia builds it. */
    private static MediaKeyBuilder movieKey(Media movie) {
        // The server of the first video goes in the third slot and "0" in the fourth, then title,
        // link and backdrop; every later slot stays null.
        return MediaKeyBuilder.create(movie.getTmdbId(), null, movie.getVideos().get(0).getServer(), "0",
                movie.getTitle(), movie.getLink(), movie.getBackdropPath(), null, null, null, null, null,
                null, null, null, null, null, null, null, null);
    }

    /**
     * The controller view's binding field is cast here to reach the play/pause, seek, menu,
     * subtitle, resize and back buttons.
     */
    private static PlayerControllerBinding controls(EasyPlexMainPlayer player) {
        return (PlayerControllerBinding) player.controllerView.binding;
    }

    @Test
    public void playsMovieEpisodeLiveStreamTrailerAndDownloadedFile() {
        Media movie = PlayerRun.movie("5101");
        // The Media is passed as the "movie" extra as well as through the key.
        EasyPlexMainPlayer player = PlayerRun.play(movieKey(movie), movie);
        PlayerController controller = player.playerController;
        assertEquals(movie.getLink(), PlayerRun.playing(player));
        assertEquals("The Lighthouse Keeper", controller.mediaTitle.get());
        assertEquals(movie.getBackdropPath(), controller.posterUrl.get());
        // playerState1 follows play and pause: true here, false after the pause in the controls
        // test.
        assertTrue(controller.playerState1.get());

        // An episode as SeasonsAdapter builds it: link in slot 3, server in slot 6.
        player = PlayerRun.play(MediaKeyBuilder.build("11", null, PlayerRun.url("media/serie-1.mp4"), "1",
                "S01E2 : The Road", "Local", PlayerRun.url("img/ep.jpg"), null, 2, "1", "102", "7",
                "The Road", "Season 1", 1, "102", 0, "Serie"), null);
        // The link in the third slot is what ExoPlayer gets; the fifth slot becomes mediaTitle and
        // the thirteenth episodeName.
        assertEquals(PlayerRun.url("media/serie-1.mp4"), PlayerRun.playing(player));
        assertEquals("S01E2 : The Road", player.playerController.mediaTitle.get());
        assertEquals("The Road", player.playerController.episodeName.get());

        // A live channel as the live-TV rows build it.
        player = PlayerRun.play(MediaKeyBuilder.build("31", null, null, "streaming", "City News 24",
                PlayerRun.url("media/live-31.m3u8"), PlayerRun.url("img/31.jpg"), null, null, null, null,
                null, null, null, null, null, null, null), null);
        assertEquals(PlayerRun.url("media/live-31.m3u8"), PlayerRun.playing(player));
        assertTrue(player.playerController.isLiveStream.get());

        // A trailer through DimensionUtils.startPlayer and a download through its row's listener.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        DimensionUtils.startPlayer(screen, "Orbit Nine", PlayerRun.url("media/trailer-5102.mp4"),
                PlayerRun.url("img/5102.jpg"), "5102");
        player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals(PlayerRun.url("media/trailer-5102.mp4"), PlayerRun.playing(player));
        assertEquals("Orbit Nine", player.playerController.mediaTitle.get());

        new PlayDownloadClickListener(screen, new Download("1", "5103", "/b.jpg", "Second Helpings",
                "/data/downloads/5103.mp4")).onClick(null);
        player = Robolectric.buildActivity(EasyPlexMainPlayer.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("file:///data/downloads/5103.mp4", PlayerRun.playing(player));
        assertEquals("Second Helpings", player.playerController.mediaTitle.get());
    }

    @Test
    public void controlsPauseSeekScaleHideAndGoBack() {
        Media movie = PlayerRun.movie("5101");
        EasyPlexMainPlayer player = PlayerRun.play(movieKey(movie), movie);
        PlayerControllerBinding controls = controls(player);

        controls.playStateButton.performClick();
        assertFalse(player.exoPlayer.getPlayWhenReady());
        assertFalse(player.playerController.playerState1.get());

        // Paused, the position holds while the seek controls move it.
        PlayerRun.settle(player);
        long start = player.exoPlayer.getCurrentPosition();
        controls.seekForwardButton.performClick();
        controls.seekForwardButton.performClick();
        // Each forward tap moves 15000 ms on and the back tap 15000 ms back: two forward and one
        // back leave it 15000 past the start.
        assertEquals(start + 30000L, player.exoPlayer.getCurrentPosition());
        controls.seekBackButton.performClick();
        assertEquals(start + 15000L, player.exoPlayer.getCurrentPosition());
        controls.playStateButton.performClick();
        assertTrue(player.exoPlayer.getPlayWhenReady());

        controls.leftOptionImage.performClick();
        // One tap on the left option sets the fixed-width resize mode and toasts its name.
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH, player.binding.customPlayer.getResizeMode());
        assertEquals("Fixed Width", ShadowToast.getTextOfLatestToast());

        // A tap on the video hides the controls, and a second tap shows them again.
        player.controllerView.onTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, controls.getRoot().getVisibility());
        player.controllerView.onTouchEvent(android.view.MotionEvent.obtain(0, 0, 0, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, controls.getRoot().getVisibility());

        controls.backButton.performClick();
        // The back button finishes the activity.
        assertTrue(player.isFinishing());
    }

    @Test
    public void qualityListSwitchesTheMovieSource() {
        Media movie = PlayerRun.movie("5101");
        EasyPlexMainPlayer player = PlayerRun.play(movieKey(movie), movie);
        // The menu opens frameFive, the quality list, whose rows load from the server.
        controls(player).menuImage.performClick();
        assertEquals(View.VISIBLE, player.binding.frameFive.getVisibility());
        TestServer.idleUntil(() -> PlayerRun.text(player.binding.rvFifth, "en - Local SD") != null, 5000);

        PlayerRun.text(player.binding.rvFifth, "en - Local SD").performClick();
        // The chosen row swaps in its 480 link, keeps the title and closes the panel.
        assertEquals(PlayerRun.url("media/movie-5101-480.mp4"), PlayerRun.playing(player));
        assertEquals("The Lighthouse Keeper", player.playerController.mediaTitle.get());
        assertEquals(View.GONE, player.binding.frameFive.getVisibility());
    }

    @Test
    public void liveStreamWithoutSourcesSaysSoInsteadOfAList() {
        EasyPlexMainPlayer player = PlayerRun.play(MediaKeyBuilder.build("31", null, null, "streaming",
                "City News 24", PlayerRun.url("media/live-31.m3u8"), null, null, null, null, null, null,
                null, null, null, null, null, null), null);
        // The live key carries no source list, so the menu toasts instead and frameFive stays
        // hidden.
        controls(player).menuImage.performClick();
        assertEquals("there is no quality available", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, player.binding.frameFive.getVisibility());
    }

    @Test
    public void subtitleListAppliesTheChosenOneAndTheToggleAndSizeFollow() {
        // subs_size is stored as the string "24f" and shows up as the subtitle view's default text
        // size of 24, read as a field through ReflectionHelpers.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putString("subs_size", "24f").commit();
        Media movie = PlayerRun.movie("5101");
        EasyPlexMainPlayer player = PlayerRun.play(movieKey(movie), movie);
        assertEquals(24f, (float) ReflectionHelpers.getField(player.binding.customPlayer.getSubtitleView(),
                "defaultTextSize"), 0f);
        View subtitles = player.binding.customPlayer.getSubtitleView();
        // The first subtitle tap opens frameSix and shows the subtitle view; the second tap makes
        // it INVISIBLE and closes the panel.
        controls(player).subtitleButton.performClick();
        assertEquals(View.VISIBLE, player.binding.frameSix.getVisibility());
        assertEquals(View.VISIBLE, subtitles.getVisibility());
        TestServer.idleUntil(() -> PlayerRun.text(player.binding.rvSixth, "fr") != null, 5000);

        PlayerRun.text(player.binding.rvSixth, "fr").performClick();
        // Picking fr adds its vtt as the first subtitle of the current media item while the video
        // link stays the same.
        MediaItem.Subtitle subtitle = player.exoPlayer.getCurrentMediaItem().playbackProperties.subtitles.get(0);
        assertEquals(PlayerRun.url("media/movie-5101.fr.vtt"), subtitle.uri.toString());
        assertEquals(movie.getLink(), PlayerRun.playing(player));

        controls(player).subtitleButton.performClick();
        assertEquals(View.INVISIBLE, subtitles.getVisibility());
        assertEquals(View.GONE, player.binding.frameSix.getVisibility());
    }

    @Test
    public void positionIsSentOnLeavingAndRestoredOnTheNextPlay() throws Exception {
        Media movie = PlayerRun.movie("5104");
        ActivityController<EasyPlexMainPlayer> first = PlayerRun.start(movieKey(movie), movie);
        controls(first.get()).playStateButton.performClick();
        // Lets the pause land on ExoPlayer's thread so the two forward seeks start from a fixed
        // position, at least 30000 ms on.
        PlayerRun.settle(first.get());
        controls(first.get()).seekForwardButton.performClick();
        controls(first.get()).seekForwardButton.performClick();
        long left = first.get().exoPlayer.getCurrentPosition();
        assertTrue(left >= 30000L);
        // Moving the activity to paused is what sends the position to the server.
        first.pause();
        TestServer.idleUntil(() -> PlayerRun.get("movies/resume/show/5104") != null, 5000);
        // The stored record holds exactly the position read before pausing.
        assertTrue(PlayerRun.get("movies/resume/show/5104").contains("\"resumePosition\":" + left));

        // The app keeps every answer for 60 s (ApiClient.NetworkCacheInterceptor); a later play
        // comes after that, so the cached "no position yet" is dropped here.
        app.network.ApiClient.responseCache.evictAll();
        // The second play asks the server again and starts from the saved position.
        EasyPlexMainPlayer again = PlayerRun.play(movieKey(movie), movie);
        // It plays on from there, so it may be a few milliseconds on by the time it is read.
        TestServer.idleUntil(() -> again.exoPlayer.getCurrentPosition() >= left, 5000);
    }

    @Test
    public void refusedLicenceShowsTheErrorScreenWhoseCloseEndsThePlayer() {
        Media movie = PlayerRun.movie("5101");
        EasyPlexMainPlayer player = PlayerRun.play(movieKey(movie), movie);
        // Waits up to 10 s for frameEleven, the error screen, whose buttonTwo closes the player.
        TestServer.idleUntil(() -> player.binding.frameEleven.getVisibility() == View.VISIBLE, 10000);
        player.binding.buttonTwo.performClick();
        assertTrue(player.isFinishing());
    }
}
