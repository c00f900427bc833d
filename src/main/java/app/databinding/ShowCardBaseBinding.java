/*
 * Abstract base for a show card binding. It keeps the card image, a delete text, a title text and
 * the root RelativeLayout as public final fields, each assigned from the like-named constructor
 * argument after ViewDataBinding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShowCardBaseBinding extends ViewDataBinding {

    public static final int defaultFlag = 0;

    public final ImageView showImage;
    public final android.widget.TextView deleteText;
    public final android.widget.TextView titleText;

    public final RelativeLayout rootLayout;

    public ShowCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                  ImageView showImage, TextView deleteText,
                                  TextView titleText, RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.showImage = showImage ;
		this.deleteText = deleteText ;
		this.titleText = titleText ;
		this.rootLayout = rootLayout ;
    }

}
