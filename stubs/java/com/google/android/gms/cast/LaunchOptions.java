// Stand-in for the Google Cast framework (play-services-cast-framework is not served by Maven Central): only
// the members the player calls; no device is ever found, so no session starts.
package com.google.android.gms.cast;

/** How the receiver application is launched. */
public class LaunchOptions {

    public boolean relaunchIfRunning;

    public static class Builder {

        private final LaunchOptions options = new LaunchOptions();

        public Builder setRelaunchIfRunning(boolean relaunch) {
            options.relaunchIfRunning = relaunch;
            return this;
        }

        public LaunchOptions build() {
            return options;
        }
    }
}
