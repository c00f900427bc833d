/*
 * Stores as final fields seven of the eight views its constructor receives, after the
 * ViewDataBinding constructor has run; only the app bar is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class UpcomingFragmentBindingBase extends ViewDataBinding {

  public final LinearLayout noResultsLayout;

  public final ProgressBar progressBar;

  public final RecyclerView upcomingRecycler;

  public final NestedScrollView scrollView;

  public final Toolbar toolbar;

  public final ImageView logoImage;

  /**
   * The ConstraintLayout passed second; the subclass clears its tag after construction.
   */
  public final ConstraintLayout rootLayout;

  /**
   * Parameter order (app bar, root, logo, no-results layout, progress bar, recycler, scroll view,
   * toolbar) differs from field order, so callers must pass arguments in parameter order.
   */
  public UpcomingFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout rootLayout, ImageView logoImage,
      LinearLayout noResultsLayout, ProgressBar progressBar, RecyclerView upcomingRecycler,
      NestedScrollView scrollView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noResultsLayout = noResultsLayout;
    this.progressBar = progressBar;
    this.upcomingRecycler = upcomingRecycler;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
  }
}
