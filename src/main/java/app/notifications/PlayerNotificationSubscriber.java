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

import e.i.e.k_2;

import n.d.n.b.h_2;
import n.d.n.c.b_2;

import app.data.model.MediaModel;

public class PlayerNotificationSubscriber implements h_2 {
    public final NotificationManager manager;
    public final String title;
    public final String message;
    public PlayerNotificationSubscriber(NotificationManager manager, String title, String message) {
        this.manager = manager;
        this.title = title;
        this.message = message;
    }


    @Override public void a(b_2 d) {
    }

    @Override public void onNext(Object o) {

        // The emitted item must be a Media or the cast throws.
        Media media = (Media) o;
        String poster=media.getPosterPath();
        String name=media.getName();
        String MOVIE_URL=media.getLink();
        Intent intent = new Intent(manager, EasyPlexMainPlayer.class);
        // Only the id, the "streaming" type, name, link and poster are filled; every other field
        // is null.
        intent.putExtra("tubi_media_key",MediaModel.create(media.getId(),null,null,"streaming",name,MOVIE_URL,poster,null,null,
                null,null,null,null,null,null,null,
                null,null));
        intent.putExtra("movie",media);
        // The player opens right away, before the notification is posted. The same intent then
        // also backs the notification tap.
        manager.startActivity(intent);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(manager.getApplicationContext());
        stackBuilder.addNextIntentWithParentStack(intent);
        // Request code 0 with FLAG_UPDATE_CURRENT means a later player notification overwrites
        // these extras, so a tap plays the latest item.
        PendingIntent pendingIntent =
                stackBuilder.getPendingIntent(
                        0,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        Uri defaultSoundUri= RingtoneManager. getDefaultUri(RingtoneManager. TYPE_NOTIFICATION);
        k_2 notificationBuilder1 = new k_2(manager,"CHANNEL_ID");
        notificationBuilder1.A.icon = R.drawable.notification_smal_size;
        notificationBuilder1.e(title);
        notificationBuilder1.d(message);
        notificationBuilder1.g(16, true);
        notificationBuilder1.j(defaultSoundUri);
        notificationBuilder1.g = pendingIntent;



        android.app.NotificationManager notificationManager1 =
                (android.app.NotificationManager) manager.getSystemService("notification");
        // From Android 8 a notification posts only to an existing channel; re-creating it with the
        // same ID keeps the user's settings.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)  {
            NotificationChannel channel=new NotificationChannel("CHANNEL_ID","EasyPlex", android.app.NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager1.createNotificationChannel(channel);
        }
        // ID 0 is shared with the other subscribers, so this replaces whatever notification was
        // last shown.
        notificationManager1.notify(0, notificationBuilder1.b());

    }

    @Override public void onError(Throwable e) {

    }

    @Override public void onComplete() {
    }
}
