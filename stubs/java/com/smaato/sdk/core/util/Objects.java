// Stand-in for the Smaato SDK's Objects helper: not served, so only what the app calls.
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.Consumer;

/** Null-safe helpers. */
public final class Objects {
    private Objects() {
    }

    public static <T> void onNotNull(T value, Consumer<T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }
}
