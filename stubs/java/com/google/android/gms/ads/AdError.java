// Stand-in for Google Mobile Ads (AdMob, play-services-ads 19.x) AdError: not served, so only what the app calls.
package com.google.android.gms.ads;

/** An error reported by the ads stand-in (code, message, domain). */
public class AdError {
    private final int code;
    private final String message;
    private final String domain;

    public AdError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDomain() {
        return domain;
    }
}
