/*
 * Fills the series detail screen each time the observed media arrives: cover, title, season
 * spinner, release year, overview, genres, rating, banner ad and the click listeners for back,
 * report, watchlist, trailer and share. It also starts two follow-up loads, the favorite check and
 * the TV credits request, whose results reach the screen through FavoriteObserver and
 * SerieDataObserver. Episodes and metadata are flagged separately on the activity
 * (isEpisodesLoaded, isMetaLoaded), each followed by a showContent call.
 */
package app.vallevo;

import androidx.lifecycle.Observer;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.genres.Genre;
import com.drarorex.ui.vallevo.ValleVoActivity;
import com.drarorex.ui.viewmodels.SerieDetailViewModel;

import app.common.ui.DimensionUtils;
import app.data.model.season.Season;
import app.repository.MediaViewModel;
import app.report.ReportUtils;
import ui.viewmodels.SerieDetailErrorHandler;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MediaObserver implements Observer {

    /**
     * The Activity.
     */
    public final ValleVoActivity activity;
    /**
     * The Media.
     */
    public final Media media;

    /**
     * Instantiates a new Media observer.
     *
     * @param activity the activity
     * @param media    the media
     */
    public MediaObserver(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }


    /**
     * On changed.
     *
     * @param obj the obj
     */
    @Override
    public final void onChanged(Object obj) {
        ValleVoActivity activity = this.activity;
        // The media given at construction supplies the premium flag and poster path for the spinner
        // listener. The observed media supplies everything else.
        Media savedMedia = this.media;
        Media media = (Media) obj;
        // Fails at once with NullPointerException if no activity was given, before any view is
        // touched.
        Objects.requireNonNull(activity);
        String posterPath = media.getPosterPath();
        DimensionUtils.loadImage(activity.binding.movieCover, posterPath);

        String serieTitle = media.getName();
        activity.binding.titleText.setText(serieTitle);

        // The season list is edited in place below, so the media object itself loses its
        // "Specials" entries; getSeasons() must return a non-null list here.
        List<Season> seasons = media.getSeasons();
        String tmdbIdOfSerie = media.getId();
        String titleOfSeries = media.getName();
        int year = savedMedia.getPremium();
        String language = savedMedia.getPosterPath();

        String seasonIndicator = "Seasons: ";
        // Removal goes through the iterator because removing from the list inside a for-each loop
        // throws ConcurrentModificationException. Example: Specials, Season 1, Season 2 leaves two
        // seasons, shown as "Seasons: 2".
        Iterator<Season> iterator = seasons.iterator();
        while (iterator.hasNext()) {
            Season season = iterator.next();
            if (season.getName().equals("Specials")) {
                iterator.remove();
            }
        }
        activity.binding.seasonText.setText(seasonIndicator + seasons.size());
        activity.binding.planetsSpinner.setItem(seasons);
        activity.binding.planetsSpinner.setSelection(0);

        // Each spinner selection uses these values to build a new episode adapter; the spinner
        // items are the filtered seasons set just above.
        SeasonSelectedListener seasonSelectedListener = new SeasonSelectedListener(activity, tmdbIdOfSerie, year, titleOfSeries, language);
        activity.binding.planetsSpinner.setOnItemSelectedListener(seasonSelectedListener);

        activity.isEpisodesLoaded = true;
        activity.showContent();

        String firstAirDate = media.getFirstAirDate();
        // A null, empty or whitespace-only first air date clears the release text.
        if (firstAirDate == null || firstAirDate.trim().isEmpty()) {
            activity.binding.releaseText.setText("");
        } else {
            // Only the year is shown: "2019-04-14" parses and is reformatted as " - 2019".
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format4 = new SimpleDateFormat("yyyy");
            try {
                Date date1 = format2.parse(firstAirDate);
                StringBuilder releaseDate = new StringBuilder();
                releaseDate.append(" - ");
                releaseDate.append(format4.format(date1));
                String formattedReleaseDate = releaseDate.toString();
                activity.binding.releaseText.setText(formattedReleaseDate);
            } catch (ParseException e) {
                // On a date that does not match yyyy-MM-dd the release text is left as it was and
                // only the stack trace is logged at debug level.
                timber.log.Timber.d("%s", Arrays.toString(e.getStackTrace()));
            }
        }
        String description = media.getOverview();
        activity.binding.overviewText.setText(description);

        String title = media.getName();
        activity.binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(activity, title));

        List<Genre> genres = media.getGenres();
        String genreString = "";
        // Genre names are joined with ", " and no separator after the last index; null entries are
        // skipped. Example: Drama, Crime gives "Drama, Crime". A null list leaves the text empty.
        if (genres != null) {
            for (int genreIndex = 0; genreIndex < genres.size(); genreIndex++) {
                if (genres.get(genreIndex) != null) {
                    if (genreIndex == genres.size() - 1) {
                        genreString = genreString.concat(genres.get(genreIndex).getName());
                    } else {
                        genreString = genreString.concat(genres.get(genreIndex).getName() +
                                ", ");
                    }
                }
            }
        }
        activity.binding.genresText.setText(genreString);

        activity.binding.backButton.setOnClickListener(new BackClickListener(activity));


        float starRating = media.getVoteAverage();
        // The vote average is halved before it reaches the rating bar, so 8.4 shows as 4.2.
        activity.binding.ratingBar.setRating(starRating / 2);


        // The banner is built and loaded only when readFormatVersion(adState) returns something
        // other than 1; a value of 1 skips it.
        int adMobMethodPlacement = ReportUtils.readFormatVersion(activity.adState);
        if (adMobMethodPlacement != 1) {
            activity.adView = new AdView(activity,
                    activity.adSettings.getSettings().getFacebookBannerUnitId(),
                    AdSize.BANNER_HEIGHT_50);
            activity.binding.bannerContainer.addView(activity.adView);
            activity.adView.loadAd();

        }
        activity.binding.reportButton.setOnClickListener(new ReportDialogClickListener(activity,media));

        activity.binding.favoriteIcon.setOnClickListener(new WatchlistClickListener(activity,media));

        SerieDetailViewModel favoriteViewModel = activity.viewModel;
        // parseInt throws NumberFormatException if getId() is not a plain integer. The favorite
        // check keys on getId(), while the credits request below keys on getTmdbId().
        int favoriteId = Integer.parseInt(media.getId());
        Objects.requireNonNull(favoriteViewModel);
        timber.log.Timber.i("Checking if Serie is in the Favorites");
        // The favorite query is observed with the activity as lifecycle owner, so FavoriteObserver
        // updates the icon only while the activity is active.
        favoriteViewModel.repository.mediaDao.isFavorite(favoriteId).observe(activity, new FavoriteObserver(activity));



        activity.binding.playTrailerButton.setOnClickListener(new SerieActionClickListener(activity,media));

        activity.binding.shareButton.setOnClickListener( new ShareClickListener(activity,media));
        SerieDetailViewModel detailViewModel = activity.viewModel;
        // The TMDB id must also be numeric; a non-numeric id throws before the credits request is
        // made.
        int serieId = Integer.parseInt(media.getTmdbId());
        io.reactivex.rxjava3.disposables.CompositeDisposable disposables = detailViewModel.disposables;
        MediaViewModel repository = detailViewModel.repository;
        // Results go to credits and failures to SerieDetailErrorHandler. The subscription is
        // kept in the view model's disposables.
        disposables.add(ReportUtils.buildRequest(repository.mediaService.getTvCredits(serieId, repository.sessionManager.load().getTmdbApiKey()).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())).subscribe(detailViewModel.credits::setValue, new SerieDetailErrorHandler(detailViewModel)));
        // Credits arrive through the view model's LiveData rather than directly from the request,
        // and SerieDataObserver renders them.
        activity.viewModel.credits.observe(activity, new SerieDataObserver(activity));
        // Metadata is flagged loaded and showContent called again, after the earlier call for
        // episodes.
        activity.isMetaLoaded = true;
        activity.showContent();
    }

}
