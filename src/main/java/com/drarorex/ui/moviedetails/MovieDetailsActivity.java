/*
 * Shows a movie's detail screen for a Media passed in the launching intent under "movie". onCreate
 * builds a History record from that Media and asks MovieDetailViewModel to load the movie by its
 * TMDB id. MovieDetailsBinder then receives each value the view model's media emits. Depending on
 * stored ad and session preferences, onCreate also loads two ad kinds and a Facebook banner.
 * startPlayerWithMedia opens the player and saves the shared history in the background, and
 * showBuyMovieDialog offers SD and HD purchase buttons.
 */
package com.drarorex.ui.moviedetails;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.downloader.PRDownloader;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.drarorex.R;
import com.drarorex.data.local.entity.Download;
import com.drarorex.data.local.entity.History;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.base.BaseActivity;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.viewmodels.MovieDetailViewModel;

import app.report.ReportUtils;
import app.data.model.media.MediaKeyBuilder;
import app.data.model.episode.StreamSource;
import app.repository.MediaViewModel;
import app.databinding.ActivityMovieDetailBinding;
import app.prefs.AppConfigPrefs;
import app.prefs.UserSessionPrefs;
import app.moviedetails.listeners.CancelDialogClickListener;
import app.moviedetails.listeners.MovieDetailsBinder;
import app.moviedetails.listeners.PaymentClickListener;
import app.moviedetails.listeners.PaymentClickListener2;
import app.ui.detailsitems.CastAdapter;
import app.ui.detailsitems.RelatedAdapter;
import ui.viewmodels.MovieDetailHistoryTask;
import app.common.ui.DimensionUtils;

