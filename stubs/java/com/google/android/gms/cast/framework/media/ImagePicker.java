// Stand-in for the Google Cast framework (play-services-cast-framework is not served by Maven Central): only
// the members the player calls; no device is ever found, so no session starts.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.common.images.WebImage;

/** Picks the image shown for a media item. */
public abstract class ImagePicker {

    public WebImage onPickImage(MediaMetadata mediaMetadata, int hint) {
        return null;
    }
}
