/*
 * Holds the views of one episode list item for data binding: a cover image, the number, title and
 * overview texts, and the outer layout. A subclass maps the inflated views and passes them to the
 * constructor, which stores each one once in a final field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EpisodeItemBindingBase extends ViewDataBinding {
    public final android.widget.ImageView epCover;
    public final android.widget.TextView epNumber;
    public final android.widget.TextView epTitle;
    public final android.widget.TextView epOverview;
    public final android.widget.RelativeLayout root;
    public static final int layoutId = 0;

    public EpisodeItemBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView PlayButtonIcon
        , android.widget.RelativeLayout epLayout
        , android.widget.ImageView epcover
        , android.widget.TextView epnumber
        , android.widget.TextView epoverview
        , android.widget.TextView eptitle
        , android.widget.LinearLayout mPlay
    ) {
        super(bindingComponent, root, localFieldCount);
        // The field named root takes the epLayout argument, not the View handed to the base class.
        this.root = epLayout;
        this.epCover = epcover;
        this.epNumber = epnumber;
        this.epTitle = eptitle;
        this.epOverview = epoverview;
    }
}
