/*
 * Shows or hides the details screen's toolbar title as the app bar scrolls. The title appears only
 * when the app bar is fully collapsed. At every other offset the title is cleared and the toolbar
 * is hidden. When collapsed with a non-null title, the collapsed text colour and content scrim are
 * also set to fixed colours.
 */
package app.moviedetails.listeners;

import android.graphics.Color;

import com.google.android.material.appbar.AppBarLayout;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MovieDetailsActivity activity;
    public final String title;

    public AppBarOffsetListener(MovieDetailsActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        MovieDetailsActivity activity = this.activity;
        String title = this.title;
        // Collapse is detected when the offset reaches minus the total scroll range. With a range
        // of 300, an offset of -300 sums to 0 and counts as collapsed, while -299 does not.
        Objects.requireNonNull(activity);
        // Fully collapsed: show the title in the toolbar
        if (appBarLayout.getTotalScrollRange() + verticalOffset == 0) {
            if (title != null) {
                activity.binding.collapsingToolbar.setTitle(title);
                activity.binding.collapsingToolbar.setCollapsedTitleTextColor(Color.parseColor("#FFFFFF"));
                activity.binding.collapsingToolbar.setContentScrimColor(Color.parseColor("#E6070707"));
            } else {
                // A null title still blanks the toolbar title but leaves the text and scrim
                // colours unchanged.
                activity.binding.collapsingToolbar.setTitle("");
            }
            activity.binding.toolbar.setVisibility(0);
        } else {
            activity.binding.collapsingToolbar.setTitle("");
            // 4 is View.INVISIBLE, so the hidden toolbar keeps its layout space; 0 in the
            // collapsed branch is View.VISIBLE.
            activity.binding.toolbar.setVisibility(4);
        }
    }
}
