/*
 * Turns the stored per-place alert cache, a JSON string, into a map of place key to Cached
 * entries, and defines Spot, the value for one checked place. decode keeps no state between calls
 * and tolerates bad input rather than throwing. Both nested types are immutable values whose
 * equals and hashCode cover every field, so equal contents compare and hash alike.
 */
package com.allalia.weather.bg;

import C4.Strings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import v.HashCodes;
import kotlin.jvm.internal.Intrinsics;

/**
 * Alerts for saved places: the places checked ({@link Spot}) and the per-place cache the places
 * sheet reads ({@link Cached}, stored by {@link Feeds#claimAndNotify}).
 */
public final class PlaceAlertsLogic {
    /**
     * Holder of static members only; the private constructor keeps it from being instantiated.
     */
    private PlaceAlertsLogic() {
    }

    /**
     * The stored cache, a JSON object of place key to [{e, s, u}], as place key to its alerts. A
     * null or malformed value gives an empty map; a malformed entry is skipped.
     */
    public static Map<String, List<Cached>> decode(String raw) {
        // A LinkedHashMap keeps place keys in the order the parser yields them, for callers that
        // iterate.
        Map<String, List<Cached>> out = new LinkedHashMap<>();
        if (raw == null) return out;
        try {
            JSONObject o = new JSONObject(raw);
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                JSONArray arr = o.optJSONArray(key);
                List<Cached> list = new ArrayList<>();
                // A key whose value is not an array still gets an entry, with an empty list,
                // because the loop simply does not run.
                for (int i = 0; arr != null && i < arr.length(); i++) {
                    JSONObject e = arr.optJSONObject(i);
                    // optString gives an empty string for a missing "e", so entries without an
                    // event name are dropped along with non-object entries.
                    if (e == null || e.optString("e").isEmpty()) continue;
                    String severity = e.optString("s");
                    // An empty or missing "s" becomes a null severity, and a missing "u" reads as
                    // 0; for example {"e":"Flood Watch"} yields Cached(untilMs 0, "Flood Watch",
                    // severity null).
                    list.add(new Cached(e.optLong("u"), e.optString("e"), severity.isEmpty() ? null : severity));
                }
                out.put(key, list);
            }
        } catch (Exception e) {
            // On any parse failure, such as raw not being a JSON object, entries already decoded
            // are discarded, so the caller gets an empty map rather than a partial cache.
            out.clear();
        }
        return out;
    }

    public static final class Cached {

        private final String event;
        private final String severity;
        private final long untilMs;

        public Cached(long untilMs, String event, String severity) {
            // event must be non-null; severity may be null, meaning the source gave none.
            Intrinsics.checkNotNullParameter(event, "event");
            this.event = event;
            this.severity = severity;
            this.untilMs = untilMs;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Cached)) {
                return false;
            }
            Cached cached = (Cached) other;
            // Two null severities count as equal through areEqual.
            return Intrinsics.areEqual(this.event, cached.event) && Intrinsics.areEqual(this.severity, cached.severity) && this.untilMs == cached.untilMs;
        }

        public final String getEvent() {
            return this.event;
        }

        public final String getSeverity() {
            return this.severity;
        }

        public final long getUntilMs() {
            return this.untilMs;
        }

        public final int hashCode() {
            // Folds the fields in equals order, (event hash × 31 + severity hash or 0) × 31 +
            // untilMs hash, so equal values always hash alike.
            int hashCode = this.event.hashCode() * 31;
            String severity = this.severity;
            return Long.hashCode(this.untilMs) + ((hashCode + (severity == null ? 0 : severity.hashCode())) * 31);
        }

        public final String toString() {
            return "Cached(event=" + this.event + ", severity=" + this.severity + ", untilMs=" + this.untilMs + ")";
        }
    }

    public static final class Spot {

        private final boolean current;
        private final String key;
        private final double lat;
        private final double lon;
        private final String name;

        public Spot(String key, String name, double lat, double lon, boolean current) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.key = key;
            this.name = name;
            this.lat = lat;
            this.lon = lon;
            this.current = current;
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Spot)) {
                return false;
            }
            Spot spot = (Spot) other;
            // lat and lon use Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
            // matching how the hash treats them.
            return this.key.equals(spot.key) && Intrinsics.areEqual(this.name, spot.name) && Double.compare(this.lat, spot.lat) == 0 && Double.compare(this.lon, spot.lon) == 0 && this.current == spot.current;
        }

        public final boolean getCurrent() {
            return this.current;
        }

        public final String getKey() {
            return this.key;
        }

        public final double getLat() {
            return this.lat;
        }

        public final double getLon() {
            return this.lon;
        }

        public final String getName() {
            return this.name;
        }

        public final int hashCode() {
            // Combines the same five fields that equals compares, in declaration order key, name,
            // lat, lon, current.
            return Boolean.hashCode(this.current) + HashCodes.combine(this.lon, HashCodes.combine(this.lat, Strings.combineHash(this.name, this.key.hashCode() * 31, 31), 31), 31);
        }

        public final String toString() {
            return "Spot(key=" + this.key + ", name=" + this.name + ", lat=" + this.lat + ", lon=" + this.lon + ", current=" + this.current + ")";
        }
    }
}
