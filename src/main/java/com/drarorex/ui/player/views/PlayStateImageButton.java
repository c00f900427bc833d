/*
 * A play/pause toggle: when checked it shows the pause selector drawable and when unchecked the
 * play selector, unless XML attributes from StyleableAttrs.SubstitleImageButton override either.
 * Constructors run applyAttributes, so a new button starts showing play. Callers switch it through
 * setChecked or the static setButtonChecked.
 */
package com.drarorex.ui.player.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.drarorex.R;

import resources.styleable.StyleableAttrs;

public class PlayStateImageButton extends ImageButton {

    public int checkedResId;

    public int uncheckedResId;

    public boolean checked = false;

    public PlayStateImageButton(Context context) {
        super(context);
        applyAttributes(null);
    }

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public PlayStateImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                    StyleableAttrs.SubstitleImageButton, 0, 0);
            // Index 0 sets the checked (pause) drawable and index 1 the unchecked (play) drawable.
            // Recycling in finally releases the TypedArray even if a lookup throws.
            try {
                this.checkedResId = a.getResourceId(0, R.drawable.tubi_tv_drawable_pause_selector);
                this.uncheckedResId = a.getResourceId(1, R.drawable.tubi_tv_drawable_play_selector);
            } finally {
                a.recycle();
            }
        }
        if (checked) {
            setBackgroundResource(checkedResId);
        } else {
            setBackgroundResource(uncheckedResId);
        }
        invalidate();
    }

    /**
     * Static form of setChecked that forwards to the given button; a null button throws
     * NullPointerException.
     */
    public static void setButtonChecked(final PlayStateImageButton playButton,
            final boolean checked) {
        playButton.setChecked(checked);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            setBackgroundResource(checkedResId);
        } else {
            setBackgroundResource(uncheckedResId);
        }
        invalidate();
    }

}
