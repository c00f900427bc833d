/*
 * Action that saves its media through the adapter's repository when run. WatchlistToggleClick
 * wraps it in a Completable subscribed on the io scheduler, so saveMedia runs off the click
 * thread.
 */
package app.ui.featured.adapter;

import com.drarorex.data.local.entity.Media;

public final class WatchlistAddTask implements io.reactivex.rxjava3.functions.Action {
    public final FeaturedAdapter.FeaturedViewHolder parent;
    public final Media media;

    @Override
    public final void run() {
        FeaturedAdapter.FeaturedViewHolder holder = parent;
        Media item = media;
        holder.adapter.repository.saveMedia(item);
    }

    public WatchlistAddTask(FeaturedAdapter.FeaturedViewHolder parent, Media media) {
        this.parent = parent;
        this.media = media;
    }
}
