/*
 * Declares typed references to the views of a home screen: an app bar and toolbar, a scroll view,
 * eleven RecyclerView lists, an ad container and ad text, a progress bar and a status frame.
 * HomeLayoutBindingImpl resolves these views from the inflated tree and passes them positionally
 * to the constructor. The constructor forwards the base arguments to ViewDataBinding and then
 * stores each view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import me.relex.circleindicator.CircleIndicator2;

/**
 * Abstract; HomeLayoutBindingImpl is the subclass that resolves the views and calls the
 * constructor below.
 */
public abstract class HomeLayoutBinding extends ViewDataBinding {
    /**
     * All fields are final and assigned exactly once in the constructor, after the base class has
     * been initialised.
     */
    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ConstraintLayout homefragment;

    @NonNull
    public final ImageView imageAds;

    @NonNull
    public final CircleIndicator2 indicator;

    @NonNull
    public final LinearLayout linearLatestChannels;

    @NonNull
    public final LinearLayout linearWatch;

    @NonNull
    public final ImageView linearWatchImage;

    @NonNull
    public final ImageView logoImageTop;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvAnimes;

    @NonNull
    public final LinearLayout rvAnimesLinear;

    @NonNull
    public final RecyclerView rvCountinueWatching;

    @NonNull
    public final RecyclerView rvFeatured;

    @NonNull
    public final RecyclerView rvLatest;

    @NonNull
    public final RecyclerView rvLatestStreaming;

    @NonNull
    public final RecyclerView rvNewthisweek;

    @NonNull
    public final RecyclerView rvPopular;

    @NonNull
    public final RecyclerView rvRecommended;

    @NonNull
    public final RecyclerView rvSeriesPopular;

    @NonNull
    public final RecyclerView rvSeriesRecents;

    @NonNull
    public final RecyclerView rvTrending;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView viewAdText;

    @NonNull
    public final FrameLayout viewStatus;

    /**
     * Parameter order must match the order in which HomeLayoutBindingImpl passes its bindings[]
     * entries. For example, the third argument arrives as closeStatus from slot 30. Some
     * parameters, such as closeStatus, movieImage, movietitle and restartApp, have no field here.
     */
    public HomeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adViewContainer, AppBarLayout appbar, ImageView closeStatus,
        ConstraintLayout homefragment, ImageView imageAds, CircleIndicator2 indicator,
        LinearLayout linearLatestChannels, ImageView linearLatestChannelsImage,
        LinearLayout linearWatch, ImageView linearWatchImage, ImageView logoImageTop,
        ImageView movieImage, TextView movietitle, ProgressBar progressBar, Button restartApp,
        RecyclerView rvAnimes, LinearLayout rvAnimesLinear, RecyclerView rvCountinueWatching,
        RecyclerView rvFeatured, RecyclerView rvLatest, RecyclerView rvLatestStreaming,
        RecyclerView rvNewthisweek, RecyclerView rvPopular, RecyclerView rvRecommended,
        RecyclerView rvSeriesPopular, RecyclerView rvSeriesRecents, RecyclerView rvTrending,
        NestedScrollView scrollView, Toolbar toolbar, TextView viewAdText, FrameLayout viewStatus) {
        // Runs before any field is set, so the view fields are still null while ViewDataBinding
        // initialises.
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.appbar = appbar;
        this.homefragment = homefragment;
        this.imageAds = imageAds;
        this.indicator = indicator;
        this.linearLatestChannels = linearLatestChannels;
        this.linearWatch = linearWatch;
        this.linearWatchImage = linearWatchImage;
        this.logoImageTop = logoImageTop;
        this.progressBar = progressBar;
        this.rvAnimes = rvAnimes;
        this.rvAnimesLinear = rvAnimesLinear;
        this.rvCountinueWatching = rvCountinueWatching;
        this.rvFeatured = rvFeatured;
        this.rvLatest = rvLatest;
        this.rvLatestStreaming = rvLatestStreaming;
        this.rvNewthisweek = rvNewthisweek;
        this.rvPopular = rvPopular;
        this.rvRecommended = rvRecommended;
        this.rvSeriesPopular = rvSeriesPopular;
        this.rvSeriesRecents = rvSeriesRecents;
        this.rvTrending = rvTrending;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.viewAdText = viewAdText;
        this.viewStatus = viewStatus;
    }
}
