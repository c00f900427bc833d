/*
 * Abstract base for the movie detail screen binding, holding that screen's views as public final
 * fields. These include the app bar and collapsing toolbar with cover image, the title, release,
 * season, genre and overview texts, the rating bar, the cast and episode lists, a spinner, action
 * icons and a progress bar. Its constructor forwards the binding component, root and local field
 * count to ViewDataBinding and then copies each view argument into its field. MovieDetailBinding3
 * builds it from a mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.drarorex.util.WishListIconView;

public abstract class MovieDetailBaseBinding2 extends ViewDataBinding {

    /**
     * Each field is the very view object passed to the constructor, so callers reach the layout's
     * views through these fields instead of looking them up.
     */
    public final Button playTrailerButton;
    public final ImageView movieCover;
    public final AppBarLayout appBarLayout;
    public final ImageView backButton;
    public final LinearLayout bannerContainer;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final WishListIconView favoriteIcon;
    public final TextView genresText;
    public final TextView releaseText;
    public final TextView seasonText;
    /**
     * The screen's root view; MovieDetailBinding3 clears its tag after construction.
     */
    public final CoordinatorLayout rootLayout;
    public final SmartMaterialSpinner planetsSpinner;
    public final ProgressBar progressBar;
    public final RatingBar ratingBar;
    /**
     * Two separate lists; the constructor takes the cast list before the episodes list.
     */
    public final RecyclerView castRecycler;
    public final RecyclerView episodesRecycler;
    public final ImageView reportButton;
    public final NestedScrollView scrollView;
    public final TextView overviewText;
    public final TextView titleText;
    public final ImageView shareButton;
    public final Toolbar toolbar;

    /**
     * Argument order matters because several parameters share a type: four ImageView, six
     * TextView, two LinearLayout and two RecyclerView. A swapped pair still compiles but binds the
     * wrong view. For example, swapping releaseText and seasonText would show each value in the
     * other's view.
     */
    public MovieDetailBaseBinding2(Object bindingComponent, View root, int localFieldCount,
                                      Button playTrailerButton, ImageView movieCover,
                                      LinearLayout trailerLayout, AppBarLayout appBarLayout,
                                      ImageView backButton, LinearLayout bannerContainer,
                                      CollapsingToolbarLayout collapsingToolbar,
                                      WishListIconView favoriteIcon, TextView genresText,
                                      TextView releaseText, TextView seasonText,
                                      CoordinatorLayout rootLayout,
                                      SmartMaterialSpinner planetsSpinner,
                                      ProgressBar progressBar, RatingBar ratingBar,
                                      RecyclerView castRecycler, RecyclerView episodesRecycler,
                                      ImageView reportButton, NestedScrollView scrollView,
                                      TextView seasonCurrentText, TextView overviewText,
                                      TextView titleText, ImageView shareButton,
                                      Toolbar toolbar) {
        // The fields can be assigned only after ViewDataBinding's constructor returns, so every
        // assignment follows this call.
        super(bindingComponent, root, localFieldCount);
        this.playTrailerButton = playTrailerButton ;
		this.movieCover = movieCover ;
		this.appBarLayout = appBarLayout ;
		this.backButton = backButton ;
		this.bannerContainer = bannerContainer ;
		this.collapsingToolbar = collapsingToolbar ;
		this.favoriteIcon = favoriteIcon ;
		this.genresText = genresText ;
		this.releaseText = releaseText ;
		this.seasonText = seasonText ;
		this.rootLayout = rootLayout ;
		this.planetsSpinner = planetsSpinner ;
		this.progressBar = progressBar ;
		this.ratingBar = ratingBar ;
		this.castRecycler = castRecycler ;
		this.episodesRecycler = episodesRecycler ;
		this.reportButton = reportButton ;
		this.scrollView = scrollView ;
		this.overviewText = overviewText ;
		this.titleText = titleText ;
		this.shareButton = shareButton ;
		this.toolbar = toolbar ;
    }

}
