/*
 * Holds final references to a movie item's image, genre, premium and title texts and its root
 * layout. Its static inflate() lets the library inflate item_movie and return the binding for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.drarorex.R;

public abstract class ItemMovieBinding2 extends ViewDataBinding {

        public final android.widget.ImageView itemMovieImage;

        public final android.widget.TextView genres;

        public final android.widget.TextView moviePremium;

        public final android.widget.TextView movieTitle;

        /**
         * Filled from slot 0 by ItemMovieBindingImpl2, so it is the item's root view.
         */
        public final android.widget.LinearLayout rootLayout;


    /**
     * Three TextView parameters in a row, so their order alone tells genres, premium and title
     * apart.
     */
    public ItemMovieBinding2(Object bindingComponent, View root, int localFieldCount
         , android.widget.ImageView itemMovieImage
         , android.widget.TextView genres
         , android.widget.TextView moviePremium
         , android.widget.TextView movieTitle
         , android.widget.LinearLayout rootLayout
       ) {
            super(bindingComponent, root, localFieldCount);
        this.itemMovieImage = itemMovieImage;
        this.genres = genres;
        this.moviePremium = moviePremium;
        this.movieTitle = movieTitle;
        this.rootLayout = rootLayout;
    }

    public static ItemMovieBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is read, but the layout is inflated without one
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast throws at run time if the binding the library returns for item_movie is not of
        // this type.
        return (ItemMovieBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_movie, root, attachToRoot, null);
    }

}
