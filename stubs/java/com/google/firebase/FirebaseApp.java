// Stand-in for com.google.firebase.FirebaseApp (Firebase Common). The served firebase-common
// needs the Google services configuration to start; this one only knows the application context.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

/**
 * The default Firebase app of the process, bound to the running Application.
 */
public class FirebaseApp {

    private static FirebaseApp instance;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    /**
     * Returns the default app; it is created on first use from the running Application.
     */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            Application application = ActivityThread.currentApplication();
            if (application == null) {
                throw new IllegalStateException("Default FirebaseApp is not initialized in this process: no Application is running");
            }
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
