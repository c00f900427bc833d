package app.player.controller;

/**
 * What the player view hands out as its controller (TubiExoPlayerView.getPlayerController); callers
 * cast it back to PlayerController.
 */
public interface PlayerControl {
}
