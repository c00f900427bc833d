// Stand-in for the Google Cast framework (play-services-cast-framework is not served by Maven Central): only
// the members the player calls; a session starts only when startSession picks a device.
package com.google.android.gms.cast.framework;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/** Holds the session listeners; a session starts only when a device is picked (startSession). */
public class SessionManager {

    private final List<SessionManagerListener<?>> listeners = new ArrayList<>();

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        listeners.add(listener);
    }

    public <T extends Session> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        listeners.remove(listener);
    }

    private CastSession current;

    public CastSession getCurrentCastSession() {
        return current;
    }

    /** A device picked in the route chooser: a session starts and the listeners hear it. */
    @SuppressWarnings("unchecked")
    public void startSession(Intent intent) {
        current = new CastSession();
        for (SessionManagerListener listener : new ArrayList<>(listeners)) {
            listener.onSessionStarting(current);
            listener.onSessionStarted(current, String.valueOf(current.hashCode()));
        }
    }

    /** Ends the current session; the listeners hear it end. */
    @SuppressWarnings("unchecked")
    public void endCurrentSession(boolean stopCasting) {
        CastSession ended = current;
        current = null;
        for (SessionManagerListener listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(ended);
            listener.onSessionEnded(ended, 0);
        }
    }
}
