/*
 * Fills the server row with the episodes of the chosen season. Each pick builds a new
 * EpisodeServerAdapter from the media's getTmdbId value and the season's id, name and number, and
 * keeps it on player.episodeListAdapter. Each pick also calls DimensionUtils.showForDuration with
 * 5000 ms, while "nothing selected" does nothing. ServerListObserver creates this listener after
 * it fills thirdSpinner.
 */
package app.player.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.common.ui.DimensionUtils;
import app.common.ui.GridSpacingItemDecoration;
import app.data.model.season.Season;
import app.player.purchase.EpisodeServerAdapter;

/**
 * Fills the server episode row for the selected season using a newly built EpisodeServerAdapter.
 */
public class ServerSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ServerListObserver owner;
    public final Media media;

    public ServerSelectedListener(ServerListObserver owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        DimensionUtils.showForDuration(owner.player, true, 5000);
        Season item = (Season) parent.getItemAtPosition(position);
        String seasonId = String.valueOf(item.getId());
        String seasonName = item.getName();
        String mediaId = String.valueOf(media.getTmdbId());
        String seasonNumber = item.getSeasonNumber();
        EasyPlexMainPlayer player = owner.player;
        player.binding.textFive.setText(item.getName());
        player.binding.rvThird.setHasFixedSize(true);
        player.binding.rvThird.setNestedScrollingEnabled(false);
        // Orientation 0 is horizontal and not reversed, so the episodes run in a single sideways
        // row.
        player.binding.rvThird.setLayoutManager(new LinearLayoutManager(player.getApplicationContext(), 0, false));
        // This is called on every selection, so rvThird gains another 0 dp decoration with each
        // pick.
        player.binding.rvThird.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(player.getApplicationContext(), 0), true));
        player.binding.rvThird.setItemViewCacheSize(20);
        player.episodeListAdapter = new EpisodeServerAdapter(player, mediaId, seasonNumber, seasonId, seasonName,
                player.sharedPreferences, player, player.authManager, player.settingsManager, player.tokenManager);
        EpisodeServerAdapter adapter = player.episodeListAdapter;
        // The episodes go straight into the adapter's items field, and notifyDataSetChanged runs
        // before setAdapter, so the row binds the new list.
        adapter.items = item.getEpisodes();
        adapter.notifyDataSetChanged();
        player.binding.rvThird.setAdapter(player.episodeListAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
