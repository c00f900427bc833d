package app.ui.genres;

import android.view.View;

/**
 * Same forwarding as ShowAllClickListener, but for HomeFragment's genreSpinner.
 */
public final class ShowAllDelegateClickListener implements View.OnClickListener {
    public final HomeFragment owner;

    public ShowAllDelegateClickListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        this.owner.binding.genreSpinner.performClick();
    }
}
