/*
 * Fetches a bidder token from `BidderTokenProvider` using the given context and stores it in
 * `bidderState.a`. It sets `bidderState.b` to false only after the token is stored.
 */
package app.network.facebook;

import android.content.Context;

import com.appodealx.facebook.Facebook;
import com.facebook.ads.BidderTokenProvider;

public class FacebookTokenTask implements Runnable {
    public final Facebook.b_2 bidderState;
    public final Context appContext;

    public FacebookTokenTask(Facebook.b_2 bidderState, Context appContext) {
        this.bidderState = bidderState;
        this.appContext = appContext;
    }

    @Override
    public void run() {
        bidderState.a = BidderTokenProvider.getBidderToken(appContext);
        bidderState.b = false;
    }
}
