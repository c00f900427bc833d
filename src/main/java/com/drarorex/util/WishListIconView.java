package com.drarorex.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.drarorex.R;

/**
 * The "my list" heart of the detail screens: activated means the title is in the list, and the
 * icon follows that state.
 */
public class WishListIconView extends ImageView {

    public WishListIconView(Context context) {
        super(context);
        setActivated(false);
    }

    public WishListIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setActivated(false);
    }

    public WishListIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setActivated(false);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        setImageResource(activated ? R.drawable.ic_in_favorite : R.drawable.add_from_queue);
    }

    /** Flips the in-list state. */
    public void toggle() {
        setActivated(!isActivated());
    }
}
