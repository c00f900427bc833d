/*
 * Handles Firebase data messages. It reads type, id, title and message from the payload, fetches
 * the named title on an io thread through a call chosen by type, and hands the result to a
 * subscriber for that type on the main thread. That subscriber also gets the push's title and
 * message. Unknown types are ignored.
 */
package com.drarorex.ui.notifications;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import app.notifications.AnimeNotificationSubscriber;
import app.notifications.MovieNotificationSubscriber;
import app.notifications.PlayerNotificationSubscriber;
import app.notifications.SerieNotificationSubscriber;
import app.repository.MediaRepository;
import app.repository.MediaViewModel;
import dagger.android.AndroidInjection;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Receives the pushes of the "all" topic. A push names a title by type and id; the title is
 * loaded and handed to the subscriber that shows the notification for that type.
 */
public class NotificationManager extends FirebaseMessagingService {

    public MediaViewModel mediaViewModel;
    public MediaRepository mediaRepository;

    @Override
    public void onCreate() {
        // Injected before super.onCreate so both fields are ready before any message arrives.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        String type = data.get("type");
        String id = data.get("id");
        // Title and message may be null; they are passed to the subscriber as they are.
        String title = data.get("title");
        String message = data.get("message");
        // A push without a title id shows nothing.
        if (type == null || id == null) {
            return;
        }
        // The match is case-sensitive, so "Movie" falls through to default and shows nothing.
        switch (type) {
            case "movie":
                // The subscription is not stored; each one runs until its single result or error
                // reaches the subscriber.
                mediaViewModel.getMediaDetail(id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new MovieNotificationSubscriber(this, title, message));
                break;
            case "serie":
                // A "serie" push loads through getRelatedMedia, the same call the player uses to
                // fill a serie's seasons.
                mediaViewModel.getRelatedMedia(id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SerieNotificationSubscriber(this, title, message));
                break;
            case "anime":
                mediaRepository.getMedia(id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new AnimeNotificationSubscriber(this, title, message));
                break;
            case "streaming":
                mediaViewModel.remoteService.getLiveTvShow(id).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PlayerNotificationSubscriber(this, title, message));
                break;
            default:
                break;
        }
    }
}
