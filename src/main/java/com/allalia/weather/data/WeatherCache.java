/*
 * Namespace for the on-disk cache record: Entry holds the place a fetch was for, when it happened
 * and the three fetched payloads, all fixed at construction.
 */
package com.allalia.weather.data;

/** The last weather fetch kept on disk. */
public final class WeatherCache {
    private WeatherCache() {
    }

/** A stored weather fetch for a place. */
public static final class Entry {
    private final Place place;
    private final long fetchedAt;
    /**
     * The forecast, air and alerts payloads are kept as raw strings exactly as passed in; nothing
     * here parses them.
     */
    private final String forecast;
    private final String air;
    private final String alerts;

    public Entry(
            Place place,
            long fetchedAt,
            String forecast,
            String air,
            String alerts
    ) {
        this.place = place;
        this.fetchedAt = fetchedAt;
        this.forecast = forecast;
        this.air = air;
        this.alerts = alerts;
    }

    public final Place getPlace() {
        return this.place;
    }
    public final long getFetchedAt() {
        return this.fetchedAt;
    }
    public final String getForecast() {
        return this.forecast;
    }
    public final String getAir() {
        return this.air;
    }
    public final String getAlerts() {
        return this.alerts;
    }
}
}
