package app.ads.reward;

import android.content.Intent;

import app.core.data.model.stream.MediaKeyBuilder;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.VideoListener;

public final class AdCompletedPlayListener implements VideoListener {

    public final StreamHost.RewardViewHolder outer;
    public final Media media;

    public AdCompletedPlayListener(StreamHost.RewardViewHolder rewardViewHolder, Media media) {
        this.outer = rewardViewHolder;
        this.media = media;
    }

    @Override
    public final void onVideoCompleted() {
        StreamHost.RewardViewHolder holder = this.outer;
        Media media = this.media;
        String title = media.getTitle();
        String posterPath = media.getPosterPath();
        String link = media.getLink();
        Intent intent = new Intent(holder.this$0.activity, EasyPlexMainPlayer.class);
        intent.putExtra("tubi_media_key",
                MediaKeyBuilder.build(media.getId(), null, null, "streaming", posterPath, link, title, null, null, null,
                null, null, null, null, null, null, null, null));
        intent.putExtra("movie", media);
        holder.this$0.activity.startActivity(intent);
    }
}
