package app.player.controller;

import app.data.model.media.MediaKeyBuilder;

/**
 * Told by the player controller when the media it plays comes to its end.
 */
public interface PlaybackCallback {

    void onMediaEnded(MediaKeyBuilder media);
}
