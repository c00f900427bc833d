package app.moviedetails.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.moviedetails.MovieDetailsActivity;

import java.util.Objects;

/**
 * Builds a share link for the media and opens a plain-text send intent containing it.
 */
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
        h.p.d.s.a_2 linkBuilder = h.p.d.s.b_2.c().a();
        Uri link = Uri.parse("https://share.example");
        linkBuilder.b.putParcelable("link", link);
        linkBuilder.a("https://share.example");
        h.p.d.h_2.c();
        Bundle androidParameters = new Bundle();
        h.p.d.h_2 firebaseApp = h.p.d.h_2.c();
        firebaseApp.a();
        // The "apn" parameter carries this app's own package name.
        androidParameters.putString("apn", firebaseApp.d.getPackageName());
        linkBuilder.b.putAll(androidParameters);
        h.p.d.s.d.h_2.d(linkBuilder.a);
        Bundle builderParameters = linkBuilder.a;
        h.p.d.s.d.h_2.d(builderParameters);
        // A ready dynamicLink is used as is; only when it is absent is the long form built below.
        Uri dynamicLink = (Uri) builderParameters.getParcelable("dynamicLink");
        if (dynamicLink == null) {
            // Long link: domain prefix plus every link parameter as a query parameter
            Uri.Builder builder = new Uri.Builder();
            String domainUriPrefix = builderParameters.getString("domainUriPrefix");
            // A missing domainUriPrefix throws NullPointerException with the message "null
            // reference".
            Objects.requireNonNull(domainUriPrefix, "null reference");
            Uri prefixUri = Uri.parse(domainUriPrefix);
            builder.scheme(prefixUri.getScheme());
            builder.authority(prefixUri.getAuthority());
            builder.path(prefixUri.getPath());
            Bundle linkParameters = builderParameters.getBundle("parameters");
            if (linkParameters != null) {
                for (String key : linkParameters.keySet()) {
                    Object value = linkParameters.get(key);
                    // Null parameter values are skipped instead of being written as "null".
                    if (value != null) {
                        builder.appendQueryParameter(key, value.toString());
                    }
                }
            }
            dynamicLink = builder.build();
        }
        // A null title is concatenated as the text "null" in the share message.
        String title = media.getTitle();
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.TEXT",
                activity.getResources().getString(R.string.share_msg) + " " + title + " For more information please check "
                + dynamicLink);
        intent.setType("text/plain");
        activity.startActivity(intent);
    }
}
