/*
 * Abstract base for the movie detail screen binding, holding its views as public final fields. A
 * subclass such as MovieDetailBinding2 looks the views up and passes them to the constructor in
 * one fixed positional order. The constructor copies them into the fields after the
 * ViewDataBinding constructor runs. Screen code then reaches the toolbar, spinner, episode list,
 * rating bar, texts and action buttons through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public abstract class MovieDetailBaseBinding extends androidx.databinding.ViewDataBinding {

  public final Button playTrailerButton;

  public final android.widget.ImageView movieCoverImage;

  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  public final android.widget.ImageView backButton;

  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  /**
   * This field receives bindings[20], mapped from R.id.favoriteIcon. Its type is WishListIconView,
   * so the subclass's cast fails if the layout puts a different view class under that id.
   */
  public final com.drarorex.util.WishListIconView favoriteButton;

  public final android.widget.TextView genresText;

  public final android.widget.TextView releaseText;

  public final android.widget.TextView seasonText;

  /**
   * MovieDetailBinding2 passes bindings[0] here, the slot no id maps to. That subclass clears this
   * view's tag after mapping.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final SmartMaterialSpinner planetsSpinner;

  public final ProgressBar progressBar;

  public final RatingBar ratingBar;

  public final RecyclerView episodesRecyclerView;

  public final android.widget.ImageView reportButton;

  public final NestedScrollView scrollView;

  public final android.widget.TextView overviewText;

  public final android.widget.TextView titleText;

  public final android.widget.ImageView shareButton;

  public final Toolbar toolbar;

  /**
   * Argument order is the contract with the subclass. Several parameters share a type (ImageView,
   * TextView, LinearLayout), so swapping two of them compiles and casts without error but binds a
   * field to the wrong view.
   */
  public MovieDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Button playTrailerButton
      , android.widget.ImageView movieCoverImage
      , LinearLayout trailerLayout
      , com.google.android.material.appbar.AppBarLayout appBarLayout
      , android.widget.ImageView backButton
      , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
      , com.drarorex.util.WishListIconView favoriteButton
      , LinearLayout notFoundLayout
      , android.widget.TextView genresText
      , android.widget.TextView releaseText
      , android.widget.TextView seasonText
      , CoordinatorLayout coordinatorLayout
      , SmartMaterialSpinner planetsSpinner
      , ProgressBar progressBar
      , RatingBar ratingBar
      , RecyclerView episodesRecyclerView
      , android.widget.ImageView reportButton
      , NestedScrollView scrollView
      , android.widget.TextView currentSeasonText
      , android.widget.TextView overviewText
      , android.widget.TextView titleText
      , android.widget.ImageView shareButton
      , Toolbar toolbar
  ) {
    // The ViewDataBinding constructor must run before the fields are set. The local field count, 0
    // from MovieDetailBinding2, means there are no observable local fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.playTrailerButton = playTrailerButton;
    this.movieCoverImage = movieCoverImage;
    this.appBarLayout = appBarLayout;
    this.backButton = backButton;
    this.collapsingToolbar = collapsingToolbar;
    this.favoriteButton = favoriteButton;
    this.genresText = genresText;
    this.releaseText = releaseText;
    this.seasonText = seasonText;
    this.coordinatorLayout = coordinatorLayout;
    this.planetsSpinner = planetsSpinner;
    this.progressBar = progressBar;
    this.ratingBar = ratingBar;
    this.episodesRecyclerView = episodesRecyclerView;
    this.reportButton = reportButton;
    this.scrollView = scrollView;
    this.overviewText = overviewText;
    this.titleText = titleText;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
  }
}
