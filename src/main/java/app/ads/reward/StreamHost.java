package app.ads.reward;

import android.view.View;

import com.drarorex.data.local.entity.Media;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.startapp.sdk.adsbase.VideoListener;

import app.databinding.MovieItemBindingBase;
import app.prefs.AppConfigPrefs;
import app.prefs.TokenPrefs;
import app.prefs.UserSessionPrefs;

/**
 * Adapter of the streaming screen's featured streams. A row tap goes through MediaClickListener; the
 * holder's show*Ad methods start the player only once the rewarded ad was watched to the end.
 * StreamingMediaObserver assigns the fields before notifyDataSetChanged; context must be an
 * activity, since the ad SDKs show from it.
 */
public class StreamHost extends RewardGateAdapter<StreamHost.RewardViewHolder> {
    public UserSessionPrefs userInfo;
    public AppConfigPrefs appConfigPrefs;
    public TokenPrefs tokenPrefs;

    @Override
    protected AppConfigPrefs appConfig() {
        return appConfigPrefs;
    }

    @Override
    protected RewardViewHolder newHolder(MovieItemBindingBase binding) {
        return new RewardViewHolder(binding);
    }

    @Override
    protected View.OnClickListener rowClick(RewardViewHolder holder, Media media) {
        return new MediaClickListener(holder, media);
    }

    @Override
    protected RewardedAdLoadCallback loadCallback() {
        return new RewardAdapterAdLoader(this);
    }

    /** Row holder; outer is the adapter, through which listeners reach context, prefs and ads. */
    public class RewardViewHolder extends RewardGateAdapter<RewardViewHolder>.Holder {
        public final StreamHost outer;

        public RewardViewHolder(MovieItemBindingBase binding) {
            super(binding);
            this.outer = StreamHost.this;
        }

        @Override
        protected RewardedAdLoadCallback reloadCallback() {
            return new RewardHolderAdLoader(this);
        }

        @Override
        protected VideoListener startAppListener(Media media) {
            return new AdCompletedPlayListener(this, media);
        }
    }
}
