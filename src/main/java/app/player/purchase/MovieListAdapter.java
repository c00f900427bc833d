/*
 * Lists the stream sources of the current movie, each row labelled with its language and server. A
 * tap on the label goes to MovieItemClickListener, which replays the current media with that
 * source's link. `movies` and `host` are assigned from outside, and the listener writes to the
 * adapter's playbackItem.
 */
package app.player.purchase;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.data.model.episode.StreamSource;
import app.data.model.media.MediaKeyBuilder;
import app.databinding.SubtitleRowBinding;

import java.util.List;

public class MovieListAdapter extends RecyclerView.Adapter {

    /**
     * Zero rows are shown while this is null.
     */
    public List<StreamSource> movies;
    public MediaKeyBuilder playbackItem;
    /**
     * Must be the EasyPlexMainPlayer activity before any row is tapped, because the click listener
     * casts it to that type.
     */
    public ListenerHandler host;
    public EasyPlexMainPlayer player;

    public MovieListAdapter(EasyPlexMainPlayer player) {
        this.player = player;
    }

    @Override
    public int getItemCount() {
        return movies != null ? movies.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MovieViewHolder holder = (MovieViewHolder) viewHolder;
        StreamSource item = holder.movieListAdapter.movies.get(position);
        // For example, lang "EN" and server "S1" show as "EN - S1".
        holder.binding.textEight.setText(item.getLang() + " - " + item.getServer());
        // The listener is on the text view, not the whole row, so only the label is tappable.
        holder.binding.textEight.setOnClickListener(new MovieItemClickListener(holder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent for layout params but not attached; RecyclerView
        // attaches it itself.
        return new MovieViewHolder(SubtitleRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public class MovieViewHolder extends RecyclerView.ViewHolder {
        public final SubtitleRowBinding binding;
        final MovieListAdapter movieListAdapter = MovieListAdapter.this;

        public MovieViewHolder(SubtitleRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
