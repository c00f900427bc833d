/*
 * Runs when the user picks a server in a dialog. It shows an ad from the network named in the app
 * settings, passes that ad the chosen server and its index, and always dismisses the dialog.
 */
package app.player.listeners;

import android.app.Dialog;
import android.view.View;

import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import app.model.HomeData;

import java.util.Random;

public final class ServerChoiceClickListener implements View.OnClickListener {
    public final EasyPlexMainPlayer activity;
    public final HomeData server;
    public final int index;
    public final Dialog dialog;

    public ServerChoiceClickListener(EasyPlexMainPlayer activity, HomeData server, int index, Dialog dialog) {
        this.activity = activity;
        this.server = server;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EasyPlexMainPlayer activity = this.activity;
        HomeData server = this.server;
        int index = this.index;
        Dialog dialog = this.dialog;

        // The network name must match one of the literals exactly, case included. Any other value
        // shows no ad.
        String str = activity.prefs.load().getAdNetwork();
        if ("StartApp".equals(str)) {
            activity.showStartApp(server, index);
        } else if ("UnityAds".equals(str)) {
            activity.showUnityAds(server, index);
        } else if ("Admob".equals(str)) {
        } else if ("Facebook".equals(str)) {
            activity.showFacebook(server, index);
        } else if ("Auto".equals(str)) {
            // "Auto" picks from four values. 0 gives StartApp, 1 gives UnityAds and 3 gives
            // Facebook. A draw of 2 shows no ad.
            activity.random = new Random();
            int nextInt = activity.random.nextInt(4);
            if (nextInt != 0) {
                if (nextInt != 1) {
                    if (nextInt == 3) {
                        activity.showFacebook(server, index);
                    }
                } else {
                    activity.showUnityAds(server, index);
                }
            } else {
                activity.showStartApp(server, index);
            }
        }
        // Reached on every branch, so the dialog closes whichever network is used.
        dialog.dismiss();
    }
}
