/*
 * Keeps the player activity's current Cast session in step with the Cast framework. Start and
 * resume store the new session and redraw the options menu. Start also posts a CastEventHolder on
 * the default EventBus for any subscriber. End clears the stored session only when it is the one
 * ending. The other callbacks only cast their argument and change nothing.
 */
package app.player.listeners;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.drarorex.ui.player.activities.EasyPlexPlayerActivity;

import app.player.cast.CastEventHolder;

import org.greenrobot.eventbus.EventBus;

public class CastSessionListener implements SessionManagerListener {

    public final EasyPlexPlayerActivity activity;

    public CastSessionListener(EasyPlexPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSessionEnded(Session session, int i) {
        com.google.android.gms.cast.framework.CastSession castSession2 = (CastSession) session;
        // The identity check keeps the end of an older session from clearing a newer session that
        // was stored since.
        if (castSession2 == activity.castSession) {
            activity.castSession = null;
        }
        // The menu is redrawn even when the ended session was not the stored one.
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onSessionEnding(Session session) {
        com.google.android.gms.cast.framework.CastSession castSession = (CastSession) session;
    }

    @Override
    public void onSessionResumeFailed(Session session, int i) {
        com.google.android.gms.cast.framework.CastSession castSession = (CastSession) session;
    }

    @Override
    public void onSessionResumed(Session session, boolean z) {
        com.google.android.gms.cast.framework.CastSession castSession2 = (CastSession) session;
        // A resumed session replaces whatever was stored, with no comparison.
        activity.castSession = castSession2;
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onSessionResuming(Session session, String s) {
        com.google.android.gms.cast.framework.CastSession castSession = (CastSession) session;
    }

    @Override
    public void onSessionStartFailed(Session session, int i) {
        com.google.android.gms.cast.framework.CastSession castSession = (CastSession) session;
    }

    @Override
    public void onSessionStarted(Session session, String sessionId) {
        CastSession castSession2 = (CastSession) session;
        activity.castSession = castSession2;
        // invalidateOptionsMenu makes the activity rebuild its menu, so items that depend on
        // castSession see the new value.
        activity.invalidateOptionsMenu();
        // Lazily creates the shared bus instance (double-checked locking)
        EventBus bus = EventBus.getDefault();
        // The event is posted after castSession is set, so subscribers that read it find the new
        // session.
        bus.post(new CastEventHolder());
    }

    @Override
    public void onSessionStarting(Session session) {
        com.google.android.gms.cast.framework.CastSession castSession = (CastSession) session;
    }

    @Override
    public void onSessionSuspended(Session session, int i) {
        com.google.android.gms.cast.framework.CastSession castSession = (CastSession) session;
    }


}
