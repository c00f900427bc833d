package com.app.ui.streaming;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.drarorex.data.local.entity.Media;

import app.common.ui.DimensionUtils;
import app.databinding.ItemMovieBinding2;
import app.discover.MediaClickListener;
import app.discover.RewardAdHandler;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;

import java.util.List;

/**
 * Featured live channels carousel of the Live TV screen. A tap goes through the same VIP and
 * rewarded-ad gate as the discover grid before the player opens.
 */
public class ItemAdapter extends RecyclerView.Adapter<RewardAdHandler.ItemClickHandler> {
    public List<Media> items;
    public Context activity;
    public SharedPreferences preferences;
    public UserSessionPrefs userSession;
    public AppConfigPrefs configPrefs;
    public TokenPrefs tokenPrefs;
    public final RewardAdHandler adHandler = new RewardAdHandler();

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
        // The gate reads the helpers set on this adapter by the observer.
        adHandler.activity = activity;
        adHandler.preferences = preferences;
        adHandler.userConfig = userSession;
        adHandler.configManager = configPrefs;
        adHandler.adManager = tokenPrefs;
        holder.binding.movieTitle.setText(media.getName());
        holder.binding.genres.setText(media.getOverview());
        holder.binding.moviePremium.setVisibility(media.getVip() == 1 ? View.VISIBLE : View.GONE);
        holder.binding.rootLayout.setOnClickListener(new MediaClickListener(holder, media));
        DimensionUtils.loadImage(holder.binding.itemMovieImage, media.getBackdropPath());
    }
}
