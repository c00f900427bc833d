package app.player.listeners;

import android.view.View;

import com.drarorex.data.local.entity.Media;

import app.data.model.media.MediaKeyBuilder;
import app.data.model.stream.StreamResponse;

/**
 * Turns one stream response into the next movie media and starts playing it.
 */
public class VideoUrlObserver implements n.d.n.b.h_2 {
    public final UpNextCountDownTimer owner;
    public final h.p.d.w.i_2 settings;
    public final Media media;
    public final h.p.d.w.i_2 urls;

    public VideoUrlObserver(UpNextCountDownTimer owner, h.p.d.w.i_2 settings, h.p.d.w.i_2 urls, Media media){
        this.owner = owner;
        this.settings = settings;
        this.media = media;
        this.urls = urls;
    }

    @Override
    public void a(n.d.n.c.b_2 d) {

    }

    @Override
    public void onNext(Object o) {
        StreamResponse streamResponse = (StreamResponse) o;
        owner.owner.player.binding.progressBar.setVisibility(View.GONE);
        String vString = streamResponse.getStreamKey();
        String video_url;
        // Only an exact Boolean.TRUE under "hd" selects "hdvideo_url". Any other non-null value
        // falls back to "video_url".
        if (settings.c().get("hd").equals(Boolean.TRUE)) {
            video_url = urls.f("hdvideo_url");
        } else {
            video_url = urls.f("video_url");
        }
        // Only the first video's server is used, so an empty video list throws here.
        String server = media.getVideos().get(0).getServer();
        // The media is stored in nextMedia first and then played from that same field.
        owner.owner.player.nextMedia = MediaKeyBuilder.createMovieMedia(
                String.valueOf(media.getId()), String.valueOf(media.getTmdbId()),
                server,
                "0", media.getTitle(), video_url, media.getPosterPath(),
                null, null, null, null, null, null, null, null, null, null, null,
                vString);
        owner.owner.player.playMedia(owner.owner.player.nextMedia);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
