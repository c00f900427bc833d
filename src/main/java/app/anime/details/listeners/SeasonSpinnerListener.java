/*
 * Rebuilds the episode list whenever a season is picked in a spinner. The selected item is read as
 * a Season, and its name, id and number go into a new EpisodeAdapter. That adapter also gets the
 * anime values fixed at construction and several of the activity's fields, then receives the
 * season's episodes and is installed on the activity's recycler view.
 */
package app.anime.details.listeners;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.model.season.Season;
import com.drarorex.ui.animes.AnimeDetailsActivity;

public class SeasonSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final AnimeDetailsActivity activity;
    public final String animeId, animeTitle;
    public final int episodeOffset;
    public final String animeName;

    public SeasonSpinnerListener(AnimeDetailsActivity activity, String id,
                                 String animeTitle, int episodeOffset,
                                 String animeName) {
        this.activity = activity;
        this.animeId = id;
        this.animeTitle = animeTitle;
        this.episodeOffset = episodeOffset;
        this.animeName = animeName;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner's adapter must hold Season objects, or this cast throws ClassCastException.
        Season selectedSeason = (Season) parent.getItemAtPosition(position);
        String selectedSeasonName = selectedSeason.getName();
        String selectedSeasonId = String.valueOf(selectedSeason.getId());
        String seasonNumber = selectedSeason.getSeasonNumber();
        // A new layout manager is set on every selection, before the new adapter is attached.
        activity.binding.episodesRecyclerView.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
        activity.binding.episodesRecyclerView.setHasFixedSize(true);

        // Each selection builds a new adapter and stores it on the activity. The activity is
        // passed as the context, which satisfies the adapter's casts to AnimeDetailsActivity.
        activity.episodeAdapter = new EpisodeAdapter(animeId, seasonNumber, selectedSeasonId,
                selectedSeasonName, activity.preferences, activity.navigator, activity.cacheHelper, activity.adsHelper,
                animeTitle, episodeOffset, activity.eventSource, activity, animeName);
        activity.episodeAdapter.episodes = selectedSeason.getEpisodes();
        activity.episodeAdapter.notifyDataSetChanged();
        activity.binding.episodesRecyclerView.setAdapter(activity.episodeAdapter);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }

}
