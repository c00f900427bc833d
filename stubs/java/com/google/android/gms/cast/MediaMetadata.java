// Stand-in for the Google Cast framework (play-services-cast-framework is not served by Maven Central): only
// the members the player calls; no device is ever found, so no session starts.
package com.google.android.gms.cast;

import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;
import java.util.List;

/** Metadata of a cast media item: its images. */
public class MediaMetadata {

    private final List<WebImage> images = new ArrayList<>();

    public boolean hasImages() {
        return !images.isEmpty();
    }

    public List<WebImage> getImages() {
        return images;
    }

    public void addImage(WebImage image) {
        images.add(image);
    }
}
