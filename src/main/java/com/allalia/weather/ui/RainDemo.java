package com.allalia.weather.ui;

import a0.n0_2;
import a0.r_2;

import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

/** Which of the three demo animations is showing, and since when. */
public abstract class RainDemo {
    private static final n0_2 modeState;
    private static LocalDateTime startedAt;
    public static int getMode() {
        return ((Number)modeState.getValue()).intValue();
    }
    public static LocalDateTime getStartedAt() {
        return startedAt;
    }
    /** Advances to the next of the three demo modes and restarts the clock. */
    public static int cycle() {
        // Mode 2 wraps back to 0, so modes run 0, 1, 2, 0.
        final Integer integer = (RainDemo.getMode() + 1) % 3;
        RainDemo.modeState.setValue(integer);
        final LocalDateTime now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        RainDemo.startedAt = now;
        // Returns the mode read back after the write.
        return RainDemo.getMode();
    }
    static {
        final LocalDateTime now;
        // Starts in mode 0 with the clock set when the class loads.
        modeState = r_2.v(Integer.valueOf(0));
        now = LocalDateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now(...)");
        RainDemo.startedAt = now;
    }
}
