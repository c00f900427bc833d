/*
 * Plays a movie once its stream response arrives, building the media from a Firestore settings
 * document and a document of video URLs. The settings "hd" flag picks between the "hdvideo_url"
 * and "video_url" fields, and the stream key is added. The result is saved to nextMedia on the
 * player, reached through the owning timer's observer, before playMedia runs. Both success and
 * error hide the loading view, and an error plays nothing.
 */
package app.player.listeners;

import android.view.View;

import com.drarorex.data.local.entity.Media;

import app.data.model.media.MediaKeyBuilder;
import app.data.model.stream.StreamResponse;

public class VideoUrlObserver implements io.reactivex.rxjava3.core.Observer {
    public final UpNextCountDownTimer owner;
    public final com.google.firebase.firestore.DocumentSnapshot settings;
    public final Media media;
    public final com.google.firebase.firestore.DocumentSnapshot urls;

    public VideoUrlObserver(UpNextCountDownTimer owner, com.google.firebase.firestore.DocumentSnapshot settings, com.google.firebase.firestore.DocumentSnapshot urls, Media media){
        this.owner = owner;
        this.settings = settings;
        this.media = media;
        this.urls = urls;
    }

    @Override
    public void onSubscribe(io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        StreamResponse streamResponse = (StreamResponse) o;
        owner.owner.player.controllerView.binding.loadingView.setVisibility(View.GONE);
        String vString = streamResponse.getStreamKey();
        String video_url;
        // Only a value equal to Boolean.TRUE selects the HD URL; false or any other value falls
        // back to "video_url".
        if (settings.getData().get("hd").equals(Boolean.TRUE)) {
            video_url = urls.getString("hdvideo_url");
        } else {
            video_url = urls.getString("video_url");
        }
        // The server comes from the first video entry, so that list must hold at least one item.
        String server = media.getVideos().get(0).getServer();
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
        owner.owner.player.controllerView.binding.loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {

    }
}
