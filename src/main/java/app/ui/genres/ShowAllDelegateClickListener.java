/*
 * Like ShowAllClickListener, it replays any click on the view as performClick on the fragment's
 * planetsSpinner, opening it.
 */
package app.ui.genres;

import android.view.View;

public final class ShowAllDelegateClickListener implements View.OnClickListener {
    public final GenresFragment owner;

    public ShowAllDelegateClickListener(GenresFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.binding.planetsSpinner.performClick();
    }
}
