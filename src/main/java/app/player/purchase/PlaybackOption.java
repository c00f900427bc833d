package app.player.purchase;

/**
 * Empty marker interface, with no methods for implementers to supply.
 */
public interface PlaybackOption {
}
