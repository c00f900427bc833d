/*
 * Observes a stored resume entry for an episode row and shows watch progress on the row's resume
 * bar. The bar is hidden unless the entry exists, has a position and belongs to the user id in the
 * ad settings. Errors and completion are ignored.
 */
package app.vallevo;

import android.view.View;

import com.drarorex.data.model.media.Resume;

public class ResumeProgressObserver implements io.reactivex.rxjava3.core.Observer<Resume> {
    public final SeasonsAdapter.SeasonViewHolder holder;

    public ResumeProgressObserver(SeasonsAdapter.SeasonViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(Resume resume) {
        if (resume != null
                && resume.getResumePosition() != null
                && holder.adapter.adSettings.load().getId() != null) {

            // Entries saved under another user id hide the bar, so one user's progress is never
            // shown to another.
            if (holder.adapter.adSettings.load().getId().equals(resume.getUserResumeId())) {

                // Progress is position as a percentage of duration. For example, 1500 of 6000
                // gives 25.0, while a zero duration gives NaN or infinity and hides the bar.
                double progress = resume.getResumePosition() * 100.0 / resume.getMovieDuration();
                if (Double.isNaN(progress) || Double.isInfinite(progress)) {
                    timber.log.Timber.i("Can't be divided by Zero");
                    holder.binding.resumeProgressBar.setVisibility(View.GONE);
                    return;
                }
                int resulter = (int) Math.round(progress);
                try {

                    timber.log.Timber.i("%s", resulter);

                } catch (ArithmeticException ex) {

                    timber.log.Timber.i("Can't be divided by Zero %s", ex);
                }
                // The bar takes the truncated value while the log above takes the rounded one, so
                // 33.7 sets the bar to 33 and logs 34.
                holder.binding.resumeProgressBar.setProgress((int) progress);
            } else {
                holder.binding.resumeProgressBar.setVisibility(View.GONE);
            }
        } else {
            holder.binding.resumeProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
