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
        // onBackPressed runs first, and the activity is passed to e.d0.a_2.e0 afterwards.
        this.activity.onBackPressed();
        e.d0.a_2.e0(this.activity);

    }

}
