/*
 * An ImageButton whose background tracks a checked flag, with ic_tune as the default for both
 * states unless attributes from StyleableAttrs.SubstitleImageButton set other drawables. Each
 * constructor ends in applyAttributes, and setChecked stores the flag and swaps the background.
 */
package com.drarorex.ui.player.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.drarorex.R;

import resources.styleable.StyleableAttrs;

public class SeasonsImageButton extends ImageButton {

    public int checkedResId;

    public int uncheckedResId;

    public boolean checked = false;

    public SeasonsImageButton(Context context) {
        super(context);
        applyAttributes(null);
    }

    public SeasonsImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public SeasonsImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        // Only XML-inflated instances read attributes. The one-argument constructor passes null,
        // leaving both ids at 0, so setBackgroundResource(0) shows no background.
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                    StyleableAttrs.SubstitleImageButton, 0, 0);
            try {
                this.checkedResId = a.getResourceId(0, R.drawable.ic_tune);
                this.uncheckedResId = a.getResourceId(1, R.drawable.ic_tune);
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
     * With the default attributes, checking or unchecking leaves the same ic_tune drawable in
     * place, since both ids match.
     */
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
