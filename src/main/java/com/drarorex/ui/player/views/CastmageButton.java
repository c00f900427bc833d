/*
 * A two-state ImageButton for the cast control. Its checked and unchecked backgrounds come from
 * the first two entries of the StyleableAttrs.SubstitleImageButton attributes, defaulting to
 * cast_on and cast_off. applyAttributes runs at the end of every constructor, and setChecked
 * redraws when the state changes.
 */
package com.drarorex.ui.player.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.drarorex.R;

import resources.styleable.StyleableAttrs;

public class CastmageButton extends ImageButton {
    public int checkedResId;

    public int uncheckedResId;

    public boolean checked = false;


    public CastmageButton(Context context) {
        super(context);
        applyAttributes(null);
    }

    public CastmageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public CastmageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            // Index 0 supplies the checked drawable and index 1 the unchecked one. The TypedArray
            // is recycled in finally, so it is released even if a lookup throws.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                    StyleableAttrs.SubstitleImageButton, 0, 0);
            try {
                this.checkedResId = a.getResourceId(0, R.drawable.cast_on);
                this.uncheckedResId = a.getResourceId(1, R.drawable.cast_off);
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
