package app.common.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import android.view.Gravity;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarorex.R;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.drarorex.ui.player.views.UIControllerView;
import com.drarorex.util.Constants;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Screen helpers the activities and fragments share: sizes, window and status-bar setup, the
 * server's logo, image loading, the toolbar and the network check.
 */
public final class DimensionUtils {

    /** When the back key was last pressed on the main screen, for "press again to exit". */
    public static long lastBackPressTime;

    private DimensionUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /**
     * Lays the activity out behind a transparent status bar and hides the system bars; when they
     * come back (a swipe), they hide again, at once when postImmediately is set, else after
     * delayMillis.
     */
    public static void hideSystemUi(Activity activity, boolean postImmediately, int delayMillis) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
        decor.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(activity,
                postImmediately, new Handler(Looper.getMainLooper()), delayMillis));
    }

    /** Lets the content draw under a transparent status bar. */
    public static void adjustWindow(Activity activity) {
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Pads the view by the status bar's height, so content laid out under it stays visible. */
    public static void applyStatusBarPadding(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /** Shows the server's logo in the view. */
    public static void setupLogo(ImageView logo) {
        Glide.with(logo.getContext()).load(Constants.BASE_URL + "image/logo")
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(logo);
    }

    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    public static void loadEpisodeImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).centerCrop()
                .placeholder(R.drawable.placehoder_episodes)
                .diskCacheStrategy(DiskCacheStrategy.ALL).into(view);
    }

    /** Makes the toolbar the activity's action bar, titled when a title is given. */
    public static void setupToolbar(AppCompatActivity activity, Toolbar toolbar, String title) {
        activity.setSupportActionBar(toolbar);
        if (activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setDisplayShowTitleEnabled(title != null);
            if (title != null) {
                activity.getSupportActionBar().setTitle(title);
            }
        }
    }

    /** Darkens the toolbar as the content scrolls under it. */
    public static void setupToolbarScroll(NestedScrollView scrollView, Toolbar toolbar) {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(
                new ToolbarScrollTintListener(scrollView, toolbar));
    }

    public static void setupProgressBar(ProgressBar progressBar) {
        progressBar.setVisibility(View.VISIBLE);
    }

    public static boolean hasNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Pads the app bar by the status bar's height, so the toolbar sits below it. */
    public static void adjustToolbarOffset(AppBarLayout appBar, Toolbar toolbar) {
        applyStatusBarPadding(appBar);
    }

    /** Plays a title's video (a trailer or preview) in the player, without episodes or resume. */
    public static void startPlayer(Activity activity, String title, String videoUrl, String imageUrl, String mediaId) {
        // The player is named, not referenced, so this class does not wait on the player classes.
        android.content.Intent intent = new android.content.Intent().setClassName(activity,
                "com.drarorex.ui.player.activities.EasyPlexMainPlayer");
        intent.putExtra("tubi_media_key", app.data.model.media.MediaKeyBuilder.build(mediaId, null, null, "0", title, videoUrl,
                imageUrl, null, null, null, null, null, null, null, null, null, null, null));
        activity.startActivity(intent);
    }



    /** Shows an AdMob banner at the bottom of the screen when the settings turn it on (status 1). */
    public static void loadBannerAd(Activity activity, int status, String unitId, String placementId) {
        if (status != 1) {
            return;
        }
        AdView banner = new AdView(activity);
        banner.setAdSize(AdSize.BANNER);
        banner.setAdUnitId(unitId);
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        banner.loadAd(new AdRequest.Builder().build());
    }

    /** Loads an AdMob interstitial and shows it once loaded, when the settings turn it on. */
    public static void loadInterstitialAd(Activity activity, int status, String unitId, String placementId) {
        if (status != 1) {
            return;
        }
        InterstitialAd.load(activity, unitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                ad.show(activity);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError error) {
            }
        });
    }

    // Other names the screens use for the helpers above.

    public static int toPixels(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static void loadPoster(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void applyWindowFlags(Activity activity, boolean postImmediately, int delayMillis) {
        hideSystemUi(activity, postImmediately, delayMillis);
    }

    public static void setFullscreen(Activity activity, boolean postImmediately, int delayMillis) {
        hideSystemUi(activity, postImmediately, delayMillis);
    }

    public static void setupStatusBar(Activity activity, boolean postImmediately, int delayMillis) {
        hideSystemUi(activity, postImmediately, delayMillis);
    }

    public static void adjustViewMargins(ImageView logo) {
        setupLogo(logo);
    }

    public static void adjustLogo(ImageView logo) {
        setupLogo(logo);
    }

    public static void applyTopInset(ImageView logo) {
        setupLogo(logo);
    }

    public static void loadIcon(ImageView logo) {
        setupLogo(logo);
    }

    public static void setupScrollToolbar(NestedScrollView scrollView, Toolbar toolbar) {
        setupToolbarScroll(scrollView, toolbar);
    }

    public static boolean isNetworkAvailable(Context context) {
        return hasNetwork(context);
    }

    public static void loadPrimaryAd(Activity activity, int status, String unitId, String placementId) {
        loadBannerAd(activity, status, unitId, placementId);
    }

    public static void loadSecondaryAd(Activity activity, int status, String unitId, String placementId) {
        loadInterstitialAd(activity, status, unitId, placementId);
    }

    /** Shows (or hides) the player's controls, and hides them again after delayMillis. */
    public static void showControlsFor(EasyPlexMainPlayer player, boolean visible, int delayMillis) {
        UIControllerView controls = player.controllerView;
        if (controls == null || controls.playerController == null) {
            return;
        }
        controls.playerController.isControlsVisible.set(visible);
        if (controls.handler != null) {
            controls.handler.removeCallbacks(controls.hideControlsTask);
            controls.handler.postDelayed(controls.hideControlsTask, delayMillis);
        }
    }

    public static void showForDuration(EasyPlexMainPlayer player, boolean visible, int delayMillis) {
        showControlsFor(player, visible, delayMillis);
    }
}
