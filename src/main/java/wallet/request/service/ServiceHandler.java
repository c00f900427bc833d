/*
 * Receives messages on its looper and turns each into a CallbackTask built from the deserialized
 * input, reply target, task tag and arg1. It then queues that task on the owning service's
 * executor, so the work runs off the looper thread.
 */
package wallet.request.service;

import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.internal.wallet.zzi;
import com.google.android.gms.wallet.callback.CallbackInput;

public final class ServiceHandler extends zzi {

    public final WalletCallbackService service;

    public ServiceHandler(WalletCallbackService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public final void handleMessage(Message message) {
        // Messages without a reply target cannot be answered, so they are ignored.
        if (message.replyTo == null) {
            return;
        }
        // The input arrives as a serialized byte array under the key extra_callback_input and is
        // rebuilt with CallbackInput.CREATOR.
        CallbackInput input = SafeParcelableSerializer.deserializeFromBytes(message.getData().getByteArray("extra_callback_input"), CallbackInput.CREATOR);
        CallbackTask task = new CallbackTask(this.service, input, message.replyTo, message.getData().getString("message_task_tag"), message.arg1);
        // The service sets its executor only in onCreate, so a message handled before that point
        // would hit a null executor.
        this.service.executor.execute(task);
    }
}
