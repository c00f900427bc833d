/*
 * Action that, when run, inserts the adapter's history record through castDao. host.history is
 * read at run time, not when the action is built.
 */
package app.anime.details.listeners;

public final class ResumeHistoryRunnable implements io.reactivex.rxjava3.functions.Action {
    public final EpisodeAdapter host;

    @Override
    public final void run() {
        host.repository.castDao.insert(host.history);
    }

    public ResumeHistoryRunnable(EpisodeAdapter episodeAdapter) {
        this.host = episodeAdapter;
    }
}
