package app.discover;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.data.local.entity.Media;
import com.drarorex.data.model.genres.Genre;

import app.common.ui.DimensionUtils;
import app.databinding.ItemMovieBinding2;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;

import java.util.List;

/**
 * Grid of the discover screen, used for both the browse list and the search results. Each cell
 * opens its item through MediaClickListener, which applies the live-stream gates.
 */
public class DiscoverAdapter extends RecyclerView.Adapter<RewardAdHandler.ItemClickHandler> {
    public List<Media> items;
    public final RewardAdHandler adHandler = new RewardAdHandler();

    /**
     * Replaces the items and the helpers the gates read, then redraws the whole grid.
     */
    public void bindItems(List<Media> items, AppConfigPrefs appConfigPrefs, UserSessionPrefs userSessionPrefs,
                          TokenPrefs tokenPrefs, SharedPreferences preferences, Context context) {
        this.items = items;
        adHandler.configManager = appConfigPrefs;
        adHandler.userConfig = userSessionPrefs;
        adHandler.adManager = tokenPrefs;
        adHandler.preferences = preferences;
        adHandler.activity = context;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public RewardAdHandler.ItemClickHandler onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RewardAdHandler.ItemClickHandler(adHandler,
                ItemMovieBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(RewardAdHandler.ItemClickHandler holder, int position) {
        Media media = items.get(position);
        // Movies carry a title, series and channels a name.
        holder.binding.movieTitle.setText(media.getTitle() != null ? media.getTitle() : media.getName());
        holder.binding.genres.setText("");
        if (media.getGenres() != null) {
            for (Genre genre : media.getGenres()) {
                holder.binding.genres.setText(genre.getName());
            }
        }
        holder.binding.moviePremium.setVisibility(media.getPremium() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.rootLayout.setOnClickListener(new MediaClickListener(holder, media));
        DimensionUtils.loadImage(holder.binding.itemMovieImage, media.getPosterPath());
    }
}
