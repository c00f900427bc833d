// Stand-in for Google Pay (play-services-wallet) CallbackOutput: not served, so only what the app calls.
package com.google.android.gms.wallet.callback;

/** The answer a wallet callback service sends back for one request. */
public class CallbackOutput {
}
