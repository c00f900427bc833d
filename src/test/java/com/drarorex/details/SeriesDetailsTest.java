/*
 * Tests the series and anime detail screens under Robolectric against the test server: their
 * episode lists and play gate, episode downloads, and the history and watch list read through
 * DownloadList. series() opens a series and waits until the episode adapter of the first season
 * exists. row() forces a layout so that episode rows exist, and episode() takes a row's binding
 * from either the series adapter or the anime adapter. lists() returns the MoviesListViewModel
 * tied to a DownloadList screen, and the tests observe its LiveData to read history and watch
 * list. Every test signs up first, and the download tests also make the user premium and grant
 * storage permission.
 */
package com.drarorex.details;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;
import com.drarorex.TestServer;
import com.drarorex.data.local.entity.Download;
import com.drarorex.data.local.entity.History;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.animes.AnimeDetailsActivity;
import com.drarorex.ui.download.DownloadList;
import com.drarorex.ui.vallevo.ValleVoActivity;
import com.drarorex.ui.viewmodels.MoviesListViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.anime.details.listeners.EpisodeAdapter;
import app.data.model.media.MediaKeyBuilder;
import app.databinding.EpisodeItemBaseBinding;
import app.databinding.ShowCardBaseBinding;
import app.download.DownloadAdapter;
import app.vallevo.MediaObserver;
import app.vallevo.SeasonsAdapter;
import app.data.model.season.Season;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Series and anime details, episodes and their gate, downloads and history. */
@RunWith(RobolectricTestRunner.class)
public class SeriesDetailsTest {

    /**
     * Waits for the scroll view, which shows once the series is loaded, then selects the first
     * season so that loader is created for its episodes.
     */
    private static ValleVoActivity series(String tmdb) {
        ValleVoActivity screen = Details.open(ValleVoActivity.class, Details.media("series/show/" + tmdb + "/x"));
        Details.await(() -> screen.binding.scrollView.getVisibility() == View.VISIBLE);
        screen.binding.planetsSpinner.setSelection(0);
        Details.await(() -> screen.loader != null);
        return screen;
    }

