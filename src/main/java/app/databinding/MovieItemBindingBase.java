/*
 * Holds the views of one movie item: its image, its title text and its LinearLayout root. Each
 * constructor argument is stored in a final field after the base class takes the inflated root
 * view and the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBindingBase extends ViewDataBinding {
    public final android.widget.ImageView itemMovieImage;
    public final android.widget.TextView movieTitle;
    public final android.widget.LinearLayout root;
    public static final int layoutId = 0;

    public MovieItemBindingBase(Object bindingComponent, View rootView, int localFieldCount
        , android.widget.ImageView itemMovieImage
        , android.widget.TextView movieTitle
        , android.widget.LinearLayout root
    ) {
        super(bindingComponent, rootView, localFieldCount);
        this.itemMovieImage = itemMovieImage;
        this.movieTitle = movieTitle;
        this.root = root;
    }
}
