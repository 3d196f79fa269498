// Stand-in for Firebase's Timestamp (not served here): a point in time in seconds and nanoseconds.
package com.google.firebase;

import java.util.Date;

public final class Timestamp implements Comparable<Timestamp> {
    private final long seconds;
    private final int nanos;

    /**
     * There is no range check here; Firebase's Timestamp rejects times outside years 1 to 9999.
     */
    public Timestamp(Date date) {
        long ms = date.getTime();
        seconds = Math.floorDiv(ms, 1000);
        nanos = (int) Math.floorMod(ms, 1000) * 1_000_000;
    }

    public static Timestamp now() {
        return new Timestamp(new Date());
    }

    public Date toDate() {
        return new Date(seconds * 1000 + nanos / 1_000_000);
    }

    @Override
    public int compareTo(Timestamp o) {
        return seconds != o.seconds ? Long.compare(seconds, o.seconds) : Integer.compare(nanos, o.nanos);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Timestamp && compareTo((Timestamp) o) == 0;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(seconds) * 31 + nanos;
    }

    @Override
    public String toString() {
        return "Timestamp(seconds=" + seconds + ", nanoseconds=" + nanos + ")";
    }
}
