package app.player.cast;

/**
 * The event CastSessionListener posts on the default EventBus when a cast session starts.
 */
public class CastEventHolder {
}
