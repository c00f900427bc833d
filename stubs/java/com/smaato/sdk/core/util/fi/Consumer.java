// Stand-in for the Smaato SDK's functional Consumer: not served, so only what the app calls.
package com.smaato.sdk.core.util.fi;

/** Takes one value. */
public interface Consumer<T> {
    void accept(T value);
}
