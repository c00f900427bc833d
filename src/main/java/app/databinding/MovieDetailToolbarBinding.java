/*
 * Keeps final references to a movie detail header's logo, poster image, title, release date, plot
 * and label texts and toolbar. MovieDetailToolbarBindingImpl supplies them in a fixed order, and
 * the constructor stores them after the base class is set up.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class MovieDetailToolbarBinding extends ViewDataBinding {

        public final android.widget.ImageView logoImageTop;

        public final android.widget.TextView releaseDate;

        public final android.widget.ImageView movieImage;

        public final android.widget.TextView movieTitle;

        public final android.widget.TextView plot;

        public final android.widget.TextView tvLabel;

        public final Toolbar toolbar;


    /**
     * Four parameters are TextViews, so only their position tells release date, title, plot and
     * label apart; a swap compiles but misroutes the fields.
     */
    public MovieDetailToolbarBinding(Object bindingComponent, View root, int localFieldCount
         , AppBarLayout appBarLayout
         , android.widget.ImageView logoImageTop
         , android.widget.LinearLayout progressLayout
         , android.widget.TextView releaseDate
         , android.widget.ImageView movieImage
         , android.widget.TextView movieTitle
         , android.widget.TextView plot
         , android.widget.TextView tvLabel
         , com.tubitv.ui.TubiLoadingView progressBar
         , Toolbar toolbar
       ) {
            super(bindingComponent, root, localFieldCount);
        this.logoImageTop = logoImageTop;
        this.releaseDate = releaseDate;
        this.movieImage = movieImage;
        this.movieTitle = movieTitle;
        this.plot = plot;
        this.tvLabel = tvLabel;
        this.toolbar = toolbar;
    }

}
