/*
 * Shows a trailer preview for a movie or series passed in the "movie" intent extra. onCreate
 * chooses the movie or series view model by whether that media has a title and attaches an
 * observer that receives this activity. loadImage, setGenres and setMediaType write into the
 * binding, and playTrailer looks the trailer up in Firestore; all of them need binding, which is
 * null after onDestroy.
 */
package com.drarorex.ui.trailer;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.genres.Genre;
import com.drarorex.ui.viewmodels.MovieDetailViewModel;
import com.drarorex.ui.viewmodels.SerieDetailViewModel;

import app.databinding.MovieDetailToolbarBinding;
import app.trailer.TrailerOriginalTitleObserver;
import app.trailer.TrailerTitleObserver;
import app.trailer.VideoUrlCompleteListener;
import app.common.ui.DialogFactory;
import app.common.ui.DimensionUtils;
import app.common.ui.NetworkUtils;

import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.util.List;

public class TrailerPreviewActivity extends AppCompatActivity implements HasAndroidInjector {

    public ViewModelProvider.Factory viewModelFactory;

    public DispatchingAndroidInjector<Object> androidInjector;
    public MovieDetailToolbarBinding binding;
    public SharedPreferences preferences;
    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields it fills are set before the rest of
        // onCreate reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.upcoming_titles_overview);
        DimensionUtils.applyWindowFlags(this, true, 0);
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
        window.addFlags(Integer.MIN_VALUE);
        // Color 0 is fully transparent in ARGB, and setStatusBarColor only takes effect because
        // the system-bar-backgrounds flag was added just above.
        window.setStatusBarColor(0);


        Media media = getIntent().getParcelableExtra("movie");
        MovieDetailViewModel movieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(MovieDetailViewModel.class);
        SerieDetailViewModel serieDetailViewModel = new ViewModelProvider(this, viewModelFactory).get(SerieDetailViewModel.class);
        // A media with a title takes the movie route; a media without one, or no extra at all,
        // takes the series route, which passes a null id when the extra is missing.
        if ((media != null ? media.getTitle() : null) != null) {
            movieDetailViewModel.loadMovie(media.getTmdbId());
            movieDetailViewModel.media.observe(TrailerPreviewActivity.this, new TrailerOriginalTitleObserver(this));
        } else {
            serieDetailViewModel.loadSerie(media != null ? media.getTmdbId() : null);
            serieDetailViewModel.media.observe(TrailerPreviewActivity.this, new TrailerTitleObserver(this));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * Uses the application context, so the load is not tied to this activity's lifecycle;
     * DiskCacheStrategy.ALL caches both the source and the transformed bitmap.
     */
    public final void loadImage(String posterPath) {
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(posterPath)
                .centerCrop()
                .transition(BitmapTransitionOptions.withCrossFade())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.movieImage);
    }

    /**
     * Joins the names of non-null genres with ", " into the releaseDate view; for example [Action,
     * null, Drama] gives "Action, Drama", and a null or empty list clears the text.
     */
    public final void setGenres(List<Genre> genres) {
        String genreNames = "";
        if (genres != null) {
            for (int i = 0; i < genres.size(); i++) {
                if (genres.get(i) != null) {
                    if (!genreNames.isEmpty()) {
                        genreNames = genreNames.concat(", ");
                    }
                    genreNames = genreNames.concat(genres.get(i).getName());
                }
            }
        }
        binding.releaseDate.setText(genreNames);
    }

    public final void playTrailer(String movieTitle, String posterPath, String type) {
        // With the wifi_check preference on (it defaults to off) and no Wi-Fi connection, only the
        // Wi-Fi dialog is shown and no lookup happens.
        if (preferences.getBoolean("wifi_check", false)) {
            if (NetworkUtils.isNotOnWifi(this)) {
                DialogFactory.showWifiDialog(this);
                return;
            }
        }
        if (movieTitle != null) {
            Task<DocumentSnapshot> task;
            // The title becomes the document id in the trailers collection; document() throws
            // IllegalArgumentException for a title that is not a valid id, such as one containing
            // a slash, and that case gets the same no-trailer dialog as a null title.
            try {
                task = firestore.collection("trailers")
                        .document(movieTitle)
                        .get();
            } catch (IllegalArgumentException e) {
                DialogFactory.showNoTrailerDialogWithExit(this);
                return;
            }
            // The lookup result is handled on the main thread by a listener that also gets the
            // title, poster path and type.
            task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new VideoUrlCompleteListener(this, movieTitle, posterPath, type));
        } else {
            DialogFactory.showNoTrailerDialogWithExit(this);
        }
    }

    public final void setMediaType(String type) {
        // Any non-null type, whatever its value, is labelled SERIE.
        if (type != null) {
            binding.tvLabel.setText("SERIE");
        } else {
            binding.tvLabel.setText("MOVIE");
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Window flags are applied again each time the window regains focus.
        if (hasFocus) {
            DimensionUtils.applyWindowFlags(this, true, 0);
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return androidInjector;
    }
}
