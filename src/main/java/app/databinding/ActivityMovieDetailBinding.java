/*
 * Gives typed, final references to the views of a movie detail screen, from the poster and text
 * fields to the lists, ad containers and toolbar actions. ActivityMovieDetailBindingImpl locates
 * each view in the inflated tree and passes them all, in one fixed order, to the single
 * constructor. That constructor hands the component, root and local field count to the base class
 * and then stores the views, so callers read fields instead of looking views up by id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.drarorex.util.WishListIconView;

public abstract class ActivityMovieDetailBinding extends ViewDataBinding {

        public final android.widget.Button buttonPlayTrailer;

        public final android.widget.ImageView playButtonIcon;

        public final android.widget.FrameLayout adViewContainer;

        public final AppBarLayout appBarLayout;

        public final android.widget.ImageView backButton;

        public final android.widget.LinearLayout bannerContainer;

        public final CollapsingToolbarLayout collapsingToolbar;

        /**
         * Typed as the app's WishListIconView rather than a platform widget; it comes from the
         * favoriteIcon id (slot 26).
         */
        public final WishListIconView favoriteIcon;

        public final android.widget.ImageView moviePoster;

        public final NestedScrollView itemDetailContainer;

        /**
         * Filled from the mPlay id (slot 4) by ActivityMovieDetailBindingImpl, while
         * playButtonIcon comes from PlayButtonIcon (slot 5).
         */
        public final android.widget.LinearLayout playContainer;

        public final android.widget.TextView genres;

        /**
         * ActivityMovieDetailBindingImpl passes its slot 0 here, so this field is the layout's
         * root view.
         */
        public final CoordinatorLayout coordinatorLayout;

        /**
         * Filled from progress_bar (slot 28). resumeProgressBar has the same type and is told
         * apart only by its parameter position.
         */
        public final android.widget.ProgressBar progressBar;

        public final android.widget.RatingBar ratingBar;

        /**
         * Comes from recycler_view_cast_movie_detail (slot 21), while myLikeRecyclerView comes
         * from rv_mylike (slot 22).
         */
        public final RecyclerView castRecyclerView;

        public final android.widget.LinearLayout relatedNotFoundLayout;

        public final android.widget.ImageView reportIcon;

        public final android.widget.ProgressBar resumeProgressBar;

        public final RecyclerView myLikeRecyclerView;

        public final android.widget.ImageView shareIcon;

        /**
         * The TextViews come from the subclass's mapped slots 11 (releaseDate), 10 (movieTitle),
         * 13 (overviewLabel), 14 (timeRemaining), 9 (movieRating) and 12 (genres).
         */
        public final android.widget.TextView releaseDate;

        public final android.widget.TextView movieTitle;

        public final android.widget.TextView overviewLabel;

        public final android.widget.TextView timeRemaining;

        public final Toolbar toolbar;

        public final android.widget.TextView movieRating;


    /**
     * Parameters are positional and many share a type, such as six TextViews and five ImageViews,
     * so the subclass must pass them in exactly this order. Swapping two of one type still
     * compiles but points the fields at the wrong views.
     */
    public ActivityMovieDetailBinding(Object bindingComponent, View root, int localFieldCount
         , android.widget.Button buttonPlayTrailer
         , android.widget.ImageView playButtonIcon
         , android.widget.LinearLayout recycleViewTrailerLayout
         , android.widget.FrameLayout adViewContainer
         , AppBarLayout appBarLayout
         , android.widget.ImageView backButton
         , android.widget.LinearLayout bannerContainer
         , CollapsingToolbarLayout collapsingToolbar
         , android.widget.Button downloadMovie
         , WishListIconView favoriteIcon
         , android.widget.ImageView moviePoster
         , NestedScrollView itemDetailContainer
         , android.widget.LinearLayout playContainer
         , android.widget.TextView genres
         , CoordinatorLayout coordinatorLayout
         , android.widget.ProgressBar progressBar
         , android.widget.RatingBar ratingBar
         , RecyclerView castRecyclerView
         , android.widget.LinearLayout relatedNotFoundLayout
         , android.widget.ImageView reportIcon
         , android.widget.ProgressBar resumeProgressBar
         , RecyclerView myLikeRecyclerView
         , android.widget.ImageView shareIcon
         , android.widget.TextView releaseDate
         , android.widget.TextView movieTitle
         , android.widget.TextView overviewLabel
         , android.widget.TextView timeRemaining
         , Toolbar toolbar
         , android.widget.TextView movieRating
       ) {
            // The base constructor has to finish before the final fields below may be assigned;
            // each is written once and never repointed.
            super(bindingComponent, root, localFieldCount);
        this.buttonPlayTrailer = buttonPlayTrailer;
        this.playButtonIcon = playButtonIcon;
        this.adViewContainer = adViewContainer;
        this.appBarLayout = appBarLayout;
        this.backButton = backButton;
        this.bannerContainer = bannerContainer;
        this.collapsingToolbar = collapsingToolbar;
        this.favoriteIcon = favoriteIcon;
        this.moviePoster = moviePoster;
        this.itemDetailContainer = itemDetailContainer;
        this.playContainer = playContainer;
        this.genres = genres;
        this.coordinatorLayout = coordinatorLayout;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.castRecyclerView = castRecyclerView;
        this.relatedNotFoundLayout = relatedNotFoundLayout;
        this.reportIcon = reportIcon;
        this.resumeProgressBar = resumeProgressBar;
        this.myLikeRecyclerView = myLikeRecyclerView;
        this.shareIcon = shareIcon;
        this.releaseDate = releaseDate;
        this.movieTitle = movieTitle;
        this.overviewLabel = overviewLabel;
        this.timeRemaining = timeRemaining;
        this.toolbar = toolbar;
        this.movieRating = movieRating;
    }

}
