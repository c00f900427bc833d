/*
 * Shows movie posters in the player, and each bound poster gets a MediaClickListener for its item.
 * mediaList is assigned from outside, and the adapter reports zero rows while it is null. The
 * listeners reach the adapter's context, prefs and configHolder through the holder. After the
 * Firestore lookup, playback runs through the holder's playMovie, which forwards to
 * player.playWithToken.
 */
package app.player.purchase;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.common.ui.DimensionUtils;
import app.databinding.PosterFrameBindingBase;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;

import java.util.List;

public class MediaListAdapter extends RecyclerView.Adapter {

    public Context context;

    /**
     * Holds the TokenPrefs passed as dataSource; MediaClickListener calls load() on it before its
     * Firestore lookup.
     */
    public TokenPrefs configHolder;
    public List<Media> mediaList;
    public EasyPlexMainPlayer player;
    /**
     * MediaClickListener reads the "wifi_check" flag from here.
     */
    public final SharedPreferences prefs;

    /**
     * Stores only context, player, dataSource (as configHolder) and prefs.
     */
    public MediaListAdapter(Context context, ListenerHandler callback, EasyPlexMainPlayer player,
                            UserSessionPrefs adSettings, AppConfigPrefs appConfig,
                            TokenPrefs dataSource, SharedPreferences prefs) {
        this.context = context;
        this.player = player;
        this.configHolder = dataSource;
        this.prefs = prefs;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing binds before data is set.
        return mediaList != null ? mediaList.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        Media item = holder.mediaListAdapter.mediaList.get(position);
        // Only the poster image is bound; no title text is set on the row.
        DimensionUtils.loadImage(holder.binding.posterImage, item.getPosterPath());
        // A new listener is made per bind so a recycled row opens the item it now shows.
        holder.binding.posterFrame.setOnClickListener(new MediaClickListener(holder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        PosterFrameBindingBase binding = (PosterFrameBindingBase) ViewDataBinding.inflateInternal(inflater,
                R.layout.row_player_movies_list, parent, false, null);
        return new MediaViewHolder(binding);
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public final PosterFrameBindingBase binding;
        /**
         * Package-private reference used by the listener classes in this package.
         */
        final MediaListAdapter mediaListAdapter = MediaListAdapter.this;
        /**
         * Public reference to the same adapter, for code outside the package.
         */
        public final MediaListAdapter adapter = MediaListAdapter.this;

        public MediaViewHolder(PosterFrameBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** Plays the movie with the user's stream key, slots as the ended list's rows fill them. */
        public void playMovie(String mediaId, String url, String imageUrl, String resolution,
                              String lang, String server) {
            // Arguments are forwarded unchanged and by position. MovieLookupListener calls this
            // with the tmdb id, first server, "0", title, video_url and backdrop path in that
            // order.
            player.playWithToken(mediaId, url, imageUrl, resolution, lang, server);
        }
    }

}