    /** The row of the given episode, laid out as the list shows it. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // A RecyclerView creates view holders only during layout, and nothing lays it out here, so
        // it is measured and laid out at a fixed 1080 by 4000 before the lookup; a row below that
        // height would still come back null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static EpisodeItemBaseBinding episode(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = row(list, position);
        // Series rows are SeasonsAdapter holders and anime rows are EpisodeAdapter holders; any
        // other holder type fails the cast.
        return row instanceof SeasonsAdapter.SeasonViewHolder ? ((SeasonsAdapter.SeasonViewHolder) row).binding
                : ((EpisodeAdapter.EpisodeViewHolder) row).binding;
    }

    private static MoviesListViewModel lists(DownloadList screen) {
        // Using the screen as owner with its own factory returns the ViewModel instance
        // DownloadList already uses, not a new one.
        return new ViewModelProvider(screen, screen.viewModelFactory).get(MoviesListViewModel.class);
    }

    @Test
    public void seriesShowsItsTextsCastAndSeasonsAndASeasonListsItsEpisodes() {
        Details.signUp();
        ValleVoActivity screen = series("6201");
        assertEquals("Harbour Lights", screen.binding.titleText.getText().toString());
        assertEquals("Seasons: 2", screen.binding.seasonText.getText().toString());
        assertEquals(" - 2020", screen.binding.releaseText.getText().toString());
        assertEquals("Drama", screen.binding.genresText.getText().toString());
        // Seasons fill in after the texts, so the season adapter is awaited until it holds 2; the
        // first season then lists 3 episodes.
        TestServer.idleUntil(() -> screen.dataHolder != null && screen.dataHolder.getItemCount() == 2, 10000);
        assertEquals(3, screen.loader.getItemCount());
        // Choosing the second season reloads the episodes, and the list must drop to 2.
        screen.binding.planetsSpinner.setSelection(1);
        Details.await(() -> screen.loader.getItemCount() == 2);
        assertEquals("Season 2", ((Season) screen.binding.planetsSpinner.getSelectedItem()).getName());
    }

    @Test
    public void seriesWithOnlyASpecialsSeasonShowsNoSeasons() {
        Details.signUp();
        // The screen is opened without a title and fed the media through its own MediaObserver.
        // With only a Specials season it must count 0 seasons and leave the spinner empty.
        ValleVoActivity screen = Details.open(ValleVoActivity.class, new Intent());
        Media specials = Details.media("series/show/6202/x", "\"Season 1\"", "\"Specials\"");
        screen.viewModel.media.observe(screen, new MediaObserver(screen, specials));
        screen.viewModel.media.setValue(specials);
        // A condition that is already true only lets the pending main-thread work run.
        Details.await(() -> true);
        assertEquals("Seasons: 0", screen.binding.seasonText.getText().toString());
        assertEquals(0, screen.binding.planetsSpinner.getCount());
    }

    @Test
    public void freeEpisodePlaysWithItsKeyAndIsRecordedInHistory() {
        Details.signUp();
        ValleVoActivity screen = series("6201");
        Media serie = Details.media("series/show/6201/x");
        // The click target is the first child of the row's ripple. Playing the second episode of
        // season one must pass that episode's first video link.
        episode(screen.binding.episodesRecycler, 1).rootRipple.getChildAt(0).performClick();
        Intent player = Details.started(screen);
        MediaKeyBuilder key = (MediaKeyBuilder) player.getSerializableExtra("tubi_media_key");
        assertEquals(serie.getSeasons().get(0).getEpisodes().get(1).getVideos().get(0).getLink(), key.link);

        DownloadList downloads = Details.open(DownloadList.class, new Intent());
        MoviesListViewModel lists = lists(downloads);
        // LiveData only updates while it is observed, so an empty observer keeps histories live
        // until it holds the single played episode.
        lists.histories.observeForever(h -> { });
        TestServer.idleUntil(() -> lists.histories.getValue() != null && lists.histories.getValue().size() == 1, 10000);
        History played = lists.histories.getValue().get(0);
        assertEquals("110102", played.getTmdbId());
        assertTrue(played.getTitle(), played.getTitle().endsWith("Low Tide"));
    }

    @Test
    public void freeUserOnAPremiumEpisodeGetsThePremiumDialog() {
        Details.signUp();
        ValleVoActivity screen = series("6202");
        // A free user on 6202's first episode must get the dialog with bt_getcode, and no player
        // may start.
        episode(screen.binding.episodesRecycler, 0).rootRipple.getChildAt(0).performClick();
        Dialog dialog = Details.shownDialog();
        assertNotNull(dialog.findViewById(R.id.bt_getcode));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void watchAnAdSettingOffersTheRewardedAdSheetToAFreeUser() {
        Details.signUp();
        // commit() writes at once, so the setting is stored before the series opens; with it set
        // to 1 the free user must get the watch-ads sheet instead of the player.
        Details.prefs().edit().putInt("wach_ads_to_unlock", 1).commit();
        ValleVoActivity screen = series("6201");
        episode(screen.binding.episodesRecycler, 0).rootRipple.getChildAt(0).performClick();
        Dialog sheet = Details.shownDialog();
        assertNotNull(sheet.findViewById(R.id.view_watch_ads_to_play));
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void animeShowsItsTextsAndEpisodesAndPlaysAnEpisode() {
        Details.signUp();
        AnimeDetailsActivity screen = Details.open(AnimeDetailsActivity.class, Details.media("animes/show/7301/x"));
        Details.await(() -> screen.binding.scrollView.getVisibility() == View.VISIBLE);
        screen.binding.planetsSpinner.setSelection(0);
        // The anime screen keeps its episodes in episodeAdapter, which is awaited after the first
        // season is chosen.
        Details.await(() -> screen.episodeAdapter != null);
        assertEquals("Sky Couriers", screen.binding.titleText.getText().toString());
        assertEquals("Animation, Action", screen.binding.genresText.getText().toString());
        assertEquals(2, screen.episodeAdapter.getItemCount());
        episode(screen.binding.episodesRecyclerView, 0).rootRipple.getChildAt(0).performClick();
        MediaKeyBuilder key = (MediaKeyBuilder) Details.started(screen).getSerializableExtra("tubi_media_key");
        assertTrue(key.link, key.link.endsWith("anime-7301-s1e1-480.mp4"));
    }

    @Test
    public void myListAndReportWorkFromSeriesAndAnime() {
        Details.signUp();
        ValleVoActivity serie = series("6201");
        serie.binding.favoriteIcon.performClick();
        TestServer.idleUntil(() -> serie.viewModel.repository.mediaDao.isInWatchList(6201)
                || serie.viewModel.repository.mediaDao.isInWatchList(11), 10000);
        serie.binding.reportButton.performClick();
        Dialog report = Details.shownDialog();
        ((EditText) report.findViewById(R.id.et_post)).setText("Episode 2 has no sound");
        report.findViewById(R.id.bt_submit).performClick();
        TestServer.idleUntil(() -> !report.isShowing(), 10000);

        AnimeDetailsActivity anime = Details.open(AnimeDetailsActivity.class, Details.media("animes/show/7302/x"));
        Details.await(() -> anime.binding.scrollView.getVisibility() == View.VISIBLE);
        anime.binding.favoriteButton.performClick();
        // The anime screen's watch-list DAO is reached through adsHelper. A closed report dialog
        // is taken as a successful send, for series and anime alike.
        TestServer.idleUntil(() -> anime.adsHelper.mediaDao.isInWatchList(7302)
                || anime.adsHelper.mediaDao.isInWatchList(22), 10000);
        anime.binding.reportButton.performClick();
        Dialog animeReport = Details.shownDialog();
        ((EditText) animeReport.findViewById(R.id.et_post)).setText("Subtitles missing");
        animeReport.findViewById(R.id.bt_submit).performClick();
        TestServer.idleUntil(() -> !animeReport.isShowing(), 10000);
    }

    @Test
    public void premiumUserDownloadsAnEpisodeThenPlaysAndDeletesIt() {
        Details.signUp();
        Details.makePremium();
        // Granting write access up front keeps the download from stopping at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ValleVoActivity screen = series("6201");
        episode(screen.binding.episodesRecycler, 0).downloadButton.performClick();
        AlertDialog quality = (AlertDialog) Details.shownDialog();
        android.widget.ListView choices = quality.getListView();
        // The quality dialog must list 2 choices, and the first one is picked.
        assertEquals(2, choices.getCount());
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);

        DownloadList downloads = Details.open(DownloadList.class, new Intent());
        // The download runs in the background, so the list gets a longer 20000 budget to show
        // exactly one row.
        TestServer.idleUntil(() -> downloads.binding.downloadsRecyclerView.getAdapter() != null
                && downloads.binding.downloadsRecyclerView.getAdapter().getItemCount() == 1, 20000);
        ShowCardBaseBinding row = ((DownloadAdapter.DownloadViewHolder) row(downloads.binding.downloadsRecyclerView, 0)).binding;
        row.rootLayout.performClick();
        Intent player = Details.started(downloads);
        assertEquals("com.drarorex.ui.player.activities.EasyPlexMainPlayer", player.getComponent().getClassName());
        String file = ((MediaKeyBuilder) player.getSerializableExtra("tubi_media_key")).getVideoUrl();
        // Playing a download must hand the player a local file URI whose path exists on disk.
        assertTrue(file, new java.io.File(android.net.Uri.parse(file).getPath()).isFile());
        row.deleteText.performClick();
        AlertDialog confirm = (AlertDialog) Details.shownDialog();
        // Confirming the delete must empty the list and bring up the empty view.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestServer.idleUntil(() -> downloads.binding.emptyView.getVisibility() == View.VISIBLE, 10000);
        assertEquals(0, downloads.binding.downloadsRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aDownloadThatFailsStoresNoRow() throws Exception {
        Details.signUp();
        Details.makePremium();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ValleVoActivity screen = series("6201");
        episode(screen.binding.episodesRecycler, 0).downloadButton.performClick();
        android.widget.ListView choices = ((AlertDialog) Details.shownDialog()).getListView();
        // The server is stopped between opening the dialog and picking a quality, so the download
        // request fails. The finally block restarts it even if the click throws, because the tests
        // that follow need it.
        TestServer.stop();
        try {
            choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
            // Lets the failed download run its course for 2000 ms before the list is checked.
            com.drarorex.AppRun.settle(java.time.Duration.ofMillis(2000));
        } finally {
            TestServer.restart();
        }
        DownloadList downloads = Details.open(DownloadList.class, new Intent());
        // The failed download may leave no stored row, so the list must show its empty view.
        TestServer.idleUntil(() -> downloads.binding.emptyView.getVisibility() == View.VISIBLE, 10000);
    }

    @Test
    public void emptyDownloadListShowsTheEmptyView() {
        Details.signUp();
        DownloadList downloads = Details.open(DownloadList.class, new Intent());
        TestServer.idleUntil(() -> downloads.binding.emptyView.getVisibility() == View.VISIBLE, 10000);
    }

    @Test
    public void clearHistoryEmptiesHistoryButNotMyList() {
        Details.signUp();
        ValleVoActivity screen = series("6201");
        // Adding to the watch list and playing one episode leave one watch-list entry and one
        // history entry.
        screen.binding.favoriteIcon.performClick();
        episode(screen.binding.episodesRecycler, 0).rootRipple.getChildAt(0).performClick();
        DownloadList downloads = Details.open(DownloadList.class, new Intent());
        MoviesListViewModel lists = lists(downloads);
        lists.histories.observeForever(h -> { });
        lists.movies.observeForever(m -> { });
        TestServer.idleUntil(() -> lists.histories.getValue() != null && lists.histories.getValue().size() == 1
                && lists.movies.getValue() != null && lists.movies.getValue().size() == 1, 10000);
        // clearHistory must empty histories while the watch list keeps its single entry.
        lists.clearHistory();
        TestServer.idleUntil(() -> lists.histories.getValue().isEmpty(), 10000);
        assertEquals(1, lists.movies.getValue().size());
    }
}
