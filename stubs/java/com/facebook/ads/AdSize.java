// Stand-in for Facebook Audience Network (audience-network-sdk 6.x) AdSize: not served, so only what the app calls.
package com.facebook.ads;

/** A banner size: width -1 = full width, height in dp. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize(-1, 50);

    private final int width;
    private final int height;

    AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
