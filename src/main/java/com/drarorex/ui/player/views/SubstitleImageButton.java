/*
 * A subtitles toggle button: checked shows the subtitles-on selector drawable and unchecked the
 * subtitles-off one, unless XML attributes from StyleableAttrs.SubstitleImageButton override them.
 * The sibling buttons in this package read the same attribute array. Constructors end in
 * applyAttributes, and state changes go through setChecked or the static setButtonChecked.
 */
package com.drarorex.ui.player.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.drarorex.R;

import resources.styleable.StyleableAttrs;

public class SubstitleImageButton extends ImageButton {
    public int checkedResId;

    public int uncheckedResId;

    public boolean checked = false;

    public SubstitleImageButton(Context context) {
        super(context);
        applyAttributes(null);
    }

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public SubstitleImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                    StyleableAttrs.SubstitleImageButton, 0, 0);
            try {
                // Index 0 feeds the checked drawable and index 1 the unchecked one. Each falls
                // back to its default only when that attribute is absent.
                checkedResId = a.getResourceId(0, R.drawable.tubi_tv_drawable_subtitles_on_selector);
                uncheckedResId = a.getResourceId(1, R.drawable.tubi_tv_drawable_subtitles_off_selector);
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
     * Static wrapper that forwards to setChecked on the given instance; a null button throws
     * NullPointerException.
     */
    public static void setButtonChecked(final SubstitleImageButton audioButton,
            final boolean checked) {
        audioButton.setChecked(checked);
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
