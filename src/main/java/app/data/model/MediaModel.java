package app.data.model;

import app.data.model.media.MediaKeyBuilder;

/**
 * The player's media key under the name the notification and upcoming callers use; its static
 * builders are MediaKeyBuilder's.
 */
public class MediaModel extends MediaKeyBuilder {
}
