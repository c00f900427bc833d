/*
 * Abstract base for a movie list item binding that keeps the item's image and root LinearLayout as
 * public final fields. Both are set once from the constructor's arguments after ViewDataBinding is
 * built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MovieItemBaseBinding2 extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public final ImageView movieImage;

    public final LinearLayout rootLayout;

    public MovieItemBaseBinding2(Object bindingComponent, View root, int localFieldCount,
                                    ImageView movieImage, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.movieImage = movieImage ;
		this.rootLayout = rootLayout ;
    }

}
