package app.vallevo;

import android.view.View;

import com.drarorex.ui.vallevo.ValleVoActivity;

/**
 * Back button handler for the series detail screen.
 */
public final class BackClickListener implements View.OnClickListener {

    /**
     * The Activity.
     */
    public final ValleVoActivity activity;

    /**
     * Instantiates a new Back click listener.
     *
     * @param activity the activity
     */
    public BackClickListener(ValleVoActivity activity) {
        this.activity = activity;
    }


    /**
     * On click.
     *
     * @param view the view
     */
    @Override
    public final void onClick(View view) {
        // onBackPressed runs first, then the closing transition is set.
        this.activity.onBackPressed();
        this.activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);

    }

}
