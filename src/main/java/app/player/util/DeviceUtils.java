package app.player.util;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;

/**
 * Device checks for the player.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** True on a television (UI mode type television). */
    public static boolean isTv(Context context) {
        UiModeManager manager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        return manager != null && manager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
    }
}
