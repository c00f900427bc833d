/*
 * Shows a series detail screen for the Media passed in the "movie" extra. The series is requested
 * by its TMDB id, and the result is handled by MediaObserver. The progress bar stays up until the
 * three loaded flags are all true and showContent is called. Banner and interstitial ads load only
 * when their stored status is 1 and ReportUtils.readFormatVersion returns something other than 1.
 * Back navigation opens BaseActivity instead of returning to the caller.
 */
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

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjection;

public class ValleVoActivity extends AppCompatActivity {

    public static final int DEFAULT_FLAG = 0;
    public AdView adView;
    public SharedPreferences preferences;
    public com.drarorex.ui.viewmodels.SerieDetailViewModel viewModel;
    public MovieDetailBaseBinding2 binding;
    public CastAdapter dataHolder;
    public SeasonsAdapter loader;
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * onCreate resets these three flags to false, and showContent reads them.
     */
    public boolean isMetaLoaded;
    public boolean isCastLoaded;
    public boolean isEpisodesLoaded;
    public AppConfigPrefs adSettings;
    public UserSessionPrefs adState;
    public MediaViewModel mediaState;
    public TokenPrefs navigationHelper;


    /**
     * The content is revealed only when all three flags are true. With meta and cast loaded but
     * episodes not yet, the spinner stays up, and a later call after the third flag is set reveals
     * the content.
     */
    public final void showContent() {
        if (isMetaLoaded && isCastLoaded && isEpisodesLoaded) {
            binding.progressBar.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A missing "wifi_check" key reads as false, so no dialog appears unless the user turned the
     * check on.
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
        // Immersive mode is applied again each time the window regains focus.
        if (hasFocus) {
            DimensionUtils.hideSystemUi(
                    this, true, DEFAULT_FLAG);
        }
    }

    @Override
    public void onBackPressed() {
        // A new BaseActivity is started, and this one finishes instead of popping back.
        startActivity(new Intent(getApplicationContext(), BaseActivity.class));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.serie_details);

        isMetaLoaded = false;
        isCastLoaded = false;
        isEpisodesLoaded = false;

        binding.progressBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        // When the extra is absent, nothing is loaded and the spinner stays up.
        Media media = getIntent().getParcelableExtra("movie");

        // Transparent status bar
        DimensionUtils.hideSystemUi(
                this, true, DEFAULT_FLAG);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(0);

        // Takes the view model from the store or creates it with the injected factory.
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(SerieDetailViewModel.class);

        if (media != null) {
            viewModel.loadSerie(media.getTmdbId());

            viewModel.media.observe(this, new MediaObserver(this, media));
        }

        // load() is called again for every field read, so each argument comes from a fresh read of
        // the ad settings.
        if (adSettings
                .load().getBannerAdStatus() == 1) {
            // The ad loads only when readFormatVersion on the user session prefs is not 1.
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
            // Finishing after the transition lets any shared-element return animation play;
            // returning true consumes the event.
            finishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView may never have been assigned, hence the null check.
        if (adView != null) {
          adView.destroy();
            }
        // The banner views are removed before binding is cleared, because this line needs binding.
        binding.bannerContainer.removeAllViews();
        binding = null;
    }
}
