package app.player.purchase;

import app.data.model.media.MediaKeyBuilder;
import app.player.controller.PlayerControl;

/**
 * What the in-player lists hold of the player: its controller and the one way to play a key.
 */
public interface PlaybackOption {

    PlayerControl getPlayerController();

    void playMedia(MediaKeyBuilder key);
}
