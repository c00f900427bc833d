/*
 * Rebuilds the episode list whenever a season is picked in the spinner. A fresh SeasonsAdapter is
 * created for that season, stored as activity.loader, given the season's episodes and attached to
 * episodesRecycler. Series-level values come in through the constructor from MediaObserver, and
 * season-level values come from the selected item.
 */
package app.vallevo;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.drarorex.ui.vallevo.ValleVoActivity;

import app.data.model.season.Season;

public class SeasonSelectedListener implements AdapterView.OnItemSelectedListener {

    public final ValleVoActivity activity;
    public final String serieId;
    public final String title;
    public final int year;
    public final String language;

    /**
     * Instantiates a new Season selected listener.
     *
     * @param activity the activity
     * @param serieId  the serie id
     * @param year     the year
     * @param title    the title
     * @param poster   the poster
     */
    public SeasonSelectedListener(
            ValleVoActivity activity,
            String serieId,
            int year,
            String title,
            String poster) {
        this.activity = activity;
        this.serieId = serieId;
        this.year = year;
        this.title = title;
        // The poster argument is kept in the field named language and later passed to
        // SeasonsAdapter as serieKey.
        this.language = poster;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // The cast relies on the spinner having been filled with Season objects, as MediaObserver
        // does.
        Season current = (Season) parent.getItemAtPosition(position);
        String seasonNumber = String.valueOf(current.getId());
        String seasonTitle = current.getName();
        String animeId = String.valueOf(this.serieId);
        String season = current.getSeasonNumber();
        this.activity.binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(this.activity));
        this.activity.binding.episodesRecycler.setHasFixedSize(true);
        // Positional mapping to SeasonsAdapter's constructor: season number goes to serieTitle,
        // season id to posterPath, season name to backdropPath, year to isTvShow, title to
        // seasonPrefix, and language to serieKey.
        this.activity.loader = new SeasonsAdapter(activity, animeId, season, seasonNumber, seasonTitle, this.year, activity.preferences, activity.adState, this.title, activity.adSettings, activity.navigationHelper, activity.mediaState, this.language);
        // Episodes are assigned after construction because the constructor leaves seasons unset,
        // which makes getItemCount return 0 until this line.
        this.activity.loader.seasons = current.getEpisodes();
        this.activity.loader.notifyDataSetChanged();

        this.activity.binding.episodesRecycler.setAdapter(activity.loader);

    }

    /**
     * Clearing the selection leaves the current episode adapter in place.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
