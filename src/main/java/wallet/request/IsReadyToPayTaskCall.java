/*
 * Wraps an IsReadyToPayRequest as a task-based API call; when the call runs, it hands the stored
 * request and the task's completion source to the connected client, cast to zzaa.
 */
package wallet.request;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.wallet.zzaa;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.wallet.IsReadyToPayRequest;

public final class IsReadyToPayTaskCall extends TaskApiCall {

    public final IsReadyToPayRequest request;

    public IsReadyToPayTaskCall(IsReadyToPayRequest request) {
        this.request = request;
    }

    /**
     * Any client that is not a zzaa makes this cast throw ClassCastException.
     */
    @Override
    public final void doExecute(Api.AnyClient anyClient, TaskCompletionSource source) throws RemoteException {
        ((zzaa) anyClient).zza(request, source);
    }
}
