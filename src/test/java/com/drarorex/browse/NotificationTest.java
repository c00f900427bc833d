/*
 * Robolectric tests that build the app's push service, hand it a message as Firebase would, and
 * read the posted notifications from the system notification manager's shadow. push builds the
 * message data from a type, an id and fixed title and text. notifications gives the shadow. The
 * tests then follow the notification's content intent to the activity it would open. One test
 * installs an RxJava subscribe hook, and resetHooks clears it after every test.
 */
package com.drarorex.browse;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drarorex.TestServer;
import com.drarorex.data.local.entity.Media;
import com.drarorex.home.SignUp;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.concurrent.atomic.AtomicBoolean;

import app.notifications.MovieNotificationSubscriber;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Notifications: a push naming a title, delivered to the app's push service,
 * posts a notification whose tap opens that title (a live channel: the player); a push
 * naming no known title posts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    @After
    public void resetHooks() {
        // Clears the subscribe hook so it cannot wrap observers in later tests.
        RxJavaPlugins.reset();
    }

    private static void push(String type, String id) {
        // The app's push service shares its simple name with the Android class imported above, so
        // it is written out in full.
        com.drarorex.ui.notifications.NotificationManager service =
                Robolectric.buildService(com.drarorex.ui.notifications.NotificationManager.class).create().get();
        Bundle data = new Bundle();
        data.putString("from", "/topics/all");
        data.putString("type", type);
        data.putString("id", id);
        data.putString("title", "New on Drarorex");
        data.putString("message", "Watch it now");
        // The data keys become the message's payload, which the service reads to look up the title
        // and build the notification.
        service.onMessageReceived(new RemoteMessage(data));
    }

    private static ShadowNotificationManager notifications() {
        // The system service, shadowed, lists every notification posted during the test.
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aPushForAMoviePostsANotificationThatOpensIt() {
        JsonObject movie = SignUp.get("movies/suggested/x").getAsJsonObject().getAsJsonArray("media").get(0).getAsJsonObject();
        // The push names the movie by its tmdb_id, taken from the first suggested movie on the
        // server.
        String tmdb = movie.get("tmdb_id").getAsString();
        push("movie", tmdb);
        TestServer.idleUntil(() -> notifications().size() == 1, 5000);

        Notification shown = notifications().getAllNotifications().get(0);
        assertEquals("New on Drarorex", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Watch it now", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent[] tap = shadowOf(shown.contentIntent).getSavedIntents();
        // The notification's pending intent may carry several intents; the last one is the screen
        // the tap lands on.
        Intent opens = tap[tap.length - 1];
        assertEquals(MovieDetailsActivity.class.getName(), opens.getComponent().getClassName());
        // The title must arrive as the parcelable "movie" extra, matching the server's record.
        assertEquals(movie.get("title").getAsString(), ((Media) opens.getParcelableExtra("movie")).getTitle());
    }

    @Test
    public void aPushForALiveChannelPostsANotificationThatOpensThePlayer() {
        push("streaming", "31");
        TestServer.idleUntil(() -> notifications().size() == 1, 5000);
        Intent[] tap = shadowOf(notifications().getAllNotifications().get(0).contentIntent).getSavedIntents();
        Intent opens = tap[tap.length - 1];
        assertEquals(EasyPlexMainPlayer.class.getName(), opens.getComponent().getClassName());
        // The player must resolve through the package manager, so the tap can start it.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(opens, 0));
        assertEquals("City News 24", ((Media) opens.getParcelableExtra("movie")).getName());
    }

    @Test
    public void aPushForAnUnknownTitlePostsNothing() {
        // Notes when the app's subscriber has had the lookup's last word, so the test need not guess.
        AtomicBoolean ended = new AtomicBoolean();
        // Only the app's notification subscriber is wrapped; every other observer is returned
        // unchanged.
        RxJavaPlugins.setOnObservableSubscribe((source, observer) -> !(observer instanceof MovieNotificationSubscriber) ? observer
                : new Observer<Object>() {
                    public void onSubscribe(Disposable d) {
                        observer.onSubscribe(d);
                    }

                    public void onNext(Object value) {
                        observer.onNext(value);
                    }

                    public void onError(Throwable e) {
                        observer.onError(e);
                        // Set after forwarding, so the flag means the subscriber has already
                        // handled the final event.
                        ended.set(true);
                    }

                    public void onComplete() {
                        observer.onComplete();
                        ended.set(true);
                    }
                });
        // An id the server holds no title for.
        push("movie", "999999");
        TestServer.idleUntil(ended::get, 5000);
        // Read only after the lookup ended, so a notification posted late cannot be missed.
        assertEquals(0, notifications().size());
    }
}
