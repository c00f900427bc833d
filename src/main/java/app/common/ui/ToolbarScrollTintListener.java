/*
 * Tints a toolbar darker as a nested scroll view scrolls down. Each scroll change maps the
 * vertical offset to the alpha of a fixed near-black colour and sets the result as the toolbar
 * background.
 */
package app.common.ui;

import android.graphics.Color;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

public final class ToolbarScrollTintListener implements ViewTreeObserver.OnScrollChangedListener { public final NestedScrollView scrollView;
    public final Toolbar toolbar;

    public ToolbarScrollTintListener(final NestedScrollView scrollView, final Toolbar toolbar) {
        this.scrollView = scrollView;
        this.toolbar = toolbar;
    }


    @Override
    public final void onScrollChanged() {

        final int mutableColor;
        final int scrolly = scrollView.getScrollY();
        final int baseColor = Color.parseColor("#E6070707");
        // Offsets 0 to 255 fade from transparent up to the base alpha 0xE6 (230): offset 128 gives
        // 230*128/255 = 115 in integer math, and 256 or more uses the base colour unchanged.
        if (scrolly < 256) {
            // Scales the alpha byte of the base color by the scroll offset
            mutableColor = (Color.alpha(baseColor) * scrolly / 255) << 24 | (baseColor & 0xFFFFFF);
        }
        else {
            mutableColor = baseColor;
        }

        this.toolbar.setBackgroundColor(mutableColor);
    }
}
