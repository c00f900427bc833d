/*
 * Drives the video player activity under Robolectric to check its own lists: the movie-genre and
 * live-category panels opened from the episodes control, the season panel shown once an episode
 * ends, the quality and subtitle rows, the next-episode button and the Cast session listener. Each
 * test starts the player through PlayerRun, most of them after signing a fresh user up, and
 * several set the preferences that decide whether a free user must watch an ad first. The static
 * StartAppAd.nextResult and the default EventBus are shared across tests, so reset puts both back
 * after each one; castEvents fills only while a test has registered this object.
 */
package com.drarorex.player;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.settings.SettingsActivity;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.startapp.sdk.adsbase.StartAppAd;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.data.model.media.MediaKeyBuilder;
import app.databinding.PlayerControllerBinding;
import app.player.cast.CastEventHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player's own lists: the movies-list and live-streams panels with their spinners
 * and gates, the ended panel's episode rows, the server and subtitle-link rows, the next episode
 * from its control, and the Cast session listener.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerListsTest {

    /**
     * Filled by onCastEvent only while this object is registered with the default EventBus, which
     * only the Cast test does; JUnit makes a new test object for each method, so every test starts
     * with an empty list.
     */
    private final List<Object> castEvents = new ArrayList<>();

    /**
     * Runs after every test, including those that never touched the ad result or registered with
     * the bus.
     */
    @After
    public void reset() {
        // The ad result is static, so a test that made ads skip or fail would otherwise pass that
        // outcome on to the next test.
        StartAppAd.nextResult = StartAppAd.Result.WATCHED;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Records each CastEventHolder posted on the default bus; the Cast test checks that the first
     * one recorded is of this type.
     */
    @Subscribe
    public void onCastEvent(CastEventHolder event) {
        castEvents.add(event);
    }

    /**
     * The controller view's binding field is cast here to reach the on-screen buttons such as
     * episodes, menu, subtitle, next and play/pause.
     */
    private static PlayerControllerBinding controls(EasyPlexMainPlayer player) {
        return (PlayerControllerBinding) player.controllerView.binding;
    }

    /**
     * Writes to the same "Preferences" file the player reads and commits synchronously, so the
     * next tap already sees it; in these tests 0 in wach_ads_to_unlock lets a free user play
     * channels and episodes at once, while 1 puts the watch-ad or go-pro sheet in front of them,
     * and StartApp is named as the default network, which is why StartAppAd.nextResult decides
     * each ad's outcome.
     */
    private static void settings(int watchAdsToUnlock) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit()
                .putInt("wach_ads_to_unlock", watchAdsToUnlock).putString("default_network", "StartApp").commit();
    }

    /**
     * Reads the title from the content server, then puts its first video's server into the third
     * slot, "0" into the fourth, then its title, link and backdrop; every later slot is null.
     */
    private static MediaKeyBuilder movieKey(String tmdb) {
        Media movie = PlayerRun.movie(tmdb);
        return MediaKeyBuilder.create(movie.getTmdbId(), null, movie.getVideos().get(0).getServer(), "0",
                movie.getTitle(), movie.getLink(), movie.getBackdropPath(), null, null, null, null, null,
                null, null, null, null, null, null, null, null);
    }

    /**
     * Picks a spinner item once the spinner has its items and the list its first ones, then waits
     * for the list the pick loads (a new adapter each time) to show a row.
     */
    private static void pick(com.chivorn.smartmaterialspinner.SmartMaterialSpinner spinner, int position,
                             RecyclerView list) {
        // Both adapters must exist before picking, so that the list's current adapter can be
        // recorded and told apart from the one the pick brings.
        PlayerRun.await(() -> spinner.getAdapter() != null && list.getAdapter() != null);
        // If the spinner already sits on that position, setSelection fires no new selection and no
        // new adapter arrives, so null is kept and any adapter with rows ends the wait; otherwise
        // the current adapter is kept to be told apart from the new one.
        RecyclerView.Adapter<?> shown = spinner.getSelectedItemPosition() == position ? null : list.getAdapter();
        spinner.setSelection(position);
        // Waits until the list holds a different adapter that has items and has laid out child
        // views, so item() and PlayerRun.row() can find rows right after the pick.
        PlayerRun.await(() -> list.getAdapter() != shown && list.getAdapter().getItemCount() > 0
                && list.getChildCount() > 0);
    }

    /**
     * Only positions already laid out have a view holder; for any other position
     * findViewHolderForAdapterPosition gives null and this line throws.
     */
    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Used on the latest dialog to press its watch-ads or go-pro button by id.
     */
    private static void tap(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
    }

    @Test
    public void moviesListGenresListTheirTitlesAndAFreeOrPaidOnePlays() {
        PlayerRun.signUp();
        EasyPlexMainPlayer player = PlayerRun.play(movieKey("5103"), null);
        // For a movie the episodes control opens the genre panel, frameTwo; for a live stream the
        // same control opens frameFour, as the next test shows.
        controls(player).episodesImage.performClick();
        assertEquals(View.VISIBLE, player.binding.frameTwo.getVisibility());
        // The third genre on the server is Drama, holding two titles: a free one first and a
        // paid-only one second.
        pick(player.binding.firstSpinner, 2, player.binding.rvFourth);
        assertEquals("Drama", player.binding.textFourteen.getText().toString());
        assertEquals(2, player.mediaListAdapter.getItemCount());

        // The free title plays its Firestore link with the user's stream key.
        item(player.binding.rvFourth, 0).performClick();
        // Loading runs on the main looper's clock, so the test polls until the 480 link of title
        // 5101 is playing instead of asserting at once.
        PlayerRun.await(() -> PlayerRun.url("media/movie-5101-480.mp4").equals(PlayerRun.playing(player)));
        assertNotNull(player.playerController.mediaWindow.streamKey);

        // The paid-only title: no order shows the premium prompt, a paid HD order plays the HD link.
        item(player.binding.rvFourth, 1).performClick();
        PlayerRun.dialogWith("Premium content").dismiss();
        // The signed-up user's phone number is the first half of the order document's id.
        String phone = FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber();
        java.util.Map<String, Object> order = new java.util.HashMap<>();
        order.put("paid", true);
        order.put("hd", true);
        // The order is keyed by phone number followed by the title id, so phone + "5105"; marking
        // it both paid and hd is what the second tap needs before the title plays its 1080 link.
        FirebaseFirestore.getInstance().collection("confirmorder").document(phone + "5105").set(order);
        item(player.binding.rvFourth, 1).performClick();
        PlayerRun.await(() -> PlayerRun.url("media/movie-5105-1080.mp4").equals(PlayerRun.playing(player)));
    }

    @Test
    public void liveStreamsCategoriesListChannelsThatPlayFreeOrUnlockByAd() {
        PlayerRun.signUp();
        // With 0 the channel rows play straight away, with no ad sheet.
        settings(0);
        // A live key: "streaming" in the fourth slot, the channel name, and the channel link in
        // the sixth slot, where an episode key carries its server.
        EasyPlexMainPlayer player = PlayerRun.play(MediaKeyBuilder.build("31", null, null, "streaming",
                "City News 24", PlayerRun.url("media/live-31.m3u8"), null, null, null, null, null, null,
                null, null, null, null, null, null), null);
        controls(player).episodesImage.performClick();
        assertEquals(View.VISIBLE, player.binding.frameFour.getVisibility());
        // The second category is Sports, whose channels include Stadium One and Arena Premium.
        pick(player.binding.fourthSpinner, 1, player.binding.rvSecond);
        assertEquals("Sports", player.binding.textThree.getText().toString());
        PlayerRun.row(player.binding.rvSecond, "Stadium One").performClick();
        // With the gate off the tap hands the channel's link to ExoPlayer at once, so no wait is
        // needed.
        assertEquals(PlayerRun.url("media/live-32.m3u8"), PlayerRun.playing(player));

        // With the unlock on, a free user's channel needs a watched ad; a VIP channel needs a plan.
        settings(1);
        // Arena Premium asks for a plan and shows the premium prompt even with an ad on offer.
        PlayerRun.row(player.binding.rvSecond, "Arena Premium").performClick();
        PlayerRun.dialogWith("Premium content").dismiss();
        // After a skipped ad the player is still on Stadium One's link.
        StartAppAd.nextResult = StartAppAd.Result.SKIPPED;
        PlayerRun.row(player.binding.rvSecond, "Stadium One").performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.view_watch_ads_to_play);
        assertEquals(PlayerRun.url("media/live-32.m3u8"), PlayerRun.playing(player));
        // A failed ad leaves the channel unplayed and shows the "No ad available" dialog instead.
        StartAppAd.nextResult = StartAppAd.Result.FAILED;
        PlayerRun.row(player.binding.rvSecond, "Stadium One").performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.view_watch_ads_to_play);
        PlayerRun.dialogWith("No ad available").dismiss();
        StartAppAd.nextResult = StartAppAd.Result.WATCHED;
        // Back to the first category, whose World Desk row plays only after the next ad is watched
        // through.
        pick(player.binding.fourthSpinner, 0, player.binding.rvSecond);
        // The row appears a little after the new list first shows rows, so it is awaited before
        // the tap.
        PlayerRun.await(() -> PlayerRun.row(player.binding.rvSecond, "World Desk") != null);
        PlayerRun.row(player.binding.rvSecond, "World Desk").performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.view_watch_ads_to_play);
        PlayerRun.await(() -> PlayerRun.url("media/live-34.m3u8").equals(PlayerRun.playing(player)));
    }

    @Test
    public void endedPanelEpisodesPlayOrUnlockByAdOrGoPro() {
        PlayerRun.signUp();
        settings(0);
        EasyPlexMainPlayer player = PlayerRun.fromRow("series", "6201", 0);
        // Asking the controller for the next title here brings up the ended panel, frameSeven,
        // with its season spinner.
        player.playerController.playNext();
        assertEquals(View.VISIBLE, player.binding.frameSeven.getVisibility());
        pick(player.binding.thirdSpinner, 1, player.binding.rvThird);
        assertEquals("Season 2", player.binding.textFive.getText().toString());
        // The click goes on the row's epLayout child, which is the part that carries the listener.
        PlayerRun.row(player.binding.rvThird, "Fog").findViewById(R.id.epLayout).performClick();
        // Fog is season 2 episode 2 and, with the gate off, plays its 480 link at once.
        assertEquals(PlayerRun.url("media/serie-6201-s2e2-480.mp4"), PlayerRun.playing(player));

        // With the gate on, New Owners (season 2 episode 1) shows the sheet; go-pro starts
        // SettingsActivity, and a second tap followed by watch-ads plays the episode once the ad
        // is watched.
        settings(1);
        PlayerRun.row(player.binding.rvThird, "New Owners").findViewById(R.id.epLayout).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        tap(sheet, R.id.text_view_go_pro);
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(player).getNextStartedActivity().getComponent().getClassName());
        PlayerRun.row(player.binding.rvThird, "New Owners").findViewById(R.id.epLayout).performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.view_watch_ads_to_play);
        PlayerRun.await(() -> PlayerRun.url("media/serie-6201-s2e1-480.mp4").equals(PlayerRun.playing(player)));
    }

    @Test
    public void aChosenServerOrSubtitleLinkPlaysFromWhereTheEpisodeWas() {
        PlayerRun.signUp();
        // Row 1 of the first season, so the player starts on season 1 episode 2.
        EasyPlexMainPlayer player = PlayerRun.fromRow("series", "6201", 1);
        // Pausing first keeps the position on the seek target while the source is swapped.
        controls(player).playStateButton.performClick();
        player.exoPlayer.seekTo(4000);
        controls(player).menuImage.performClick();
        // The HD row appears only after the episode's sources load.
        PlayerRun.await(() -> PlayerRun.text(player.binding.rvFifth, "HD") != null);
        PlayerRun.text(player.binding.rvFifth, "HD").performClick();
        assertEquals(PlayerRun.url("media/serie-6201-s1e2-1080.mp4"), PlayerRun.playing(player));
        // The new source resumes at the 4000 ms the old one had reached.
        assertEquals(4000, player.exoPlayer.getCurrentPosition());

        controls(player).subtitleButton.performClick();
        PlayerRun.await(() -> PlayerRun.text(player.binding.rvSixth, "fr") != null);
        // Both the en and fr subtitle rows are listed before fr is chosen.
        assertNotNull(PlayerRun.text(player.binding.rvSixth, "en"));
        ((View) PlayerRun.text(player.binding.rvSixth, "fr")).performClick();
        assertEquals(PlayerRun.url("media/serie-6201-s1e2.fr.vtt"), player.exoPlayer.getCurrentMediaItem()
                .playbackProperties.subtitles.get(0).uri.toString());
    }

    @Test
    public void anEmptyGenreOrCategoryAndAnEpisodeWithoutSourceSaySo() {
        PlayerRun.signUp();
        settings(0);
        EasyPlexMainPlayer player = PlayerRun.play(movieKey("5103"), null);
        // The genre spinner needs its items before a selection can take.
        PlayerRun.await(() -> player.binding.firstSpinner.getAdapter() != null);
        // Position 6 is Horror, which has no titles, so the panel shows linearContainer and the
        // genre name glued to "Genre List is empty" with no space between them.
        player.binding.firstSpinner.setSelection(6);
        PlayerRun.await(() -> player.mediaListAdapter != null);
        assertEquals(View.VISIBLE, player.binding.linearContainer.getVisibility());
        assertEquals("HorrorGenre List is empty", player.binding.textTwelve.getText().toString());

        PlayerRun.await(() -> player.binding.fourthSpinner.getAdapter() != null);
        player.binding.fourthSpinner.setSelection(3);
        // An empty list has no row to wait for, so the wait is on the adapter field being set.
        PlayerRun.await(() -> player.mediaAdapter != null);
        assertEquals("KidsGenre List is empty", player.binding.textThirteen.getText().toString());

        // Serie 12 from the server, season 0 episode 0, keyed as PlayerRun.episodeKey builds it
        // and with no movie extra.
        EasyPlexMainPlayer episodes = PlayerRun.play(PlayerRun.episodeKey(PlayerRun.serie("12"), 0, 0), null);
        episodes.playerController.playNext();
        pick(episodes.binding.thirdSpinner, 0, episodes.binding.rvThird);
        // The third row has to be laid out before it can be found among the children.
        episodes.binding.rvThird.scrollToPosition(2);
        PlayerRun.await(() -> PlayerRun.row(episodes.binding.rvThird, "Lost Signal") != null);
        PlayerRun.row(episodes.binding.rvThird, "Lost Signal").findViewById(R.id.epLayout).performClick();
        // dialogWith waits until a showing dialog carries this text.
        PlayerRun.dialogWith("This title has no stream yet.");
    }

    @Test
    public void theNextEpisodeControlPlaysTheFollowingEpisodeOfASerieOrAnAnime() {
        PlayerRun.signUp();
        EasyPlexMainPlayer player = PlayerRun.fromRow("series", "6201", 0);
        // On serie 6201 the next control moves from season 1 episode 1 to episode 2; anime 7301
        // below takes the same step.
        controls(player).mNextButton.performClick();
        PlayerRun.await(() -> PlayerRun.url("media/serie-6201-s1e2-480.mp4").equals(PlayerRun.playing(player)));

        EasyPlexMainPlayer anime = PlayerRun.fromRow("animes", "7301", 0);
        controls(anime).mNextButton.performClick();
        PlayerRun.await(() -> PlayerRun.url("media/anime-7301-s1e2-480.mp4").equals(PlayerRun.playing(anime)));
    }

    @Test
    public void aCastSessionIsKeptWhileItRunsAndItsStartIsPosted() {
        // Only this test registers; reset unregisters it.
        EventBus.getDefault().register(this);
        EasyPlexMainPlayer player = PlayerRun.play(movieKey("5101"), null);
        SessionManager sessions = CastContext.getSharedInstance(player).getSessionManager();
        // Starting a session gives the player a castSession and posts a CastEventHolder; ending it
        // clears the field again.
        sessions.startSession(new Intent());
        assertNotNull(player.castSession);
        assertTrue(!castEvents.isEmpty() && castEvents.get(0) instanceof CastEventHolder);
        sessions.endCurrentSession(true);
        assertNull(player.castSession);
    }
}
