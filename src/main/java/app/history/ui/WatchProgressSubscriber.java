/*
 * Fills a history row's progress bar from the resume record returned for its movie. The bar shows
 * the watched percent only when the record has a position and belongs to the user id loaded from
 * the adapter's presenter; otherwise it is reset to zero. Errors and completion are ignored.
 */
package app.history.ui;

import com.drarorex.data.model.media.Resume;

import app.history.ui.HistoryAdapter.HistoryViewHolder;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

public class WatchProgressSubscriber implements Observer<Resume> {
    public final HistoryViewHolder holder;

    public WatchProgressSubscriber(final HistoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(Resume resume) {
        // presenter.load() is called twice, once for the null check and once for the comparison.
        if (resume != null && resume.getResumePosition() != null && this.holder.outer().presenter.load().getId() != null && this.holder.outer().presenter.load().getId().equals(resume.getUserResumeId())) {
            // A duration of zero or less gives 0 rather than dividing; position 1800 with duration
            // 7200 gives 25.0.
            final double percent = resume.getMovieDuration() > 0 ? resume.getResumePosition() * 100.0 / resume.getMovieDuration() : 0;
            final int rounded = (int) Math.round(percent);

            try {
                Timber.i("%s", rounded);
            } catch (final ArithmeticException e) {
                final String message = "Can't be divided by Zero";

                // Hand the error to every planted tree
                Timber.e(e, message);
            }
            // The bar takes the truncated percent while only the log uses the rounded value: 33.6
            // shows as 33 and logs as 34.
            this.holder.binding.progressBar.setProgress((int)percent);
        } else {
            // A recycled row must not keep the progress of the item it showed before.
            this.holder.binding.progressBar.setProgress(0);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
