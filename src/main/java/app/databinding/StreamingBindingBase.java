/*
 * Holds a streaming item's views for data binding. The play status image, the title and status
 * texts, and the RelativeLayout passed as frameRoot are stored as imageView, titleText,
 * subtitleText and root. The inflated view and the field count go to the base class first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class StreamingBindingBase extends ViewDataBinding {
    public final android.widget.ImageView imageView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.RelativeLayout root;
    public static final int layoutId = 0;

    public StreamingBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.RelativeLayout frameRoot
        , android.widget.ImageView play_status
        , android.widget.TextView titlePlayer
        , android.widget.TextView titleStatus
        , android.widget.LinearLayout upcomingLayout
        , android.widget.TextView upcoming_stream_date
    ) {
        super(bindingComponent, root, localFieldCount);
        this.root = frameRoot;
        this.imageView = play_status;
        this.titleText = titlePlayer;
        this.subtitleText = titleStatus;
    }
}
