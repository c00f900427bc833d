/*
 * Shows an episode's resume progress on its row. A resume record whose user id matches the
 * signed-in user's id sets the bar to position × 100 / duration. Anything else, or a NaN or
 * infinite ratio, hides the bar. Subscription, errors and completion are ignored.
 */
package app.anime.details.listeners;

import android.view.View;

import com.drarorex.data.model.media.Resume;

public class ResumeProgressObserver implements io.reactivex.rxjava3.core.Observer {
    public final EpisodeAdapter.EpisodeViewHolder host;

    public ResumeProgressObserver(EpisodeAdapter.EpisodeViewHolder host) {
        this.host = host;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public void onNext(Object o) {
        Resume resume = (Resume) o;
        if (resume != null && resume.getResumePosition() != null && host.adapter.navigator.load().getId() != null && host.adapter.navigator.load().getId().equals(resume.getUserResumeId())) {
            double currentPosition = resume.getResumePosition();
            double duration = resume.getMovieDuration();
            // For example, position 300 and duration 1200 give 25, and a zero duration gives NaN
            // or infinity, which hides the bar.
            double d = currentPosition * 100;
            double percentage = d / duration;
            if (Double.isNaN(percentage) || Double.isInfinite(percentage)) {
                host.binding.resumeProgressBar.setVisibility(View.GONE);
                return;
            }

            int p = (int) Math.round(percentage);
            try {
                timber.log.Timber.i("%s", p);
            } catch (ArithmeticException e) {
                timber.log.Timber.i("Can't be divided by Zero" + e);
            }
            // The cast truncates, so 24.9 shows as 24; the rounded p only goes to the log.
            host.binding.resumeProgressBar.setProgress((int) percentage);
        } else {
            host.binding.resumeProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
