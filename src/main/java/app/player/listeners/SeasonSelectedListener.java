/*
 * Fills the player's rvFirst row with the episodes of the season picked in a spinner. Each pick
 * builds a new NextMediaAdapter from the media's getTmdbId value and the season's id, name and
 * number. The adapter is kept on player.nextMediaAdapter, given the episode list and attached to
 * the row. A pick or a "nothing selected" event also calls DimensionUtils.showForDuration with
 * 5000 ms.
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
import app.player.purchase.NextMediaAdapter;

public class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {

    public final SeasonListObserver owner;
    public final Media media;

    public SeasonSelectedListener(SeasonListObserver owner, Media media) {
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
        player.binding.textTwo.setText(item.getName());
        player.binding.rvFirst.setHasFixedSize(true);
        player.binding.rvFirst.setNestedScrollingEnabled(false);
        // Orientation 0 is horizontal and false means the order is not reversed, so the episodes
        // form one sideways-scrolling row.
        player.binding.rvFirst.setLayoutManager(new LinearLayoutManager(player.getApplicationContext(), 0, false));
        // This runs on every selection, so each pick adds one more 0 dp spacing decoration to
        // rvFirst.
        player.binding.rvFirst.addItemDecoration(new GridSpacingItemDecoration(1, DimensionUtils.dpToPx(player.getApplicationContext(), 0), true));
        player.binding.rvFirst.setItemViewCacheSize(20);
        player.nextMediaAdapter = new NextMediaAdapter(player, mediaId, seasonNumber, seasonId, seasonName,
                player.sharedPreferences, player, player.authManager, player.settingsManager, player.tokenManager);
        NextMediaAdapter adapter = player.nextMediaAdapter;
        // The episode list is set straight on the field and notifyDataSetChanged runs before
        // setAdapter, so the row reads the new list when it first binds.
        adapter.episodeList = item.getEpisodes();
        adapter.notifyDataSetChanged();
        player.binding.rvFirst.setAdapter(player.nextMediaAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        DimensionUtils.showForDuration(owner.player, true, 5000);
    }
}
