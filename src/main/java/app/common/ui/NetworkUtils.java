/*
 * Answers whether the current active network is not Wi-Fi, counting a missing service, no active
 * network or null capabilities as not on Wi-Fi.
 */
package app.common.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class NetworkUtils {

    public static boolean isNotOnWifi(Context context) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if(cm == null) return true;
            android.net.Network network = cm.getActiveNetwork();
            if(network == null) return true;
            NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
            // A network with the Wi-Fi transport returns false even if it also reports other
            // transports.
            return capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

}
