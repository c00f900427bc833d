/*
 * Forwards a click on any view to the fragment's planetsSpinner through performClick, so the
 * filter button opens that spinner.
 */
package app.ui.genres;

import android.view.View;

public final class ShowAllClickListener implements View.OnClickListener {
    public final GenresFragment owner;

    public ShowAllClickListener(GenresFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.binding.planetsSpinner.performClick();
    }
}
