package app.vallevo;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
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

        // Long link: the domain prefix with the link and this app's package ("apn") as query
        // parameters.
        Uri appLinks = FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setLink(Uri.parse("https://share.example"))
                .setDomainUriPrefix("https://share.example")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .buildDynamicLink().getUri();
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
