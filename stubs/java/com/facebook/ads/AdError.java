// Stand-in for Facebook Audience Network (audience-network-sdk 6.x) AdError: not served, so only what the app calls.
package com.facebook.ads;

/** An Audience Network error: code and message. */
public class AdError {
    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
