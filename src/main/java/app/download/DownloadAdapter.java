/*
 * Shows saved downloads as cards in a RecyclerView. Each row loads the record's backdrop through
 * Glide, shows its title, and wires a delete listener on the delete text and a play listener on
 * the whole card. The list and repository are set from outside before a redraw, and holders reach
 * back to the adapter for both and for the shared disposables.
 */
package app.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;
import com.drarorex.data.local.entity.Download;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions;

import app.repository.MediaViewModel;
import app.databinding.ShowCardBaseBinding;

import java.util.List;

public class DownloadAdapter extends RecyclerView.Adapter {
    /**
     * Every row's delete flow adds its background record removal here, so they are all held in one
     * place.
     */
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
    public List<Download> downloads;
    public MediaViewModel repository;

    /**
     * As an inner class, each holder keeps the adapter that created it, and the delete classes
     * reach the list, repository and disposables through it.
     */
    public class DownloadViewHolder extends RecyclerView.ViewHolder {
        public final ShowCardBaseBinding binding;
        // The adapter that created this holder
        public final DownloadAdapter adapter = DownloadAdapter.this;

        public DownloadViewHolder(ShowCardBaseBinding binding2) {
            super(binding2.getRoot());
            this.binding = binding2;
        }
    }

    @Override
    public int getItemCount() {
        List<Download> list = this.downloads;
        // A null list, as before the first update arrives, counts as zero rows instead of failing.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DownloadViewHolder downloadViewHolder = (DownloadViewHolder) viewHolder;
        // Reads the list through the holder's adapter, which is this adapter, so position i must
        // fall inside the list set by the last update.
        Download download = downloadViewHolder.adapter.downloads.get(i);
        Context context = downloadViewHolder.binding.showImage.getContext();
        Glide.with(context).asBitmap().load(download.getBackdropPath()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).transition(BitmapTransitionOptions.withCrossFade()).into(downloadViewHolder.binding.showImage);
        downloadViewHolder.binding.titleText.setText(download.getTitle());
        // New listeners are made on each bind, so a recycled holder always acts on the record it
        // now shows, not the one it held before.
        downloadViewHolder.binding.deleteText.setOnClickListener(new DeleteDownloadClickListener(downloadViewHolder, context, download));
        downloadViewHolder.binding.rootLayout.setOnClickListener(new PlayDownloadClickListener(context, download));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        ShowCardBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_item_download, viewGroup, false);
        return new DownloadViewHolder(binding);
    }
}
