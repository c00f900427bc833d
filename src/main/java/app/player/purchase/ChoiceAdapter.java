/*
 * The row holder subclasses ServerAdapter's holder and exposes this adapter, so the click listener
 * reaches player, playerView and currentMedia through it. Only player is set here; the other two
 * stay null unless they are assigned from outside.
 */
package app.player.purchase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.media.MediaKeyBuilder;
import app.data.model.episode.StreamSource;
import app.databinding.SubtitleRowBinding;

import java.util.List;

/**
 * Lists the current item's stream sources by server name in the subtitle row layout. A tap is
 * handled by PlaybackStartClickListener.
 */
public class ChoiceAdapter extends RecyclerView.Adapter {

    /**
     * Assigned from outside. While it is null the list shows zero rows.
     */
    public List<StreamSource> items;

    public EasyPlexMainPlayer player;
    public MediaKeyBuilder currentMedia;
    public ListenerHandler playerView;

    public ChoiceAdapter(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ChoiceHolder) holder).bind(items.get(position));

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SubtitleRowBinding binding = SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ChoiceHolder(binding);
    }


    public class ChoiceHolder extends ServerAdapter.ServerPlayerHolder {

        public final SubtitleRowBinding binding;

        // Outer adapter, reachable from the listener classes of this package
        public final ChoiceAdapter adapter = ChoiceAdapter.this;

        public ChoiceHolder(SubtitleRowBinding binding) {
            ((ServerAdapter) ChoiceAdapter.this).super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final StreamSource choice) {
            binding.textEight.setText(choice.getServer());

            // A fresh listener is attached on every bind, so a recycled row always starts the
            // source it currently shows.
            binding.textEight.setOnClickListener(new PlaybackStartClickListener(ChoiceHolder.this, choice));
        }
    }


}
