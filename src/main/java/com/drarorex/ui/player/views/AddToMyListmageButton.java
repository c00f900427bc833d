/*
 * An ImageButton that shows one of two background drawables depending on a checked flag. The
 * drawables come from XML attributes read through the StyleableAttrs.SubstitleImageButton array,
 * falling back to add_from_queue when checked and ic_in_favorite when unchecked. Every constructor
 * ends in applyAttributes, and setChecked later swaps the background to match the new state.
 */
package com.drarorex.ui.player.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.drarorex.R;

import resources.styleable.StyleableAttrs;

public class AddToMyListmageButton extends ImageButton {
    public int checkedResId;

    public int uncheckedResId;

    /**
     * Starts false, because field initializers run after super() and before applyAttributes, so
     * the constructor always shows the unchecked drawable first.
     */
    public boolean checked = false;

    public AddToMyListmageButton(Context context) {
        super(context);
        // With null attributes both ids stay 0, and setBackgroundResource(0) removes the
        // background, so neither state draws anything.
        applyAttributes(null);
    }

    public AddToMyListmageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs);
    }

    public AddToMyListmageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyAttributes(attrs);
    }

    public final void applyAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                    StyleableAttrs.SubstitleImageButton, 0, 0);
            try {
                checkedResId = a.getResourceId(0, R.drawable.add_from_queue);
                uncheckedResId = a.getResourceId(1, R.drawable.ic_in_favorite);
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

    public static void setButtonChecked(final AddToMyListmageButton audioButton,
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
