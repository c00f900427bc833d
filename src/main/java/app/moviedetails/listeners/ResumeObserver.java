/*
 * Shows how far the signed-in user got through this title. The progress bar and minutes-left text
 * are filled only when all of these hold: the Resume emission has a position, its duration is
 * positive, and its user id equals the id stored in userSessionPrefs. Otherwise the bar is set to
 * 0 and both views are hidden. The same test runs twice, once for the values and once for
 * visibility, so both stay in step.
 */
package app.moviedetails.listeners;

import com.drarorex.data.model.media.Resume;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import androidx.lifecycle.Observer;

public final class ResumeObserver implements Observer {

    public final MovieDetailsActivity activity;

    public ResumeObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        MovieDetailsActivity activity = this.activity;
        Resume resume = (Resume) obj;
        // Each load() re-reads the session store, where a missing user id reads back as 0.
        if (resume != null && resume.getResumePosition() != null && resume.getMovieDuration() > 0 && activity.userSessionPrefs.load().getId() != null
                && activity.userSessionPrefs.load().getId().intValue() == resume.getUserResumeId()) {
            // For example, position 30 and duration 120 give 25.0, so percent is 25. The text gives
            // the minutes left (both values are in milliseconds). A zero duration shows neither.
            double progress = resume.getResumePosition().intValue() * 100.0 / resume.getMovieDuration().intValue();
            int percent = (int) Math.round(progress);
            // Whole-number division truncates: 150000 ms left gives "2 min remaining", and
            // anything under 60000 ms gives 0.
            activity.binding.timeRemaining.setText((resume.getMovieDuration() - resume.getResumePosition()) / 60000 + " min remaining");
            try {
                System.out.println(percent);
            } catch (ArithmeticException e) {
                System.out.println("Can't be divided by Zero " + e);
            }
            // The bar gets the truncated value while percent is rounded. Position 2 of duration 3
            // gives 66.67, so 66 goes on the bar and 67 is printed.
            activity.binding.resumeProgressBar.setProgress((int) progress);
        } else {
            activity.binding.resumeProgressBar.setProgress(0);
        }
        // The same test as above, so the views are visible exactly when the values were set.
        if (resume != null && resume.getResumePosition() != null && resume.getMovieDuration() > 0 && activity.userSessionPrefs.load().getId() != null
                && activity.userSessionPrefs.load().getId().intValue() == resume.getUserResumeId()) {
            activity.binding.resumeProgressBar.setVisibility(0);
            activity.binding.timeRemaining.setVisibility(0);
        } else {
            activity.binding.resumeProgressBar.setVisibility(8);
            activity.binding.timeRemaining.setVisibility(8);
        }
    }
}
