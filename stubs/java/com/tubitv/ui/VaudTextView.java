// Stand-in for com.tubitv.ui.VaudTextView (the player UI library's text view in the Vaud font, not served by
// Maven Central): a plain TextView with the library's font loader.
package com.tubitv.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A text view; getTypeface loads a font from the app's assets once and keeps it.
 */
public class VaudTextView extends TextView {

    private static final Map<String, Typeface> CACHE = new HashMap<>();

    public VaudTextView(Context context) {
        super(context);
    }

    public VaudTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VaudTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The font asset with the given file name. */
    public static synchronized Typeface getTypeface(Context context, String fontName) {
        Typeface typeface = CACHE.get(fontName);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            CACHE.put(fontName, typeface);
        }
        return typeface;
    }
}
