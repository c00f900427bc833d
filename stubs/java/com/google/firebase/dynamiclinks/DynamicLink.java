// Stand-in for com.google.firebase.dynamiclinks.DynamicLink (Firebase Dynamic Links): a long
// link made of the domain prefix with the deep link and the Android package as query parameters.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

import java.util.Objects;

/**
 * A built link.
 */
public final class DynamicLink {

    private final Uri uri;

    private DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * Collects the deep link, the domain prefix and the Android parameters.
     */
    public static final class Builder {
        private Uri link;
        private String domainUriPrefix;
        private AndroidParameters androidParameters;

        Builder() {
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        /**
         * prefix?link=...&apn=...; a missing prefix throws.
         */
        public DynamicLink buildDynamicLink() {
            Uri prefix = Uri.parse(Objects.requireNonNull(domainUriPrefix, "null reference"));
            Uri.Builder builder = new Uri.Builder().scheme(prefix.getScheme())
                    .authority(prefix.getAuthority()).path(prefix.getPath());
            if (link != null) {
                builder.appendQueryParameter("link", link.toString());
            }
            if (androidParameters != null) {
                builder.appendQueryParameter("apn", androidParameters.packageName);
            }
            return new DynamicLink(builder.build());
        }
    }

    /**
     * The Android app that opens the link.
     */
    public static final class AndroidParameters {
        final String packageName;

        private AndroidParameters(String packageName) {
            this.packageName = packageName;
        }

        /**
         * Builds parameters naming the app's own package.
         */
        public static final class Builder {
            private final String packageName;

            public Builder() {
                this.packageName = FirebaseApp.getInstance().getApplicationContext().getPackageName();
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName);
            }
        }
    }
}
