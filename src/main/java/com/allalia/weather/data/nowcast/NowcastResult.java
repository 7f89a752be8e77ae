/*
 * Immutable nowcast for one point: per-step rain rate and probability arrays plus the radar frame
 * time, the computation time, whether echoes are nearby, storm speed and heading, and a source
 * label. rateAt and probAt read safely beyond the series ends.
 */
package com.allalia.weather.data.nowcast;

/** Nowcast for a point: per-step rain [rate] and its probability [prob]. */
public final class NowcastResult {
    private final double lat;
    private final double lon;
    private final long frameAtMs;
    private final long computedAtMs;
    /**
     * The arrays are kept and returned as given, not copied, so callers and this object share
     * them.
     */
    private final float[] rate;
    private final float[] prob;
    private final boolean echoNearby;
    private final double speedKmh;
    private final double towardsDeg;
    private final String source;

    public NowcastResult(
            double lat,
            double lon,
            long frameAtMs,
            long computedAtMs,
            float[] rate,
            float[] prob,
            boolean echoNearby,
            double speedKmh,
            double towardsDeg,
            String source
    ) {
        this.lat = lat;
        this.lon = lon;
        this.frameAtMs = frameAtMs;
        this.computedAtMs = computedAtMs;
        this.rate = rate;
        this.prob = prob;
        this.echoNearby = echoNearby;
        this.speedKmh = speedKmh;
        this.towardsDeg = towardsDeg;
        this.source = source;
    }

    public final long getComputedAtMs() {
        return this.computedAtMs;
    }
    public final boolean getEchoNearby() {
        return this.echoNearby;
    }
    public final long getFrameAtMs() {
        return this.frameAtMs;
    }
    public final double getLat() {
        return this.lat;
    }
    public final double getLon() {
        return this.lon;
    }
    public final float[] getProb() {
        return this.prob;
    }
    public final float[] getRate() {
        return this.rate;
    }
    public final String getSource() {
        return this.source;
    }
    public final double getSpeedKmh() {
        return this.speedKmh;
    }
    public final double getTowardsDeg() {
        return this.towardsDeg;
    }
    /** Probability at [step], 0 outside the series. */
    public final double probAt(int step) {
        // Bounds come from rate's length, so prob must be at least as long as rate; for a 12-step
        // series, step 11 reads prob[11], while step 12 or -1 gives 0.
        return step >= 0 && step <= this.rate.length - 1 ? (double)this.prob[step] : 0.0;
    }
    /** Rate at [step], 0 outside the series. */
    public final double rateAt(int step) {
        // A negative step or one past the last gives 0.0, which reads as no rain, so callers can
        // scan past the series end without checks.
        return step >= 0 && step <= this.rate.length - 1 ? (double)this.rate[step] : 0.0;
    }
}
