/*
 * Toggles a media item's watchlist membership from the featured row. It checks the stored state
 * using the parsed getTmdbId() value, schedules a remove or add on the io scheduler, and updates
 * the icon and shows a short toast at once, without waiting for the write. Each subscription joins
 * the adapter's disposables, so detaching the adapter disposes subscriptions still pending.
 */
package app.ui.featured.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;

public final class WatchlistToggleClick implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedViewHolder parent;
    public final Media media;

    @Override
    public final void onClick(View view) {
        FeaturedAdapter.FeaturedViewHolder holder = parent;
        Media item = media;
        if (holder.adapter.repository.mediaDao.isInWatchList(Integer.parseInt(item.getTmdbId()))) {
            timber.log.Timber.i("Removed From Watchlist");
            // The success callback does nothing and errors go to Timber.e; the return below keeps
            // the add branch from also running.
            holder.adapter.disposables.add(io.reactivex.rxjava3.core.Completable.fromAction(new WatchlistRemoveTask(holder, item)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(() -> { }, timber.log.Timber::e));
            ImageView imageView = holder.binding.watchlistButton;
            imageView.setImageResource(R.drawable.add_from_queue);
            Toast.makeText(holder.adapter.context, "Removed From Watchlist", 0).show();
            return;
        }
        timber.log.Timber.i("Added To Watchlist");
        // Reached only when the item is not in the watchlist; the icon switches to the
        // in-watchlist drawable before the save has finished.
        holder.adapter.disposables.add(io.reactivex.rxjava3.core.Completable.fromAction(new WatchlistAddTask(holder, item)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).subscribe(() -> { }, timber.log.Timber::e));
        ImageView imageView2 = holder.binding.watchlistButton;
        imageView2.setImageResource(R.drawable.ic_in_favorite);
        Toast.makeText(holder.adapter.context, "Added To Watchlist", 0).show();
    }

    public WatchlistToggleClick(FeaturedAdapter.FeaturedViewHolder parent, Media media) {
        this.parent = parent;
        this.media = media;
    }
}
