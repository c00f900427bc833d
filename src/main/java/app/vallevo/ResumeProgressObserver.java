package app.vallevo;

import android.view.View;

import com.drarorex.data.model.media.Resume;

/**
 * Only onNext acts: it fills or hides the episode progress bar from a resume entry.
 */
public class ResumeProgressObserver implements n.d.n.b.h_2<Resume> {
    public final EpisodeHost.SeasonViewHolder holder;

    public ResumeProgressObserver(EpisodeHost.SeasonViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void a(n.d.n.c.b_2 d) {

    }

    @Override
    public void onNext(Resume resume) {
        // No resume, no position or no user id hides the bar.
        if (resume != null
                && resume.getResumePosition() != null
                && holder.host.adSettings.getUserInfo().getId() != null) {

            // Another user's resume entry also hides the bar.
            if (holder.host.adSettings.getUserInfo().getId() == resume.getUserResumeId()) {

                // Position 1480 of 6000 gives 24.67: the log shows 25 (rounded), the bar 24
                // (truncated).
                double progress = resume.getResumePosition() * 100.0 / resume.getMovieDuration();
                int resulter = (int) Math.round(progress);
                try {

                    w.a.a_2.e("%s", resulter);

                } catch (ArithmeticException ex) {

                    w.a.a_2.e("Can't be divided by Zero %s", ex);
                }
                holder.binding.progressBar.setProgress((int) progress);
            } else {
                holder.binding.progressBar.setVisibility(View.GONE);
            }
        } else {
            holder.binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
