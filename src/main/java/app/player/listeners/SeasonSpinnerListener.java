/*
 * Fills the horizontal rvFirst row with the episodes of the season picked in secondSpinner. Each
 * pick builds a new EpisodeListAdapter from the season's id, name and number, the series' tmdbId
 * and the player's playback and preference objects. It stores the adapter on the player and
 * attaches it. Both callbacks first call DimensionUtils.showControlsFor with 5000.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import app.data.model.season.Season;
import app.player.purchase.EpisodeListAdapter;
import com.drarorex.data.local.entity.Media;

public class SeasonSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final SeasonsListObserver handler;
    /**
     * The series whose seasons fill the spinner. Only its tmdbId is read here.
     */
    public final Media media;

    public SeasonSpinnerListener(SeasonsListObserver handler, Media media) {
        this.handler = handler;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        DimensionUtils.showControlsFor(this.handler.player, true, 5000);
        Season season = (Season) adapterView.getItemAtPosition(position);
        // The ids reach the adapter as strings: a season id of 42 is passed as "42".
        String seasonID = String.valueOf(season.getId());
        String seasonName = season.getName();
        String movieId = String.valueOf(this.media.getTmdbId());
        String seasonNumber = season.getSeasonNumber();
        this.handler.player.binding.textTwo.setText(season.getName());
        this.handler.player.binding.rvFirst.setHasFixedSize(true);
        this.handler.player.binding.rvFirst.setNestedScrollingEnabled(false);
        // 0 is LinearLayoutManager.HORIZONTAL, and false keeps the order unreversed.
        this.handler.player.binding.rvFirst.setLayoutManager(new LinearLayoutManager(this.handler.player.getApplicationContext(), 0, false));
        this.handler.player.binding.rvFirst.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(this.handler.player.getApplicationContext(), 0), true));
        this.handler.player.binding.rvFirst.setItemViewCacheSize(20);
        // A new adapter per pick keeps no episodes from the previous season.
        this.handler.player.episodeAdapter = new EpisodeListAdapter(this.handler.player, movieId, seasonNumber, seasonID, seasonName, this.handler.player.playbackOption, this.handler.player, this.handler.player.userPrefs, this.handler.player.appConfig, this.handler.player.tokenPrefs);
        EpisodeListAdapter episodeListAdapter = this.handler.player.episodeAdapter;
        // The episodes are assigned before setAdapter, so the first layout already shows them.
        episodeListAdapter.episodes = season.getEpisodes();
        episodeListAdapter.notifyDataSetChanged();
        this.handler.player.binding.rvFirst.setAdapter(this.handler.player.episodeAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        DimensionUtils.showControlsFor(this.handler.player, true, 5000);
    }
}
