package app.player.purchase;

/**
 * The player as the in-player lists know it (their "host" or "playerView"): a PlaybackOption,
 * so a list row plays its item through it; the player activity implements it.
 */
public interface ListenerHandler extends PlaybackOption {
}
