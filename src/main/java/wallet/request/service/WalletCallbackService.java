/*
 * Base class for a service that takes wallet callback requests through a Messenger. The
 * Messenger's ServiceHandler runs on the main looper and queues each request on the executor.
 * Subclasses supply handleCallback, which gets a task tag, the input and a listener for the
 * output.
 */
package wallet.request.service;

import android.app.Service;
import android.os.Looper;
import android.os.Messenger;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.internal.wallet.zze;
import com.google.android.gms.internal.wallet.zzj;
import com.google.android.gms.wallet.callback.CallbackInput;
import com.google.android.gms.wallet.callback.CallbackOutput;
import com.google.android.gms.wallet.callback.OnCompleteListener;

import java.util.concurrent.ExecutorService;

public abstract class WalletCallbackService extends Service {

    /**
     * Stays null until onCreate runs, and ServiceHandler queues every answered request on it.
     */
    @VisibleForTesting 
    public ExecutorService executor;
    
    public Messenger messenger;

    public abstract void handleCallback(String taskTag, CallbackInput input, OnCompleteListener<CallbackOutput> listener);

    public WalletCallbackService() {
        messenger = new Messenger(new ServiceHandler(this, Looper.getMainLooper()));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Replaces the messenger made in the constructor with a new one backed by a fresh handler.
        messenger = new Messenger(new ServiceHandler(this, Looper.getMainLooper()));
        executor = zze.zza().zza(zzj.zzi);
    }
}
