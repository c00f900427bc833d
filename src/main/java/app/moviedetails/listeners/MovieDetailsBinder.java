/*
 * Fills the movie details screen each time a Media value is observed. It writes the poster, title,
 * release year, overview, genres and rating into the activity's binding. It starts three
 * view-model requests: related movies, credits and resume. The results land in LiveData fields
 * that the activity then observes with the matching observers. It wires the click listeners for
 * report, trailer, share, favorite and play to the same Media. It also watches the favorite flag
 * from the local DAO. Finally it hides the progress and ad views and shows the detail and play
 * containers.
 */
package app.moviedetails.listeners;

import androidx.lifecycle.Observer;

import app.repository.MediaViewModel;
import ui.viewmodels.MovieDetailErrorHandler;
import app.common.ui.DimensionUtils;
import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.genres.Genre;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import com.drarorex.ui.viewmodels.MovieDetailViewModel;
import app.report.ReportUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public final class MovieDetailsBinder implements Observer {
    public final MovieDetailsActivity activity;

    public MovieDetailsBinder(MovieDetailsActivity movieDetailsActivity) {
        this.activity = movieDetailsActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MovieDetailsActivity activity2 = this.activity;
        Media media = (Media) obj;
        Objects.requireNonNull(activity2);
        String posterPath = media.getPosterPath();
        DimensionUtils.loadImage(activity2.binding.moviePoster, posterPath);
        String title = media.getTitle();
        activity2.binding.movieTitle.setText(title);
        String releaseDate = media.getReleaseDate();
        String genreText = "";
        // A null or blank date clears the field instead of being parsed.
        if (releaseDate == null || releaseDate.trim().isEmpty()) {
            activity2.binding.releaseDate.setText("");
        } else {
            // Keeps only the year, so "2019-05-24" is shown as "2019". If parsing fails, only the
            // stack trace is logged and the field keeps its previous text.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
            try {
                activity2.binding.releaseDate.setText(simpleDateFormat2.format(simpleDateFormat.parse(releaseDate)));
            } catch (ParseException e) {
                Timber.d("%s", Arrays.toString(e.getStackTrace()));
            }
        }
        String toolbarTitle = media.getTitle();
        activity2.binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(activity2, toolbarTitle));
        String overview = media.getOverview();
        activity2.binding.overviewLabel.setText(overview);
        List<Genre> genres = media.getGenres();
        if (genres != null) {
            // Joins the genre names with ", " and adds no separator after the last one: [Action,
            // Drama] gives "Action, Drama". Null entries are skipped, and a null in last place
            // leaves the previous name's trailing ", " in the text.
            for (int i = 0; i < genres.size(); i++) {
                Genre genre = genres.get(i);
                if (genre != null) {
                    if (i == genres.size() - 1) {
                        genreText = genreText.concat(genre.getName());
                    } else {
                        genreText = genreText.concat(genre.getName() + ", ");
                    }
                }
            }
        }
        activity2.binding.genres.setText(genreText);
        activity2.binding.backButton.setOnClickListener(new BackClickListener(activity2));
        // The id, and below it the tmdb id, must be numeric strings, or Integer.parseInt throws
        // NumberFormatException.
        int parseInt = Integer.parseInt(media.getId());
        MovieDetailViewModel movieDetailViewModel = activity2.viewModel;
        CompositeDisposable compositeDisposable = movieDetailViewModel.disposables;
        // Related movies are fetched on the io scheduler and stored in the similar LiveData.
        // Errors go to MovieDetailErrorHandler. The subscription joins the view model's
        // CompositeDisposable, so it is disposed together with the others.
        compositeDisposable.add(ReportUtils.buildRequest(movieDetailViewModel.repository.remoteService.listRelatedMovies(parseInt).subscribeOn(Schedulers.io())).subscribe(movieDetailViewModel.similar::setValue, new MovieDetailErrorHandler(movieDetailViewModel)));
        activity2.viewModel.similar.observe(activity2, new CastListObserver(activity2));
        int parseInt2 = Integer.parseInt(media.getTmdbId());
        MovieDetailViewModel movieDetailViewModel2 = activity2.viewModel;
        MediaViewModel repository = movieDetailViewModel2.repository;
        // The credits request uses the tmdb id and the API key from the session manager's loaded
        // settings. Its result fills the credits LiveData.
        movieDetailViewModel2.disposables.add(ReportUtils.buildRequest(repository.tmdbService.getMovieCredits(parseInt2, repository.sessionManager.load().getTmdbApiKey()).subscribeOn(Schedulers.io())).subscribe(movieDetailViewModel2.credits::setValue, new MovieDetailErrorHandler(movieDetailViewModel2)));
        activity2.viewModel.credits.observe(activity2, new RelatedMoviesObserver(activity2));
        float rating = media.getVoteAverage();
        // The average is halved for the star bar, so 7.4 fills 3.7 stars, while the text shows the
        // raw 7.4.
        activity2.binding.ratingBar.setRating(rating / 2.0f);
        activity2.binding.movieRating.setText(String.valueOf(rating));
        String tmdbId = media.getTmdbId();
        MovieDetailViewModel movieDetailViewModel3 = activity2.viewModel;
        // Unlike the two requests above, resume is requested with the tmdb id string as it is,
        // without parsing.
        movieDetailViewModel3.disposables.add(ReportUtils.buildRequest(movieDetailViewModel3.repository.remoteService.getMovieResume(tmdbId).subscribeOn(Schedulers.io())).subscribe(movieDetailViewModel3.resume::setValue, new MovieDetailErrorHandler(movieDetailViewModel3)));
        activity2.viewModel.resume.observe(activity2, new ResumeObserver(activity2));
        // 8 is View.GONE; the progress bar and ad container are removed from layout.
        activity2.binding.progressBar.setVisibility(8);
        activity2.binding.adViewContainer.setVisibility(8);
        // Each of these listeners captures this same Media instance.
        activity2.binding.reportIcon.setOnClickListener(new ReportClickListener(activity2, media));
        activity2.binding.buttonPlayTrailer.setOnClickListener(new TrailerClickListener(activity2, media));
        activity2.binding.shareIcon.setOnClickListener(new ShareClickListener(activity2, media));
        activity2.binding.favoriteIcon.setOnClickListener(new WatchlistToggleListener(activity2, media));
        MovieDetailViewModel movieDetailViewModel4 = activity2.viewModel;
        int parseInt3 = Integer.parseInt(media.getTmdbId());
        Objects.requireNonNull(movieDetailViewModel4);
        Timber.i("Checking if Movie is in the Favorites");
        // The favorite check is a LiveData from the DAO, observed for the activity's lifecycle by
        // MediaActivatedObserver.
        movieDetailViewModel4.repository.mediaDao.isFavorite(parseInt3).observe(activity2, new MediaActivatedObserver(activity2));
        activity2.binding.playContainer.setOnClickListener(new PlayClickListener(activity2, media));
        activity2.isBannerHidden = true;
        activity2.binding.progressBar.setVisibility(8);
        // 0 is View.VISIBLE. The details and play button appear only after every field above has
        // been set.
        activity2.binding.itemDetailContainer.setVisibility(0);
        activity2.binding.playContainer.setVisibility(0);
    }
}
