/*
 * Abstract base for a resume movie item binding. It keeps the item's image, title text, progress
 * bar and root LinearLayout as public final fields, each set from the constructor argument of the
 * same name after ViewDataBinding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ResumeMovieBaseBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public final ImageView movieImage;
    public final TextView titleText;
    public final ProgressBar progressBar;

    public final LinearLayout rootLayout;

    public ResumeMovieBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageView movieImage, TextView titleText,
                                     ProgressBar progressBar, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.movieImage = movieImage ;
		this.titleText = titleText ;
		this.progressBar = progressBar ;
		this.rootLayout = rootLayout ;
    }
    
}
