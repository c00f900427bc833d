/*
 * Switches the detail screen's toolbar between its collapsed and expanded looks as the app bar
 * scrolls. The title is captured once at construction.
 */
package app.vallevo;

import android.graphics.Color;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.drarorex.ui.vallevo.ValleVoActivity;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final String title;
    public final ValleVoActivity activity;

    public AppBarOffsetListener(ValleVoActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }


    @Override
    public final void onOffsetChanged(final AppBarLayout appBarLayout, int i) {
        ValleVoActivity host = this.activity;
        String movietitle = this.title;
        // The sum is zero only when the offset equals minus the full scroll range, that is, fully
        // collapsed. With a range of 300, an offset of -300 gives 0 and shows the title, toolbar
        // and spinner; an offset of -120 gives 180 and takes the branch below.
        if (appBarLayout.getTotalScrollRange() + i == 0) {
            if (movietitle != null) {
                host.binding.collapsingToolbar.setTitle(movietitle);
                host.binding.collapsingToolbar.setContentScrimColor(Color.parseColor("#E6070707"));
            } else {
                host.binding.collapsingToolbar.setTitle("");
            }
            host.binding.toolbar.setVisibility(View.VISIBLE);
            host.binding.planetsSpinner.setVisibility(View.VISIBLE);
            return;
        }
        host.binding.collapsingToolbar.setTitle("");
        host.binding.toolbar.setVisibility(View.INVISIBLE);
        host.binding.planetsSpinner.setVisibility(View.GONE);
    }
}
