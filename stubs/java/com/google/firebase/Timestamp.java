// Stand-in for com.google.firebase.Timestamp: the value a Firestore server timestamp becomes.
package com.google.firebase;

import java.util.Date;

/**
 * A point in time with millisecond precision, as stored by the Firestore stand-in.
 */
public final class Timestamp {

    private final long millis;

    public Timestamp(Date date) {
        this.millis = date.getTime();
    }

    public static Timestamp now() {
        return new Timestamp(new Date());
    }

    public Date toDate() {
        return new Date(millis);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Timestamp && ((Timestamp) other).millis == millis;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(millis);
    }

    @Override
    public String toString() {
        return "Timestamp(seconds=" + Math.floorDiv(millis, 1000L) + ", nanoseconds=" + Math.floorMod(millis, 1000L) * 1000000L + ")";
    }
}
