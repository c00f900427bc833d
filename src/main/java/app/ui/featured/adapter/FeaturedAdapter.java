/*
 * Shows the featured media rows, each with a title, a genre line, a premium badge, a poster and
 * trailer, details, open and watchlist buttons. Binding picks the series or movie path for each
 * item, and every listener reaches back through the holder's adapter field for context,
 * preferences and repository. Those public fields and the list must be set before rows bind or
 * buttons are tapped, because binding and the listeners dereference them. Watchlist writes are
 * collected in disposables, which is cleared on detach.
 */
package app.ui.featured.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.genres.Genre;
import com.squareup.picasso.Picasso;

import app.databinding.FeaturedRowBinding;
import app.repository.MediaViewModel;

import java.util.List;

public class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.FeaturedViewHolder> {
    public List<Media> movies;
    public SharedPreferences preferences;
    public Context context;
    public MediaViewModel repository;
    /**
     * Collects the watchlist write subscriptions started by WatchlistToggleClick; clear() on
     * detach disposes them but leaves the container usable for later adds.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();

    @Override
    public int getItemCount() {
        if (this.movies != null) {
            // Caps the count at ten: 25 items give 10 and 4 give 4, while a null list gives 0.
            return this.movies.size() < 10 ? this.movies.size() : 10;
        }
        return 0;
    }

    @Override
    public FeaturedViewHolder onCreateViewHolder(ViewGroup group, int i) {
        return new FeaturedViewHolder((FeaturedRowBinding) DataBindingUtil.inflate(LayoutInflater.from(group.getContext()), R.layout.row_item_featured, group, false, null));
    }

    @Override
    public void onBindViewHolder(FeaturedViewHolder holder, int position) {
        FeaturedViewHolder viewHolder = holder;
        Media media = this.movies.get(position);
        // Non-null seasons select the series path, which shows getName() and opens ValleVoActivity
        // from details and open; otherwise getTitle() is shown and MovieDetailsActivity is opened.
        if (media.getSeasons() != null) {
            viewHolder.binding.title.setText(media.getName());
            // Cleared first so a media with no genres does not keep a recycled row's genre; each
            // setText replaces the text, so the field ends with the last genre's name.
            viewHolder.binding.genre.setText("");
            for (Genre genre : media.getGenres()) {
                viewHolder.binding.genre.setText(genre.getName());
            }
            viewHolder.binding.trailerButton.setOnClickListener(new TrailerClickListener(viewHolder, media));
            viewHolder.binding.detailsButton.setOnClickListener(new ValleVoOpenClick(viewHolder, media));
            viewHolder.binding.openButton.setOnClickListener(new ValleVoClickListener(viewHolder, media));
            // Both outcomes are set because holders are reused; only a premium value of exactly 1
            // shows the badge.
            if (media.getPremium() == 1) {
                viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.premiumBadge.setVisibility(View.GONE);
            }
        } else {
            if (media.getPremium() == 1) {
                viewHolder.binding.premiumBadge.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.premiumBadge.setVisibility(View.GONE);
            }
            viewHolder.binding.trailerButton.setOnClickListener(new TrailerClickListenerAlt(viewHolder, media));
            viewHolder.binding.title.setText(media.getTitle());
            viewHolder.binding.genre.setText("");
            for (Genre genre : media.getGenres()) {
                viewHolder.binding.genre.setText(genre.getName());
            }
            viewHolder.binding.detailsButton.setOnClickListener(new MovieDetailsNavListener(viewHolder, media));
            viewHolder.binding.openButton.setOnClickListener(new MovieDetailsClickListener(viewHolder, media));
        }
        viewHolder.binding.watchlistButton.setOnClickListener(new WatchlistToggleClick(viewHolder, media));
        // Integer.parseInt throws during binding if getTmdbId() is not a valid int; each rebind
        // resets the icon from the stored watchlist state.
        if (this.repository.mediaDao.isInWatchList(Integer.parseInt(media.getTmdbId()))) {
            viewHolder.binding.watchlistButton.setImageResource(R.drawable.ic_in_favorite);
        } else {
            viewHolder.binding.watchlistButton.setImageResource(R.drawable.add_from_queue);
        }
        // The app background color fills the poster until Picasso's load completes.
        Picasso.get().load(media.getPosterPath()).placeholder(R.color.app_background).into(viewHolder.binding.posterImage);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.disposables.clear();
    }

    public class FeaturedViewHolder extends RecyclerView.ViewHolder {
        public final FeaturedRowBinding binding;
        // Lets the click listeners reach the adapter that owns this holder.
        public final FeaturedAdapter adapter = FeaturedAdapter.this;

        public FeaturedViewHolder(FeaturedRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
