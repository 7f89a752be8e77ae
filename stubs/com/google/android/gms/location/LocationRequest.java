// Stand-in for com.google.android.gms.location.LocationRequest and its Builder (Play services
// location, not served by any reachable registry). Plain data. FusedLocationProviderClient passes
// the interval and the minimum distance on to LocationManager; the other settings (minimum
// interval, batching delay, waiting for an accurate fix, maximum age, duration) are kept but not
// acted on: the app removes its updates itself.
package com.google.android.gms.location;

public final class LocationRequest {
    final int priority;
    final long intervalMillis;
    final long minUpdateIntervalMillis;
    final float minUpdateDistanceMeters;
    final long maxUpdateDelayMillis;
    final boolean waitForAccurateLocation;
    final long maxUpdateAgeMillis;
    final long durationMillis;

    private LocationRequest(Builder b) {
        priority = b.priority;
        intervalMillis = b.intervalMillis;
        minUpdateIntervalMillis = b.minUpdateIntervalMillis;
        minUpdateDistanceMeters = b.minUpdateDistanceMeters;
        maxUpdateDelayMillis = b.maxUpdateDelayMillis;
        waitForAccurateLocation = b.waitForAccurateLocation;
        maxUpdateAgeMillis = b.maxUpdateAgeMillis;
        durationMillis = b.durationMillis;
    }

    public static final class Builder {
        private final int priority;
        private final long intervalMillis;
        private long minUpdateIntervalMillis = -1L;
        private float minUpdateDistanceMeters;
        private long maxUpdateDelayMillis;
        private boolean waitForAccurateLocation;
        private long maxUpdateAgeMillis = -1L;
        private long durationMillis = Long.MAX_VALUE;

        public Builder(int priority, long intervalMillis) {
            this.priority = priority;
            this.intervalMillis = intervalMillis;
        }

        public Builder setMinUpdateIntervalMillis(long millis) {
            minUpdateIntervalMillis = millis;
            return this;
        }

        public Builder setMinUpdateDistanceMeters(float meters) {
            minUpdateDistanceMeters = meters;
            return this;
        }

        public Builder setMaxUpdateDelayMillis(long millis) {
            maxUpdateDelayMillis = millis;
            return this;
        }

        public Builder setWaitForAccurateLocation(boolean wait) {
            waitForAccurateLocation = wait;
            return this;
        }

        public Builder setMaxUpdateAgeMillis(long millis) {
            maxUpdateAgeMillis = millis;
            return this;
        }

        public Builder setDurationMillis(long millis) {
            durationMillis = millis;
            return this;
        }

        public LocationRequest build() {
            return new LocationRequest(this);
        }
    }
}
