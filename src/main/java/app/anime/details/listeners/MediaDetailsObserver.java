/*
 * Fills the details header when a Media arrives: poster, title, season spinner, release year,
 * overview, rating and genres. Then it wires the back, report, trailer, share and favourite
 * buttons and starts observing the favourite state. seasonsLoaded is set after the spinner is
 * ready and headerLoaded at the end, and showContentIfReady runs after each. Every update adds a
 * new AppBarOffsetListener and a new favourite observer without removing earlier ones.
 */
package app.anime.details.listeners;

import android.widget.TextView;

import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.genres.Genre;
import com.drarorex.ui.animes.AnimeDetailsActivity;
import com.drarorex.ui.viewmodels.AnimeViewModel;

import app.data.model.season.Season;
import app.common.ui.DimensionUtils;
import app.report.ReportUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class MediaDetailsObserver implements androidx.lifecycle.Observer {
    public final AnimeDetailsActivity anime;

    @Override
    public final void onChanged(Object t) {
        // Expects a non-null Media whose season list is non-null and supports removal, because
        // specials are removed from that list in place.
        Media media = (Media) t;
        String posterPath = media.getPosterPath();
        DimensionUtils.loadImage(anime.binding.movieCoverImage, posterPath);
        String animeName = media.getName();
        anime.binding.titleText.setText(animeName);
        List<Season> listOfSeason = media.getSeasons();
        String traktId = media.getTmdbId();
        String serieName = media.getName();
        int premium = media.getPremium();
        String posterUrl = media.getPosterPath();
        // Removing through the iterator avoids a ConcurrentModificationException that a for-each
        // removal would raise.
        Iterator<Season> iterator = listOfSeason.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().getName().equals("Specials")) {
                iterator.remove();
            }
        }
        // The count is taken after "Specials" is removed. Three seasons plus Specials therefore
        // read "Seasons: 3".
        int listOfSeasonCount = listOfSeason.size();
        anime.binding.seasonText.setText(ReportUtils.newBuilderFromString("Seasons: ").append(listOfSeasonCount).toString());
        // Index 0 is the first season left after specials are removed.
        anime.binding.planetsSpinner.setItem(listOfSeason);
        anime.binding.planetsSpinner.setSelection(0);
        // The spinner listener captures the id, name, premium flag and poster URL as they are now.
        anime.binding.planetsSpinner.setOnItemSelectedListener(new SeasonSpinnerListener(anime, traktId, serieName, premium, posterUrl));
        anime.seasonsLoaded = true;
        anime.showContentIfReady();
        // Only a value starting with yyyy-MM-dd shows a year; for example, "2019-04-06" gives " -
        // 2019". A value that fails to parse leaves the text unchanged and only logs the stack
        // trace.
        String airDate = media.getFirstAirDate();
        TextView textView = anime.binding.releaseText;
        if (airDate == null || airDate.trim().isEmpty()) {
            textView.setText("");
        } else {
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat targetFormat = new SimpleDateFormat("yyyy");
            try {
                Date d = originalFormat.parse(airDate);
                String year = targetFormat.format(d);
                textView.setText(" - " + year);
            } catch (ParseException e) {
                timber.log.Timber.d("%s", Arrays.toString(e.getStackTrace()));
            }
        }
        String overview = media.getOverview();
        anime.binding.overviewText.setText(overview);
        String title = media.getName();
        anime.binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(anime, title));
        float rating = media.getVoteAverage();
        // The vote average is halved for the rating bar; for example, 8.4 becomes 4.2.
        float rating2 = (float) (((double) rating) / ((double) 2.0f));
        anime.binding.ratingBar.setRating(rating2);
        String genresString = "";
        List genresList = media.getGenres();
        // Genre names are joined with ", " and null entries are skipped. The separator is left off
        // only at the last index; for example, [Action, Drama] gives "Action, Drama".
        if (genresList != null) {
            for (int i = 0; i < genresList.size(); i++) {
                if (genresList.get(i) != null) {
                    if (i == genresList.size() - 1) {
                        genresString = genresString.concat(((Genre) genresList.get(i)).getName());
                    } else {
                        genresString = genresString.concat(((Genre) genresList.get(i)).getName() + ", ");
                    }
                }
            }
        }
        anime.binding.genresText.setText(genresString);

        anime.binding.backButton.setOnClickListener(new BackClickListener(anime));
        anime.binding.reportButton.setOnClickListener(new ReportDialogClickListener(anime, media));
        anime.binding.playTrailerButton.setOnClickListener(new WatchClickListener(anime, media));
        anime.binding.shareButton.setOnClickListener(new  ShareClickListener(anime, media));
        anime.binding.favoriteButton.setOnClickListener(new WatchlistToggleClickListener(anime, media));
        AnimeViewModel viewModel = anime.viewModel;
        // getTmdbId() must hold a decimal integer, or parseInt throws NumberFormatException before
        // the favourite lookup and headerLoaded are reached.
        int animeTraktId = Integer.parseInt(media.getTmdbId());
        timber.log.Timber.i("Checking if Serie is in the Favorites");
        // The observer is bound to the activity's lifecycle, so it stops when the activity is
        // destroyed.
        viewModel.repository.mediaDao.isFavorite(animeTraktId).observe(anime, new FavoriteStateObserver(anime));
        anime.headerLoaded = true;
        anime.showContentIfReady();
    }

    public MediaDetailsObserver(AnimeDetailsActivity animeDetailsActivity) {
        this.anime = animeDetailsActivity;
    }
}
