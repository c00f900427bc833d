/*
 * Holds the views shown when media ends: an image, the name, release and date texts, and the
 * enclosing LinearLayout. The constructor passes the root view and field count to the base class,
 * then stores each view argument in the final field of the same name.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MediaEndedBindingBase extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView nameText;
    public final android.widget.TextView releaseText;
    public final android.widget.TextView dateText;
    public final android.widget.LinearLayout linearRoot;
    public static final int layoutId = 0;

    public MediaEndedBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView nameText
        , android.widget.TextView releaseText
        , android.widget.TextView dateText
        , android.widget.LinearLayout linearRoot
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.nameText = nameText;
        this.releaseText = releaseText;
        this.dateText = dateText;
        this.linearRoot = linearRoot;
    }
}
