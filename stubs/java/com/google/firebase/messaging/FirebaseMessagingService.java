// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging):
// a plain bound-less service; pushes reach onMessageReceived only when a caller hands one over.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's push receiver; a push is delivered by calling onMessageReceived.
 */
public abstract class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Called for each push sent to this app or to a topic it follows.
     */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