import java.util.List;
import java.util.Objects;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class MovieDetailsActivity extends AppCompatActivity {

    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();
    /**
     * Read from the signed-in user's phone number when the activity object is constructed.
     */
    public final String userId = FirebaseAuth.getInstance().getCurrentUser().getPhoneNumber();
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    public ActivityMovieDetailBinding binding;
    public CastAdapter castAdapter;
    public RelatedAdapter relatedAdapter;
    public SharedPreferences preferences;
    /**
     * Reset to false in onCreate.
     */
    public boolean isBannerHidden;
    public MediaViewModel mediaViewModel;
    public UserSessionPrefs userSessionPrefs;
    public AppConfigPrefs appConfigPrefs;
    public MovieDetailViewModel viewModel;
    public static final int REQUEST_CODE_PLACEHOLDER = 0;
    /**
     * Built in onCreate from the intent's Media, then given a link, type and premium type by
     * startPlayerWithMedia before it is saved.
     */
    public History history;
    public AdView adView;

    /**
     * Only the first stream source is used, both for the player key's server and for the history
     * link. An empty list therefore makes get(0) throw IndexOutOfBoundsException.
     */
    public static void startPlayerWithMedia(MovieDetailsActivity activity, List<StreamSource> list, String originalTitle, String overview, int movieId, int premium, String postert, String backgroundImage) {
        Intent intent = new Intent(activity, EasyPlexMainPlayer.class);
        intent.putExtra("tubi_media_key", MediaKeyBuilder.create(String.valueOf(movieId), null, list.get(0).getServer(), "0",originalTitle,postert,overview,null,null,null,null,null,null,null,null,null,null,null,null,backgroundImage));
        activity.startActivity(intent);
        // History is updated after the player is launched, using the same first source that
        // supplied the key's server.
        activity.history.link = list.get(0).getLink();
        activity.history.type = "0";
        activity.history.setPremiumType(premium);
        MovieDetailViewModel viewModel = activity.viewModel;
        History history = activity.history;
        // Throws NullPointerException if called before onCreate has assigned viewModel.
        Objects.requireNonNull(viewModel);
        timber.log.Timber.i("Movie Added To Watchlist");
        // MovieDetailHistoryTask runs on the RxJava io scheduler, off the main thread. Completion
        // is ignored, errors are logged through Timber, and the subscription is kept in the view
        // model's disposables.
        viewModel.disposables.add(io.reactivex.rxjava3.core.Completable.fromAction(new MovieDetailHistoryTask(viewModel, history)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(() -> { }, timber.log.Timber::e));
    }

    public final void showBuyMovieDialog(Media movie) {
        Dialog dialog = new Dialog(this);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_buymovies);
        // Back presses and outside touches do not dismiss this dialog; only its buttons' listeners
        // act on it.
        dialog.setCancelable(false);
        WindowManager.LayoutParams getPlaybackParams = ReportUtils.applyBackground(0, dialog.getWindow());
        ReportUtils.copyWindowAttributes(dialog, getPlaybackParams);
        // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, so the dialog fills the window and is
        // anchored at the bottom.
        getPlaybackParams.gravity = 80;
        getPlaybackParams.width = -1;
        getPlaybackParams.height = -1;
        ((TextView) dialog.findViewById(R.id.moviesname)).setText(movie.getTitle());
        ((TextView) dialog.findViewById(R.id.moviedetails)).setText(movie.getOverview());
        ((TextView) dialog.findViewById(R.id.sdprice)).setText(ReportUtils.newBuilderFromString("SD Price  \u20b9").append(movie.getSdPrice()).toString());
        ((TextView) dialog.findViewById(R.id.hdprice)).setText(ReportUtils.newBuilderFromString("HD Price  \u20b9").append(movie.getHdPrice()).toString());
        // Each purchase listener receives this activity, the movie and the dialog.
        dialog.findViewById(R.id.buy_sd).setOnClickListener(new PaymentClickListener(this, movie, dialog));
        dialog.findViewById(R.id.buy_hd).setOnClickListener(new PaymentClickListener2(this, movie, dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new CancelDialogClickListener(dialog));
        // Showing a dialog for a finishing activity can raise a window token error, so showing is
        // skipped in that case.
        if (!isFinishing()) {
            dialog.show();
        }
        // The adjusted parameters are applied after show() so they land on the displayed window;
        // this line also runs when the dialog was not shown.
        dialog.getWindow().setAttributes(getPlaybackParams);
    }

    @Override
    public void onBackPressed() {
        // Back always leads to BaseActivity, and finish() removes this screen from the stack.
        Intent back = new Intent(getApplicationContext(), BaseActivity.class);
        startActivity(back);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, as dagger-android expects for activities, so
        // viewModelFactory is set before the view model is built below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.item_movie_detail);
        isBannerHidden = false;
        // The screen starts in a loading state with the detail and play containers hidden.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.itemDetailContainer.setVisibility(View.GONE);
        binding.playContainer.setVisibility(View.GONE);
        // The intent must carry a Media under "movie"; without it, the calls below throw
        // NullPointerException.
        Media movie = getIntent().getParcelableExtra("movie");
        FirebaseAnalytics.getInstance(this);
        new Download(movie.getId(), movie.getTmdbId(), movie.getBackdropPath(), movie.getTitle(), movie.getLink());
        history = new History(movie.getId(), movie.getTmdbId(), movie.getPosterPath(), movie.getTitle(), movie.getBackdropPath(), movie.getLink());
        DimensionUtils.setFullscreen(this, true, 0);
        Window window = getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor needs to
        // take effect; color 0 makes the status bar transparent.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);
        // configure the shared instance and create its singleton once
        PRDownloader.initialize(getApplicationContext());
        // initialize movie details
        viewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(MovieDetailViewModel.class);
        viewModel.loadMovie(movie.getTmdbId());
        // With this activity as the owner, delivery to the binder stops once the activity is
        // destroyed.
        viewModel.media.observe(this, new MovieDetailsBinder(this));
        // Each ad call needs its status flag to equal 1 and the readFormatVersion session value to
        // differ from 1. The same session check decides the banner below.
        if (appConfigPrefs.load().getPrimaryAdStatus() == 1 && ReportUtils.readFormatVersion(userSessionPrefs) != 1) {
            DimensionUtils.loadPrimaryAd(this, appConfigPrefs.load().getPrimaryAdStatus(), appConfigPrefs.load().getPrimaryAdUnitId(), appConfigPrefs.load().getPrimaryAdOption());
        }
        if (appConfigPrefs.load().getSecondaryAdStatus() == 1 && ReportUtils.readFormatVersion(userSessionPrefs) != 1) {
            DimensionUtils.loadSecondaryAd(this, appConfigPrefs.load().getSecondaryAdStatus(), appConfigPrefs.load().getSecondaryAdUnitId(), appConfigPrefs.load().getSecondaryAdOption());
        }
        if (ReportUtils.readFormatVersion(userSessionPrefs) != 1) {
            // Uses the 50dp-high Facebook banner size and the unit id from app config. In the else
            // branch the container is hidden so it leaves no empty space.
            adView = new AdView(this, appConfigPrefs.load().getFacebookBannerAudienceAdUnitId(), AdSize.BANNER_HEIGHT_50);
            binding.bannerContainer.addView(adView);
            adView.loadAd();
        } else {
            binding.bannerContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears Glide's shared in-memory image cache, which serves the whole app and not just
        // this screen.
        com.bumptech.glide.Glide.get(this).clearMemory();
        binding.adViewContainer.removeAllViews();
        // adView is null when the session check skipped the banner, so it is removed and destroyed
        // only if it was created. Nulling it and binding drops references to this activity's
        // views.
        if (adView != null) {
            binding.bannerContainer.removeView(adView);
            adView.destroy();
            adView = null;
        }
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Re-applies the fullscreen setup from onCreate each time the window regains focus.
            DimensionUtils.setFullscreen(this, true, 0);
        }
    }

}
