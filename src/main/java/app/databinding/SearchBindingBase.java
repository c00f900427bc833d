/*
 * Holds the search screen's views for data binding: a toolbar with a search field and clear
 * button, a progress bar, a scroll view, the result and suggestion lists with their containers,
 * and a no-results panel. The constructor hands the inflated view and field count to the base
 * class, then stores the views it keeps in final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchBindingBase extends ViewDataBinding {
    public final android.widget.ImageButton btnClear;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.EditText etSearch;
    public final android.widget.LinearLayout linearMovies;
    public final android.widget.LinearLayout linearSuggested;
    public final android.widget.LinearLayout noResults;
    public final android.widget.ProgressBar progressBar;
    public final androidx.recyclerview.widget.RecyclerView rvSearch;
    public final androidx.recyclerview.widget.RecyclerView rvSuggested;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * A subclass must pass all thirteen views in exactly this order, including movietitle and
     * searchLayout. Neighbours of the same type, such as the LinearLayouts, would accept each
     * other's views without a compile error.
     */
    public SearchBindingBase(Object bindingComponent, View rootView, int localFieldCount
        , android.widget.ImageButton btnClear
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.EditText etSearch
        , android.widget.LinearLayout linearMovies
        , android.widget.LinearLayout linearSuggested
        , android.widget.TextView movietitle
        , android.widget.LinearLayout noResults
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rvSearch
        , androidx.recyclerview.widget.RecyclerView rvSuggested
        , androidx.core.widget.NestedScrollView scrollView
        , android.widget.LinearLayout searchLayout
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.btnClear = btnClear;
        this.root = root;
        this.etSearch = etSearch;
        this.linearMovies = linearMovies;
        this.linearSuggested = linearSuggested;
        this.noResults = noResults;
        this.progressBar = progressBar;
        this.rvSearch = rvSearch;
        this.rvSuggested = rvSuggested;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }
}
