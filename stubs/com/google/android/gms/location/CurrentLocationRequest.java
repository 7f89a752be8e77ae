// Stand-in for com.google.android.gms.location.CurrentLocationRequest and its Builder (Play services
// location, not served by any reachable registry). FusedLocationProviderClient.getCurrentLocation
// reads the maximum age of a cached fix and the duration. The defaults are the library's: 60 s and
// no time limit.
package com.google.android.gms.location;

public final class CurrentLocationRequest {
    final long maxUpdateAgeMillis;
    final int priority;
    final long durationMillis;

    private CurrentLocationRequest(Builder b) {
        maxUpdateAgeMillis = b.maxUpdateAgeMillis;
        priority = b.priority;
        durationMillis = b.durationMillis;
    }

    public static final class Builder {
        private long maxUpdateAgeMillis = 60_000L;
        private int priority = Priority.PRIORITY_BALANCED_POWER_ACCURACY;
        private long durationMillis = Long.MAX_VALUE;

        public Builder setMaxUpdateAgeMillis(long millis) {
            maxUpdateAgeMillis = millis;
            return this;
        }

        public Builder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public Builder setDurationMillis(long millis) {
            durationMillis = millis;
            return this;
        }

        public CurrentLocationRequest build() {
            return new CurrentLocationRequest(this);
        }
    }
}
