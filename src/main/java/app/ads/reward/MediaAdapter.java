package app.ads.reward;

import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.databinding.MovieItemBindingBase;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;

/**
 * Adapter of the streaming screen's horizontal list, gated by rewarded ads. A row tap goes through
 * MediaPlayClickListener2; the holder's show*Ad methods call watchAd (start the player) only once
 * the rewarded ad was watched to the end. HorizontalListObserver (and the home screen's
 * HomeMediaListObserver) assign the fields before notifyDataSetChanged; context must be an activity, since the ad SDKs show from it.
 */
public class MediaAdapter extends RewardGateAdapter<MediaAdapter.DetailViewHolder> {
    public UserSessionPrefs userSessionPrefs;
    public AppConfigPrefs appConfigPrefs;
    public TokenPrefs tokenPrefs;

    @Override
    protected AppConfigPrefs appConfig() {
        return appConfigPrefs;
    }

    @Override
    protected DetailViewHolder newHolder(MovieItemBindingBase binding) {
        return new DetailViewHolder(binding);
    }

    @Override
    protected View.OnClickListener rowClick(DetailViewHolder holder, Media media) {
        return new MediaPlayClickListener2(holder, media);
    }

    @Override
    protected RewardedAdLoadCallback loadCallback() {
        return new EmptyRewardedLoadCallback(this);
    }

    /** Row holder; adapter is the outer adapter, through which listeners reach context, prefs and ads. */
    public class DetailViewHolder extends RewardGateAdapter<DetailViewHolder>.Holder {
        public final MediaAdapter adapter;

        public DetailViewHolder(MovieItemBindingBase binding) {
            super(binding);
            this.adapter = MediaAdapter.this;
        }

        @Override
        protected RewardedAdLoadCallback reloadCallback() {
            return new EmptyRewardedLoadCallbackForFlow(this);
        }

        /** Starts the player for the stream. */
        public final void watchAd(Media media) {
            play(media);
        }
    }
}
