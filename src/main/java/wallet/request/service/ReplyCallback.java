/*
 * Pairs the Messenger to reply to with an integer request id, for a completion listener of
 * CallbackOutput.
 */
package wallet.request.service;

import android.os.Messenger;

import com.google.android.gms.wallet.callback.CallbackOutput;
import com.google.android.gms.wallet.callback.OnCompleteListener;

public final class ReplyCallback implements OnCompleteListener<CallbackOutput> {
    public Messenger replyTo;

    public ReplyCallback(Messenger replyTo, int requestId) {
        this.replyTo = replyTo;
        this.requestId = requestId;
    }

    /**
     * Final, so it is fixed once in the constructor, unlike the public replyTo, which callers may
     * reassign.
     */
    public final int requestId;
}
