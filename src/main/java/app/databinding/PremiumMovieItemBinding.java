/*
 * Holds the four views of a premium movie item, an image, two text views and the root frame, each
 * stored once by the constructor after ViewDataBinding records the binding component, root and
 * field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PremiumMovieItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    @NonNull
    public final ImageView itemMovieImage;

    @NonNull
    public final TextView moviePremuim;

    @NonNull
    public final TextView movietitle;

    @NonNull
    public final FrameLayout rootLayout;

    static {
        // Assigned in a static initializer rather than at declaration, so DEFAULT_VALUE is not a
        // constant expression and callers read it at run time.
        DEFAULT_VALUE = 0;
    }

    public PremiumMovieItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemMovieImage, TextView moviePremuim, TextView movietitle,
        FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemMovieImage = itemMovieImage;
        this.moviePremuim = moviePremuim;
        this.movietitle = movietitle;
        this.rootLayout = rootLayout;
    }
}
