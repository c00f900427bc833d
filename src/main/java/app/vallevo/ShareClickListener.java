package app.vallevo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.drarorex.R;
import com.drarorex.data.local.entity.Media;
import com.drarorex.ui.vallevo.ValleVoActivity;

import java.util.Objects;

/**
 * Shares the series name together with an app link through ACTION_SEND.
 */
public final class ShareClickListener implements View.OnClickListener {

    /**
     * The Activity.
     */
    public final ValleVoActivity activity;
    /**
     * The Media.
     */
    public final Media media;

    /**
     * Instantiates a new Share click listener.
     *
     * @param activity the activity
     * @param media    the media
     */
    public ShareClickListener(ValleVoActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }


    /**
     * On click.
     *
     * @param view the view
     */
    @Override
    public final void onClick(View view) {
        ValleVoActivity activity = this.activity;
        Media media = this.media;
        Objects.requireNonNull(activity);

        h.p.d.s.a_2 linkBuilder = h.p.d.s.b_2.c().a();
        Uri webLink = Uri.parse("https://share.example");
        linkBuilder.b.putParcelable("link", webLink);
        linkBuilder.a("https://share.example");
        h.p.d.h_2.c();
        Bundle androidParameters = new Bundle();
        h.p.d.h_2 firebaseApp = h.p.d.h_2.c();
        firebaseApp.a();
        // The "apn" parameter carries this app's package name.
        androidParameters.putString("apn", firebaseApp.d.getPackageName());
        linkBuilder.b.putAll(androidParameters);
        h.p.d.s.d.h_2.d(linkBuilder.a);
        Bundle builderParameters = linkBuilder.a;
        h.p.d.s.d.h_2.d(builderParameters);
        Uri appLinks = (Uri) builderParameters.getParcelable("dynamicLink");
        // Without a prebuilt "dynamicLink", the link is assembled from the scheme, authority and
        // path of "domainUriPrefix". Each non-null entry of "parameters" is appended as a query
        // parameter using toString.
        if (appLinks == null) {
            // Assemble the long link from the domain prefix and the link parameters
            Uri.Builder appLinkBuilder = new Uri.Builder();
            String domainUriPrefix = builderParameters.getString("domainUriPrefix");
            // A missing prefix throws NullPointerException with the message "null reference".
            Objects.requireNonNull(domainUriPrefix, "null reference");
            Uri prefix = Uri.parse(domainUriPrefix);
            appLinkBuilder.scheme(prefix.getScheme());
            appLinkBuilder.authority(prefix.getAuthority());
            appLinkBuilder.path(prefix.getPath());
            Bundle parameters = builderParameters.getBundle("parameters");
            if (parameters != null) {
                for (String key : parameters.keySet()) {
                    Object value = parameters.get(key);
                    if (value != null) {
                        appLinkBuilder.appendQueryParameter(key, value.toString());
                    }
                }
            }
            appLinks = appLinkBuilder.build();
        }
        String movieName = media.getName();

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The text is share_msg, a space and the series name, followed by the fixed sentence and
        // the link.
        intent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_msg) +
                " " + movieName + " For more information please check " + appLinks);
        intent.setType("text/plain");
        // The intent is started without a chooser; if no app handles ACTION_SEND, startActivity
        // throws ActivityNotFoundException.
        activity.startActivity(intent);
    }

}
