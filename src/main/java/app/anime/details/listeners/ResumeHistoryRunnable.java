package app.anime.details.listeners;

/**
 * Action that inserts the adapter's history entry through castDao.
 */
public final class ResumeHistoryRunnable implements n.d.n.e.a_2 {
    public final EpisodeAdapter host;

    @Override
    public final void run() {
        host.repository.castDao.insert(host.history);
    }

    public ResumeHistoryRunnable(EpisodeAdapter episodeAdapter) {
        this.host = episodeAdapter;
    }
}
