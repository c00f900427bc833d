/*
 * Builds the Cast framework's configuration when the framework calls getCastOptions. The receiver
 * app id comes from resources. The media notification and the expanded controller both open
 * ExpandedControlsActivity. CastImagePicker chooses the artwork, and the launch options relaunch
 * the receiver even if it is already running.
 */
package com.drarorex.ui.player.cast;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.ImagePicker;
import com.google.android.gms.cast.framework.media.MediaIntentReceiver;
import com.google.android.gms.cast.framework.media.NotificationOptions;
import com.google.android.gms.common.images.WebImage;
import com.drarorex.R;

import java.util.Arrays;
import java.util.List;

public class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        // The three notification actions are, in order, skip-next, toggle-playback and
        // stop-casting. The int array picks indices 1 and 2, so the compact notification shows
        // only toggle-playback and stop-casting.
        NotificationOptions notificationOptions = new NotificationOptions.Builder().setActions(
                Arrays.asList(
                        MediaIntentReceiver.ACTION_SKIP_NEXT,
                        MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK,
                        MediaIntentReceiver.ACTION_STOP_CASTING
                ),
                new int[]{1, 2}).setTargetActivityClassName(ExpandedControlsActivity.class.getName())
                .build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder().setImagePicker(
                new CastImagePicker())
                .setNotificationOptions(notificationOptions)
                .setExpandedControllerActivityClassName(ExpandedControlsActivity.class.getName())
                .build();

        LaunchOptions options = new LaunchOptions.Builder()
                .setRelaunchIfRunning(true)
                .build();
        return new CastOptions.Builder()
                .setReceiverApplicationId(context.getString(R.string.app_id))
                .setCastMediaOptions(mediaOptions)
                .setLaunchOptions(options)
                .build();
    }


    public static class CastImagePicker extends ImagePicker {

        /**
         * Returns null when there is no metadata or it has no images. With exactly one image, that
         * image serves every request. Otherwise index 0 gets the first image and any other index
         * gets the second; for example, two images with i = 3 returns images.get(1).
         */
        @Override
        public WebImage onPickImage(MediaMetadata mediaMetadata, int i) {
            if (mediaMetadata == null || !mediaMetadata.hasImages()) {
                return null;
            }
            List<WebImage> images = mediaMetadata.getImages();
            if (images.size() != 1) {
                return i == 0 ? images.get(0) : images.get(1);
            } else {
                return images.get(0);
            }
        }
    }

    /**
     * Returns null, so no additional session providers are supplied.
     */
    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
