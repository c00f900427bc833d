/*
 * Shares a media title as plain text. A Firebase dynamic link is built on the device, then an
 * ACTION_SEND intent carries the share_msg string, the title, a fixed sentence and the link,
 * joined into one string.
 */
package app.moviedetails.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

public final class ShareClickListener implements View.OnClickListener {
    public final MovieDetailsActivity activity;

    public final Media media;

    public ShareClickListener(MovieDetailsActivity activity, Media mediaParam) {
        this.activity = activity;
        this.media = mediaParam;
    }

    @Override
    public final void onClick(View view) {
        MovieDetailsActivity activity = this.activity;
        Media media = this.media;
        Objects.requireNonNull(activity);
        // Long link: the domain prefix with the link and this app's package ("apn") as query
        // parameters.
        Uri dynamicLink = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://share.example"))
                .setDomainUriPrefix("https://share.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .buildDynamicLink().getUri();
        // buildDynamicLink assembles the long link locally with no network call, so the Uri is
        // ready at once. A null media only fails here, after the link is built.
        String title = media.getTitle();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT",
                activity.getResources().getString(R.string.share_msg) + " " + title + " For more information please check "
                + dynamicLink);
        intent.setType("text/plain");
        // The intent names no target app. If nothing handles text/plain, startActivity throws
        // ActivityNotFoundException.
        activity.startActivity(intent);
    }
}
