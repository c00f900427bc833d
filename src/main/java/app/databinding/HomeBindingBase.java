/*
 * Holds the home screen's views for data binding: banners, a page indicator, poster and play
 * images, genre controls, a planet spinner, a progress bar, five RecyclerViews and the scroll
 * container. A subclass maps the inflated layout and passes in each view. The constructor hands
 * the root view and field count to the base class first, then stores each view once in a final
 * field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeBindingBase extends ViewDataBinding {
    /**
     * root is the ConstraintLayout passed as an argument, separate from the rootView handed to the
     * base class.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView emptyText;
    public final android.widget.RelativeLayout featuredBanner;
    public final android.widget.RelativeLayout genreBanner;
    public final me.relex.circleindicator.CircleIndicator2 pageIndicator;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView posterImage;
    public final android.widget.LinearLayout linearLayout;
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView playImage;
    public final android.widget.ImageView closeImage;
    public final android.widget.LinearLayout linearBottom;
    public final android.widget.TextView genreText;
    public final android.widget.LinearLayout linearGenres;
    public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner planetsSpinner;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView rvFeatured;
    public final androidx.recyclerview.widget.RecyclerView rvGenres;
    public final androidx.recyclerview.widget.RecyclerView rvEpisodes;
    public final androidx.recyclerview.widget.RecyclerView rvSuggested;
    public final androidx.recyclerview.widget.RecyclerView rvExtra;
    public final androidx.core.widget.NestedScrollView scrollView;

    /**
     * The argument order differs from the field order; emptyText, for example, is passed last. A
     * subclass must follow this parameter list exactly, because two views of the same declared
     * type placed in swapped positions would compile and silently wire the wrong view.
     */
    public HomeBindingBase(Object bindingComponent, View rootView, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.RelativeLayout featuredBanner
        , android.widget.RelativeLayout genreBanner
        , me.relex.circleindicator.CircleIndicator2 indicatorCarousel
        , android.widget.TextView infoTextOne
        , android.widget.ImageView infoTextThree
        , android.widget.LinearLayout infoTextTwo
        , android.widget.TextView subtitleText
        , android.widget.ImageView showStatusImage
        , android.widget.ImageView closeImage
        , android.widget.LinearLayout linearBottom
        , android.widget.TextView linkChip
        , android.widget.LinearLayout linearGenres
        , com.chivorn.smartmaterialspinner.SmartMaterialSpinner planetsSpinner
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rvFeatured
        , androidx.recyclerview.widget.RecyclerView rvGenres
        , androidx.recyclerview.widget.RecyclerView rvEpisodes
        , androidx.recyclerview.widget.RecyclerView rvSuggested
        , androidx.recyclerview.widget.RecyclerView rvExtra
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.TextView emptyText
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.featuredBanner = featuredBanner;
        this.genreBanner = genreBanner;
        // Several fields take a parameter under a different name. indicatorCarousel becomes
        // pageIndicator, infoTextOne becomes titleText, infoTextThree becomes posterImage,
        // infoTextTwo becomes linearLayout, showStatusImage becomes playImage and linkChip becomes
        // genreText, so callers must match arguments by position, not by name.
        this.pageIndicator = indicatorCarousel;
        this.titleText = infoTextOne;
        this.posterImage = infoTextThree;
        this.linearLayout = infoTextTwo;
        this.subtitleText = subtitleText;
        this.playImage = showStatusImage;
        this.closeImage = closeImage;
        this.linearBottom = linearBottom;
        this.genreText = linkChip;
        this.linearGenres = linearGenres;
        this.planetsSpinner = planetsSpinner;
        this.progressBar = progressBar;
        this.rvFeatured = rvFeatured;
        this.rvGenres = rvGenres;
        this.rvEpisodes = rvEpisodes;
        this.rvSuggested = rvSuggested;
        this.rvExtra = rvExtra;
        this.scrollView = scrollView;
        this.emptyText = emptyText;
    }
}
