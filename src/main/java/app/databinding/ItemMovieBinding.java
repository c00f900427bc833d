/*
 * Holds the image and root layout of a movie list item, stored once by the constructor after
 * ViewDataBinding records its base arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMovieBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView itemMovieImage;

    @NonNull
    public final LinearLayout rootLayout;

    static {
        // Set in a static block, so DEFAULT_VALUE is not a compile-time constant and other classes
        // read it at run time instead of inlining it.
        DEFAULT_VALUE = 0;
    }

    public ItemMovieBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemMovieImage, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMovieImage = itemMovieImage;
        this.rootLayout = rootLayout;
    }
}
