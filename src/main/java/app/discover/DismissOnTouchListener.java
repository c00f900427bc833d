/*
 * Touch listener that hides the discover fragment's soft keyboard on any touch.
 */
package app.discover;

import android.view.MotionEvent;
import android.view.View;

import com.drarorex.ui.search.DiscoverFragment;

public final class DismissOnTouchListener implements View.OnTouchListener {
    public final DiscoverFragment fragment;

    public DismissOnTouchListener(DiscoverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.fragment.hideKeyboard();
        // Returning true consumes the event, so the touched view gets no further handling such as
        // a click.
        return true;
    }
}
