package app.moviedetails.listeners;

import androidx.lifecycle.Observer;

import com.app.data.repository.MediaRepository;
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
        DimensionUtils.loadImage(activity2.binding.posterImage, posterPath);
        String title = media.getTitle();
        activity2.binding.titleText.setText(title);
        String releaseDate = media.getReleaseDate();
        String genreText = "";
        if (releaseDate == null || releaseDate.trim().isEmpty()) {
            activity2.binding.yearText.setText("");
        } else {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy");
            try {
                activity2.binding.yearText.setText(simpleDateFormat2.format(simpleDateFormat.parse(releaseDate)));
            } catch (ParseException e) {
                Timber.a("%s", Arrays.toString(e.getStackTrace()));
            }
        }
        String toolbarTitle = media.getTitle();
        activity2.binding.appBarLayout.a(new AppBarOffsetListener(activity2, toolbarTitle));
        String overview = media.getOverview();
        activity2.binding.overviewText.setText(overview);
        List<Genre> genres = media.getGenres();
        if (genres != null) {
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
        activity2.binding.genresText.setText(genreText);
        activity2.binding.backButton.setOnClickListener(new BackClickListener(activity2));
        int parseInt = Integer.parseInt(media.getId());
        MovieDetailViewModel movieDetailViewModel = activity2.viewModel;
        CompositeDisposable compositeDisposable = movieDetailViewModel.disposables;
        compositeDisposable.b(ReportUtils.buildRequest(movieDetailViewModel.repository.remoteService.getMovieDetail(parseInt).g(Schedulers.b)).e(ReportUtils.newDWrapper(movieDetailViewModel.similar, movieDetailViewModel.similar), new MovieDetailErrorHandler(movieDetailViewModel)));
        activity2.viewModel.similar.f(activity2, new CastListObserver(activity2));
        int parseInt2 = Integer.parseInt(media.getTmdbId());
        MovieDetailViewModel movieDetailViewModel2 = activity2.viewModel;
        MediaRepository repository = movieDetailViewModel2.repository;
        movieDetailViewModel2.disposables.b(ReportUtils.buildRequest(repository.tmdbService.getCredits(parseInt2, repository.settingsManager.getSettings().getTmdbApiKey()).g(Schedulers.b)).e(movieDetailViewModel2.credits::j, new MovieDetailErrorHandler(movieDetailViewModel2)));
        activity2.viewModel.credits.f(activity2, new RelatedMoviesObserver(activity2));
        float rating = media.getVoteAverage();
        activity2.binding.ratingBar.setRating(rating / 2.0f);
        activity2.binding.ratingText.setText(String.valueOf(rating));
        String tmdbId = media.getTmdbId();
        MovieDetailViewModel movieDetailViewModel3 = activity2.viewModel;
        movieDetailViewModel3.disposables.b(ReportUtils.buildRequest(movieDetailViewModel3.repository.remoteService.getMediaResume(tmdbId).g(Schedulers.b)).e(movieDetailViewModel3.resume::j, new MovieDetailErrorHandler(movieDetailViewModel3)));
        activity2.viewModel.resume.f(activity2, new ResumeObserver(activity2));
        activity2.binding.progressBar.setVisibility(8);
        activity2.binding.bannerView.setVisibility(8);
        activity2.binding.reportButton.setOnClickListener(new ReportClickListener(activity2, media));
        activity2.binding.trailerButton.setOnClickListener(new TrailerClickListener(activity2, media));
        activity2.binding.shareButton.setOnClickListener(new ShareClickListener(activity2, media));
        activity2.binding.watchlistButton.setOnClickListener(new WatchlistToggleListener(activity2, media));
        MovieDetailViewModel movieDetailViewModel4 = activity2.viewModel;
        int parseInt3 = Integer.parseInt(media.getTmdbId());
        Objects.requireNonNull(movieDetailViewModel4);
        Timber.e("Checking if Movie is in the Favorites");
        movieDetailViewModel4.repository.mediaDao.isFavorite(parseInt3).f(activity2, new MediaActivatedObserver(activity2));
        activity2.binding.playButton.setOnClickListener(new PlayClickListener(activity2, media));
        activity2.isBannerHidden = true;
        activity2.binding.loadingView.setVisibility(8);
        activity2.binding.contentView.setVisibility(0);
        activity2.binding.bottomView.setVisibility(0);
    }
}
