package app.history.ui;

import com.drarorex.data.model.media.Resume;

import app.history.ui.HistoryAdapter.HistoryViewHolder;

import n.d.n.b.Observer;
import n.d.n.c.Disposable;

import timber.log.Timber;

public class WatchProgressSubscriber implements Observer<Resume> {
    public final HistoryViewHolder holder;

    public WatchProgressSubscriber(final HistoryViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(Disposable d) {

    }

    @Override
    public void onNext(Resume resume) {
        if (resume != null && resume.getResumePosition() != null && this.holder.outer().presenter.load().getId() != null && this.holder.outer().presenter.load().getId() == resume.getUserResumeId()) {
            final double percent = resume.getResumePosition() * 100.0 / resume.getMovieDuration();
            final int rounded = (int) Math.round(percent);

            try {
                Timber.i("%s", rounded);
            } catch (final ArithmeticException e) {
                final String message = "Can't be divided by Zero";
                final Object[] args = new Object[0];

                // Hand the error to every planted tree
                for (final Timber.Tree tree : Timber.b) {
                    tree.g(e, message, args);
                }
            }
            this.holder.binding.progressBar.setProgress((int)percent);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
