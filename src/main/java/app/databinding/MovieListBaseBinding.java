/*
 * Abstract base for a movie list screen binding. A subclass such as MovieListBinding passes twelve
 * views positionally, and the constructor copies each into a public final field after the
 * ViewDataBinding constructor runs. Screen code then uses these fields for the genre filter
 * buttons and labels, the two spinners, the list and its scroll view, the progress bar and the
 * empty-result views.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MovieListBaseBinding extends ViewDataBinding {

  /**
   * The positional order here differs from the field declaration order below. MovieListBinding
   * passes bindings[0], [1], [3], [10], [11], [6], [7], [9], [8], [5], [2], [4] to match it. The
   * paired RelativeLayout, spinner and TextView parameters share types, so a swap compiles but
   * wires the wrong view.
   */
  public MovieListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , RelativeLayout filterButton
      , RelativeLayout filterAllGenresButton
      , android.widget.LinearLayout noMoviesLayout
      , android.widget.TextView noResultsText
      , com.chivorn.smartmaterialspinner.SmartMaterialSpinner planetsSpinner
      , com.chivorn.smartmaterialspinner.SmartMaterialSpinner planetsSortSpinner
      , android.widget.ProgressBar progressBar
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.core.widget.NestedScrollView scrollView
      , android.widget.TextView selectedGenreText, android.widget.TextView selectedGenreLeftText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.filterButton = filterButton;
    this.filterAllGenresButton = filterAllGenresButton;
    this.noMoviesLayout = noMoviesLayout;
    this.noResultsText = noResultsText;
    this.planetsSpinner = planetsSpinner;
    this.planetsSortSpinner = planetsSortSpinner;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.selectedGenreText = selectedGenreText;
    this.selectedGenreLeftText = selectedGenreLeftText;
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final RelativeLayout filterButton;
  public final RelativeLayout filterAllGenresButton;
  public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner planetsSpinner;
  public final com.chivorn.smartmaterialspinner.SmartMaterialSpinner planetsSortSpinner;
  public final android.widget.ProgressBar progressBar;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.core.widget.NestedScrollView scrollView;
  public final android.widget.TextView selectedGenreText;
  public final android.widget.TextView selectedGenreLeftText;

  public final android.widget.TextView noResultsText;
  public final android.widget.LinearLayout noMoviesLayout;
}
