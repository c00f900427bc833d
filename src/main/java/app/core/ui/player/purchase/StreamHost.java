package app.core.ui.player.purchase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.data.model.media.MediaKeyBuilder;
import app.data.model.stream.StreamLink;
import app.databinding.SubtitleRowBinding;
import app.player.purchase.ListenerHandler;
import app.player.purchase.PlaybackOption;
import app.player.purchase.StreamSelectClickListener;

/**
 * The player's subtitle list (rvSixth): one row per subtitle link of the media, labelled with its
 * language; a tap (StreamSelectClickListener) plays the current video again with that subtitle.
 */
public class StreamHost extends RecyclerView.Adapter {

    public List<StreamLink> items;
    /** The player the rows report to (set by MediaListObserver). */
    public ListenerHandler player;
    /** The player whose controller and playMedia the rows use. */
    public PlaybackOption playbackController;
    /** The key of the last subtitle chosen. */
    public MediaKeyBuilder streamRequest;

    public StreamHost(EasyPlexMainPlayer player) {
        this.player = player;
        this.playbackController = player;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RewardViewHolder(SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RewardViewHolder holder = (RewardViewHolder) viewHolder;
        StreamLink item = items.get(position);
        holder.binding.textEight.setText(item.getLang());
        holder.binding.textEight.setOnClickListener(new StreamSelectClickListener(holder, item));
    }

    public class RewardViewHolder extends RecyclerView.ViewHolder {
        public final SubtitleRowBinding binding;
        public final StreamHost streamHost = StreamHost.this;

        public RewardViewHolder(SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
