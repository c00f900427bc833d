/*
 * RecyclerView adapter, built on StreamHost, that lists stream links as rows of a subtitle-row
 * layout, with each row showing its link's language. The movies list is assigned from outside, and
 * the adapter reports zero rows until it is set. Each bound row gets a StreamSelectClickListener
 * that carries the row's holder and its link.
 */
package app.player.purchase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.media.MediaKeyBuilder;
import app.data.model.stream.StreamLink;
import app.core.ui.player.purchase.StreamHost;
import app.databinding.SubtitleRowBinding;

import java.util.List;

public class MovieListAdapter2 extends StreamHost {
    public EasyPlexMainPlayer player;
    public ListenerHandler playbackReporter;

    public MediaKeyBuilder streamRecord;

    /**
     * Rows come from this list. It may be null, and getItemCount treats null as empty.
     */
    public List<StreamLink> movies;

    public MovieListAdapter2(EasyPlexMainPlayer player2) {
        super(player2);
        player = player2;
    }

    @Override
    public int getItemCount() {
        List<StreamLink> list = movies;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder holder2 = (ItemViewHolder) holder;
        // Assumes movies is non-null. That holds whenever getItemCount has returned a positive
        // count.
        StreamLink item = movies.get(position);
        holder2.binding.textEight.setText(item.getLang());
        // A fresh listener is attached on every bind, so a recycled row always refers to the link
        // at its current position.
        holder2.binding.textEight.setOnClickListener(new StreamSelectClickListener(holder2, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class ItemViewHolder extends RewardViewHolder {
        public final SubtitleRowBinding binding;

        public ItemViewHolder(SubtitleRowBinding binding2) {
            super(binding2);
            this.binding = binding2;
        }
    }
}
