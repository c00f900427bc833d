// Stand-in for com.google.android.gms.common.images.WebImage (part of the Cast framework, not served by
// Maven Central): an image by its URL.
package com.google.android.gms.common.images;

import android.net.Uri;

/** An image on the web. */
public class WebImage {

    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
