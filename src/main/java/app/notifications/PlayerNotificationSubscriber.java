/*
 * Shows a notification for each Media item from an RxJava source, and tapping it starts the player
 * on that item's link. onNext copies the poster, name and link into a streaming MediaModel and
 * puts it on the player intent along with the Media itself. It then wraps the intent with its
 * parent stack in a PendingIntent, builds the notification with the title and message given at
 * construction, and creates the channel on Android 8.0 and later. Finally it posts with id 0.
 * Subscription, error and completion do nothing.
 */
package app.notifications;

import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.notifications.NotificationManager;
import com.drarorex.ui.player.activities.EasyPlexMainPlayer;

import androidx.core.app.NotificationCompat;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import app.data.model.MediaModel;

public class PlayerNotificationSubscriber implements Observer {
    /**
     * Supplies the Context for the player intent, the notification builder and the notification
     * service lookup.
     */
    public final NotificationManager manager;
    public final String title;
    public final String message;
    public PlayerNotificationSubscriber(NotificationManager manager, String title, String message) {
        this.manager = manager;
        this.title = title;
        this.message = message;
    }


    @Override public void onSubscribe(Disposable d) {
    }

    @Override public void onNext(Object o) {

        // Items that are not Media throw ClassCastException at this cast, so nothing is posted for
        // them.
        Media media = (Media) o;
        String poster=media.getPosterPath();
        String name=media.getName();
        // This link becomes the stream URL inside the model handed to the player.
        String MOVIE_URL=media.getLink();
        Intent intent = new Intent(manager, EasyPlexMainPlayer.class);
        // Only the id, the type streaming, the name, the URL and the poster are set, and every
        // other model field is null. For example, a Media with name N and link L yields a model
        // named N that streams L.
        intent.putExtra("tubi_media_key",MediaModel.create(media.getId(),null,null,"streaming",name,MOVIE_URL,poster,null,null,
                null,null,null,null,null,null,null,
                null,null));
        // The full Media goes along under the key movie as well, which requires it to be
        // Parcelable or Serializable.
        intent.putExtra("movie",media);
        // The intent backs the notification tap; the player opens only when the user taps it.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(manager.getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(intent);
        // FLAG_IMMUTABLE is required when targeting Android 12 and later.
        // Request code 0 with FLAG_UPDATE_CURRENT means a later player notification overwrites
        // these extras, so a tap plays the latest item.
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri= RingtoneManager. getDefaultUri(RingtoneManager. TYPE_NOTIFICATION);
        // This id must equal the channel id created below, or API 26 and later will not display
        // the notification.
        NotificationCompat.Builder notificationBuilder1 = new NotificationCompat.Builder(manager,"CHANNEL_ID");
        notificationBuilder1.setSmallIcon(R.drawable.notification_smal_size);
        notificationBuilder1.setContentTitle(title);
        notificationBuilder1.setContentText(message);
        notificationBuilder1.setAutoCancel(true);
        notificationBuilder1.setSound(defaultSoundUri);
        notificationBuilder1.setContentIntent(pendingIntent);



        android.app.NotificationManager notificationManager1 =
                (android.app.NotificationManager) manager.getSystemService("notification");
        // Channels only exist from API 26. Creating one again with the same id keeps whatever the
        // user set, so this runs on every item without resetting it.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)  {
            NotificationChannel channel=new NotificationChannel("CHANNEL_ID","EasyPlex", android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager1.createNotificationChannel(channel);
        }
        // Because the id is fixed at 0, a new notification replaces the previous one posted with
        // that id.
        notificationManager1.notify(0, notificationBuilder1.build());

    }

    @Override public void onError(Throwable e) {

    }

    @Override public void onComplete() {
    }
}
