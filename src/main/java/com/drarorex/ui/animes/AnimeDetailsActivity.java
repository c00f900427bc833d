/*
 * Shows the details of an anime passed as the Parcelable "movie" extra. onCreate hides the content
 * behind a progress bar, fetches the title by its TMDB id on an io thread and posts the result
 * into viewModel.media. A MediaDetailsObserver tied to this activity binds it. seasonsLoaded and
 * headerLoaded start false, and showContentIfReady swaps the progress bar for the content only
 * once both are true.
 */
package com.drarorex.ui.animes;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.viewmodels.AnimeViewModel;

import app.anime.details.listeners.EpisodeAdapter;
import app.anime.details.listeners.MediaDetailsObserver;
import app.common.ui.DialogFactory;
import app.common.ui.DimensionUtils;
import app.common.ui.NetworkUtils;
import app.databinding.MovieDetailBaseBinding;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.repository.MediaViewModel;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import ui.viewmodels.AnimeErrorHandler;

/**
 * Details of one anime from the "movie" extra: header, seasons spinner and the episodes of the
 * chosen season, loaded from animes/show/{id}/{code}. The anime counterpart of ValleVoActivity.
 */
public class AnimeDetailsActivity extends AppCompatActivity {

    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences preferences;
    public TokenPrefs eventSource;
    public AppConfigPrefs cacheHelper;
    public UserSessionPrefs navigator;
    public MediaViewModel adsHelper;
    public MovieDetailBaseBinding binding;
    public AnimeViewModel viewModel;
    public EpisodeAdapter episodeAdapter;
    /**
     * Both flags are reset in onCreate, and the content stays hidden until both are true.
     */
    public boolean seasonsLoaded;
    public boolean headerLoaded;

    /**
     * The content replaces the progress bar once both the seasons and the header are bound.
     */
    public final void showContentIfReady() {
        // While only one part has loaded, nothing changes and the progress bar keeps showing.
        if (seasonsLoaded && headerLoaded) {
            binding.progressBar.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Play button of the header: with "wifi_check" on and no Wi-Fi, the Wi-Fi dialog is shown.
     */
    public final void initialize() {
        // The preference defaults to false, so without it, or on Wi-Fi, this method does nothing.
        if (preferences.getBoolean("wifi_check", false)) {
            if (NetworkUtils.isNotOnWifi(this)) {
                DialogFactory.showWifiDialog(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the factory and the preferences are set before
        // anything reads them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.anime_details);
        // Reset on every creation, including after a rotation, because the new binding has to wait
        // for data again.
        seasonsLoaded = false;
        headerLoaded = false;
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        // Without this extra no request is made and no observer is set, so the screen stays on the
        // progress bar.
        Media media = getIntent().getParcelableExtra("movie");

        // Transparent status bar
        DimensionUtils.hideSystemUi(this, true, 0);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The color 0 is fully transparent; the flag above must be set for the status bar color to
        // apply.
        window.setStatusBarColor(0);

        // The view model is scoped to this activity's ViewModelStore, so it outlives a
        // configuration change.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(AnimeViewModel.class);
        if (media != null) {
            // cache() replays the single loaded result to any later subscriber without a second
            // request. Errors go to AnimeErrorHandler and never reach media.
            viewModel.disposables.add(viewModel.repository.getMedia(media.getTmdbId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .cache()
                    .subscribe(viewModel.media::setValue, new AnimeErrorHandler(viewModel)));
            // Observed with this activity as owner, so updates stop when it is destroyed, and a
            // recreated screen receives the latest value.
            viewModel.media.observe(this, new MediaDetailsObserver(this));
        }
    }

    /**
     * Back opens BaseActivity and closes this screen, as on the series screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), BaseActivity.class));
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Hides the system bars again each time focus returns, because dialogs or the
            // notification shade can bring them back.
            DimensionUtils.hideSystemUi(this, true, 0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the activity no longer holds the destroyed view tree.
        binding = null;
    }
}
