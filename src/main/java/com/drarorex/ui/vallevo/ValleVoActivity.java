package com.drarorex.ui.vallevo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdView;
import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.viewmodels.SerieDetailViewModel;

import app.common.ui.DialogFactory;
import app.common.ui.DimensionUtils;
import app.common.ui.NetworkUtils;
import app.databinding.MovieDetailBaseBinding2;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;
import app.repository.MediaViewModel;
import app.report.ReportUtils;
import app.vallevo.MediaObserver;
import app.vallevo.SeasonsAdapter;
import app.ui.detailsitems.CastAdapter;

import e.l.f_2;
import e.r.k0;
import e.r.n0;
import e.r.o0;
import e.r.q0;
import e.r.r0;

import h.t.a.x.a.h_2;

public class ValleVoActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public AdView adView;
    public SharedPreferences preferences;
    public com.drarorex.ui.viewmodels.SerieDetailViewModel viewModel;
    public MovieDetailBaseBinding2 binding;
    public CastAdapter dataHolder;
    public SeasonsAdapter loader;
    public n0 viewModelFactory;
    public boolean isMetaLoaded;
    public boolean isCastLoaded;
    public boolean isEpisodesLoaded;
    public AppConfigPrefs adSettings;
    public UserSessionPrefs adState;
    public MediaViewModel mediaViewModel;
    public TokenPrefs tokenPrefs;


    /**
     * The progress bar stays up until all three load flags are true. Whichever load finishes last
     * reveals the content, so each load path has to call this after setting its flag.
     */
    public final void showContent() {
        if (isMetaLoaded && isCastLoaded && isEpisodesLoaded) {
            binding.progressBar.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The preference defaults to false, so the dialog appears only after the user has stored
     * "wifi_check" as true.
     */
    public final void checkWifiSettings() {
        if (preferences.getBoolean("wifi_check", false)) {
            if (NetworkUtils.isNotOnWifi(this)) {
                DialogFactory.showWifiDialog(this);
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The system bars are hidden again every time the window regains focus, not only once in
        // onCreate.
        if (hasFocus) {
            DimensionUtils.hideSystemUi(
                    this, true, DEFAULT_FLAG);
        }
    }

    /**
     * Back always opens BaseActivity and closes this screen, whatever screen launched it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), BaseActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        h_2.D(this);
        super.onCreate(savedInstanceState);
        binding = (MovieDetailBaseBinding2) f_2.e(this, R.layout.serie_details);

        // The flags are reset and the content hidden on every creation, so showContent starts from
        // a clean state.
        isMetaLoaded = false;
        isCastLoaded = false;
        isEpisodesLoaded = false;

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        // When the "movie" extra is absent, nothing is loaded or observed here.
        Media media = getIntent().getParcelableExtra("movie");

        // Transparent status bar
        DimensionUtils.hideSystemUi(
                this, true, DEFAULT_FLAG);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);

        // Takes the view model from the store or creates it with the injected factory.
        n0 factory = viewModelFactory;
        r0 viewModelStore = getViewModelStore();
        String canonicalName = SerieDetailViewModel.class.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // This key has the same format ViewModelProvider uses for its default key, so any other
        // lookup of SerieDetailViewModel in this store returns the same instance.
        String key = ReportUtils.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        k0 storedViewModel = viewModelStore.a.get(key);
        // An existing instance survives configuration changes and is reused; a q0 factory is given
        // it through onRequery.
        if (SerieDetailViewModel.class.isInstance(storedViewModel)) {
            if (factory instanceof q0) {
                ((q0) factory).onRequery(storedViewModel);
            }
        } else {
            storedViewModel = factory instanceof o0 ? ((o0) factory).create(key, SerieDetailViewModel.class)
                    : factory.create(SerieDetailViewModel.class);
            // If another object was stored under the key, it is cleared so it does not outlive its
            // replacement.
            k0 previousViewModel = viewModelStore.a.put(key, storedViewModel);
            if (previousViewModel != null) {
                previousViewModel.onCleared();
            }
        }
        viewModel = (SerieDetailViewModel) storedViewModel;

        if (media != null) {
            viewModel.loadSerie(media.getTmdbId());

            viewModel.serie.f(this, new MediaObserver(this, media));
        }

        // An ad is loaded only when its status is exactly 1 and readFormatVersion(adState) is not
        // 1.
        if (adSettings
                .load().getBannerAdStatus() == 1) {
            if (ReportUtils.readFormatVersion(adState) != 1) {
                DimensionUtils.loadBannerAd(this, adSettings
                        .load().getBannerAdStatus(), adSettings
                        .load().getBannerAdUnitId(), adSettings
                        .load().getBannerAdPlacementId());
            }
        }
        if (adSettings
                .load().getInterstitialAdStatus() == 1) {
            if (ReportUtils.readFormatVersion(adState) != 1) {
                DimensionUtils.loadInterstitialAd(this, adSettings
                        .load().getInterstitialAdStatus(), adSettings
                        .load().getInterstitialAdUnitId(), adSettings
                        .load().getInterstitialAdPlacementId());
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // Handles the toolbar's home button.
        if (itemId == android.R.id.home) {
            // Unlike onBackPressed, the toolbar home button just closes this screen and does not
            // open BaseActivity.
            finishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
          adView.destroy();
            }
        // The views must be removed before binding is set to null, because binding is the only way
        // to reach the container.
        binding.bannerContainer.removeAllViews();
        binding = null;
    }
}
