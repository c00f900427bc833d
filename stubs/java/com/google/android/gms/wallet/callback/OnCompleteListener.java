// Stand-in for Google Pay (play-services-wallet) callback OnCompleteListener: not served, so only what the app calls
// (the tree implements it but calls none of its methods).
package com.google.android.gms.wallet.callback;

/** Receives the output of a wallet callback. */
public interface OnCompleteListener<T> {
}
