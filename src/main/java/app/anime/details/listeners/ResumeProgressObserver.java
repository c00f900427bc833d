package app.anime.details.listeners;

import android.view.View;

import com.drarorex.data.model.media.Resume;

/**
 * Fills an episode row's resume bar from a Resume emission, or hides the bar.
 */
public class ResumeProgressObserver implements n.d.n.b.h_2 {
    public final EpisodeAdapter.EpisodeViewHolder host;

    public ResumeProgressObserver(EpisodeAdapter.EpisodeViewHolder host) {
        this.host = host;
    }

    @Override
    public void a(n.d.n.c.b_2 disposable) {
    }

    @Override
    public void onNext(Object o) {
        Resume resume = (Resume) o;
        // Progress is shown only when the resume entry belongs to the signed-in user. Any other
        // emission hides the bar.
        if (resume != null && resume.getResumePosition() != null && host.adapter.settings.getUser().getId() != null && host.adapter.settings.getUser().getId() == resume.getUserResumeId()) {
            double currentPosition = resume.getResumePosition();
            double duration = resume.getMovieDuration();
            double d = currentPosition * 100;
            // Percentage of the duration already watched. For example, position 300 of duration
            // 1200 gives 25.
            double percentage = d / duration;

            int p = (int) Math.round(percentage);
            try {
                w.a.a_2.e("%s", p);
            } catch (ArithmeticException e) {
                w.a.a_2.e("Can't be divided by Zero" + e);
            }
            // The cast truncates rather than rounds, so 24.9 shows as 24.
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
