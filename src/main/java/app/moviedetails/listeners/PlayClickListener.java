package app.moviedetails.listeners;

import android.view.View;

import app.common.ui.DialogFactory;
import app.common.ui.NetworkUtils;
import com.google.android.gms.tasks.TaskExecutors;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

public final class PlayClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public PlayClickListener(MovieDetailsActivity movieDetailsActivity, Media media2) {
        this.activity = movieDetailsActivity;
        this.media = media2;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity2 = this.activity;
        Media media2 = this.media;
        if (!activity2.preferences.getBoolean("wifi_check", false) || !NetworkUtils.isNotOnWifi(activity2)) {
            if (media2.getVideos() == null || media2.getVideos().isEmpty()) {
                DialogFactory.showNoStreamDialog(activity2);
            } else if (media2.getPremium() == 1) {
                h.p.b.d.o.s_2 orderTask = (h.p.b.d.o.s_2) activity2.firestore.a("confirmorder").b(activity2.userId + media2.getTmdbId()).a();
                OrderCheckListener orderCheckListener = new OrderCheckListener(activity2, media2);
                Objects.requireNonNull(orderTask);
                orderTask.c(TaskExecutors.a, orderCheckListener);
            } else {
                h.p.b.d.o.s_2 movieTask = (h.p.b.d.o.s_2) activity2.firestore.a("movies").b(media2.getTmdbId().toString()).a();
                StreamUrlLoader streamUrlLoader = new StreamUrlLoader(activity2, media2);
                Objects.requireNonNull(movieTask);
                movieTask.c(TaskExecutors.a, streamUrlLoader);
            }
        } else {
            DialogFactory.showWifiDialog(activity2);
        }
    }
}
