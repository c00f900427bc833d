/*
 * Builds the wallet API client by reading the framework's extra object as Wallet.WalletOptions and
 * passing that object's three fields to a new zzaa, along with the context, looper, settings and
 * callbacks.
 */
package wallet.request;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.wallet.zzaa;
import com.google.android.gms.wallet.Wallet;

public final class WalletClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object extra,
            GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // An extra of any other type throws ClassCastException here, while a null casts without
        // error and is handled below.
        Wallet.WalletOptions options = (Wallet.WalletOptions) extra;
        // Null options fall back to an instance built from a null argument, so the three fields
        // can still be read.
        if (options == null) {
            options = new Wallet.WalletOptions(null);
        }
        return new zzaa(context, looper, settings, callbacks, listener, options.a, options.b, options.c);
    }
}
