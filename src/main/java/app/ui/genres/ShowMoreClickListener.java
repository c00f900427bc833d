/*
 * Turns a click on any view into performClick on the fragment's planetsSortSpinner, opening the
 * sort spinner rather than the genre one.
 */
package app.ui.genres;

import android.view.View;

public final class ShowMoreClickListener implements View.OnClickListener {
    public final GenresFragment owner;

    public ShowMoreClickListener(GenresFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.binding.planetsSortSpinner.performClick();
    }
}
