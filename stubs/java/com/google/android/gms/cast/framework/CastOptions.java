// Stand-in for the Google Cast framework (play-services-cast-framework is not served by Maven Central): only
// the members the player calls; no device is ever found, so no session starts.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.media.CastMediaOptions;

/** The options a cast session starts with. */
public class CastOptions {

    public String receiverApplicationId;
    public CastMediaOptions castMediaOptions;
    public LaunchOptions launchOptions;

    public static class Builder {

        private final CastOptions options = new CastOptions();

        public Builder setReceiverApplicationId(String id) {
            options.receiverApplicationId = id;
            return this;
        }

        public Builder setCastMediaOptions(CastMediaOptions mediaOptions) {
            options.castMediaOptions = mediaOptions;
            return this;
        }

        public Builder setLaunchOptions(LaunchOptions launchOptions) {
            options.launchOptions = launchOptions;
            return this;
        }

        public CastOptions build() {
            return options;
        }
    }
}
