/*
 * Mutable record for rise-in animations: a set of items already played, a creation time, and a
 * burst counter and last start time that callers read and set.
 */
package com.allalia.weather.ui;

import android.os.SystemClock;

import java.util.HashSet;

/** Bookkeeping for rise-in animations: items already played, burst count and start times. */
public final class RiseIn {
    private final HashSet<Object> played;
    private final long born;
    /**
     * burst and lastStart start at 0 until a caller sets them.
     */
    private int burst;
    private long lastStart;
    public RiseIn() {
        this.played = new HashSet<Object>();
        // uptimeMillis stops during deep sleep, so born should be compared only with other
        // uptimeMillis readings.
        this.born = SystemClock.uptimeMillis();
    }
    public final long getBorn() {
        return this.born;
    }
    public final int getBurst() {
        return this.burst;
    }
    public final long getLastStart() {
        return this.lastStart;
    }
    /**
     * Returns the live set, so anything a caller adds to it changes this instance's state.
     */
    public final HashSet<Object> getPlayed() {
        return this.played;
    }
    public final void setBurst(final int burst) {
        this.burst = burst;
    }
    public final void setLastStart(final long lastStart) {
        this.lastStart = lastStart;
    }
}
