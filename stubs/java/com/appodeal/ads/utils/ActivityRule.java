// Stand-in for the Appodeal SDK (2.x) ActivityRule: not served, so only what the app calls.
package com.appodeal.ads.utils;

/** Names an activity class the SDK must find in the manifest. */
public class ActivityRule {
    private final String activityName;

    ActivityRule(String activityName) {
        this.activityName = activityName;
    }

    public String getActivityName() {
        return activityName;
    }

    /** Builds an ActivityRule for one activity class name. */
    public static class Builder {
        private final String activityName;

        public Builder(String activityName) {
            this.activityName = activityName;
        }

        public ActivityRule build() {
            return new ActivityRule(activityName);
        }
    }
}
