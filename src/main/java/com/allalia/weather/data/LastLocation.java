/*
 * Keeps the last location fix and a cached place name in one private SharedPreferences file and
 * reads them back as an immutable Fix. saveFix and saveName write separate key groups. A new fix
 * therefore leaves the cached name and the coordinates it was resolved for in place until saveName
 * runs again. Doubles are stored as raw long bits, because the preferences API has no double type,
 * and are decoded with Double.longBitsToDouble on read. get also deletes leftover pre-v2 name keys
 * before building its snapshot, and refreshedAt reads a separate rlat/rlon pair from the same
 * file.
 */
package com.allalia.weather.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

// Persists the most recent GPS fix plus a client-side cache of the resolved place name.
public abstract class LastLocation {

    // Pre-v2 name-cache keys, removed on read.
    private static final List<String> LEGACY_NAME_KEYS =
            Arrays.asList("name", "region", "nlat", "nlon", "nprecise", "ntime");

    // Distance in meters between two points.
    public static float distanceM(double aLat, double aLon, double bLat, double bLon)
    {
        // distanceBetween writes the distance into out[0]; a one-element array is enough because
        // it fills the bearing slots only when the array is longer.
        float[] out = new float[1];
        Location.distanceBetween(aLat, aLon, bLat, bLon, out);
        return out[0];
    }

    // Snapshot of the last fix + cached name, or null when no location has been captured yet.
    public static Fix get(Context ctx)
    {
        // Every method here opens the same file by name, so the key strings must stay in step
        // across get, refreshedAt, saveFix and saveName.
        SharedPreferences prefs = ctx.getSharedPreferences("cwx_last_location", Context.MODE_PRIVATE);
        // Erases the legacy name-cache keys once they are found, before the stored name is read back.
        if (prefs.contains("name") || prefs.contains("nprecise")) {
            // All six legacy keys are removed in one editor; apply() updates the in-memory map at
            // once and writes to disk in the background, so the read path does not block on I/O.
            SharedPreferences.Editor edit = prefs.edit();
            for (String k : LEGACY_NAME_KEYS) {
                edit.remove(k);
            }
            edit.apply();
        }
        // The `lat` key exists only once saveFix has run; without it there is no fix to return.
        if (!prefs.contains("lat")) {
            return null;
        }
        // When saveName has never run, the name fields fall back to null name, region and source,
        // 0.0 for both named coordinates (longBitsToDouble(0L) is 0.0), and 0 for namedAt and
        // nameVer, which a caller can tell apart from the version 3 that saveName writes.
        return new Fix(Double.longBitsToDouble(prefs.getLong("lat", 0L)),
                Double.longBitsToDouble(prefs.getLong("lon", 0L)),
                prefs.getFloat("acc", 0.0F),
                prefs.getLong("time", 0L),
                prefs.getString("v2_name", null),
                prefs.getString("v2_region", null),
                Double.longBitsToDouble(prefs.getLong("v2_nlat", 0L)),
                Double.longBitsToDouble(prefs.getLong("v2_nlon", 0L)),
                prefs.getString("v2_nsrc", null),
                prefs.getLong("v2_ntime", 0L),
                prefs.getInt("v2_nver", 0));
    }

    // Stored refresh coordinates, or null when none are stored yet.
    public static Pair<Double, Double> refreshedAt(Context ctx)
    {
        SharedPreferences prefs = ctx.getSharedPreferences("cwx_last_location", Context.MODE_PRIVATE);
        // Only `rlat` is checked; `rlon` is then read with a 0L default that decodes to 0.0.
        if (!prefs.contains("rlat")) {
            return null;
        }
        return new Pair<>(Double.longBitsToDouble(prefs.getLong("rlat", 0L)),
                Double.longBitsToDouble(prefs.getLong("rlon", 0L)));
    }

    public static void saveFix(Context ctx, double lat, double lon, float accuracy, long time)
    {
        // doubleToRawLongBits keeps every bit, so get returns exactly the lat and lon passed here;
        // the name keys are left untouched.
        ctx.getSharedPreferences("cwx_last_location", Context.MODE_PRIVATE).edit()
                .putLong("lat", Double.doubleToRawLongBits(lat))
                .putLong("lon", Double.doubleToRawLongBits(lon))
                .putFloat("acc", accuracy)
                .putLong("time", time)
                .apply();
    }

    // Caches the place name plus the coordinates it was resolved for and its source tag.
    public static void saveName(Context ctx, double nameLat, double nameLon, String name,
                                String region, String source)
    {
        // v2_ntime is the current wall-clock time, not the fix time, and v2_nver is stamped 3 on
        // every save.
        ctx.getSharedPreferences("cwx_last_location", Context.MODE_PRIVATE).edit()
                .putString("v2_name", name)
                .putString("v2_region", region)
                .putLong("v2_nlat", Double.doubleToRawLongBits(nameLat))
                .putLong("v2_nlon", Double.doubleToRawLongBits(nameLon))
                .putString("v2_nsrc", source)
                .putLong("v2_ntime", System.currentTimeMillis())
                .putInt("v2_nver", 3)
                .apply();
    }

    // A stored location fix with its cached place name. `time` is wall-clock epoch millis.
    public static final class Fix {

        private final double lat;
        private final double lon;
        private final float accuracy;
        private final long time;
        private final String name;
        private final String region;
        // Coordinates the cached name was resolved for, its source tag, when it was saved, and the cache version.
        private final double namedLat;
        private final double namedLon;
        private final String namedSource;
        private final long namedAt;
        private final int nameVer;

        /**
         * Argument order matches the order in which get reads the keys; swapping two adjacent
         * doubles would still compile.
         */
        public Fix(double lat, double lon, float accuracy, long time,
                   String name, String region,
                   double namedLat, double namedLon, String namedSource, long namedAt, int nameVer) {
            this.lat = lat;
            this.lon = lon;
            this.accuracy = accuracy;
            this.time = time;
            this.name = name;
            this.region = region;
            this.namedLat = namedLat;
            this.namedLon = namedLon;
            this.namedSource = namedSource;
            this.namedAt = namedAt;
            this.nameVer = nameVer;
        }

        // Age of the fix in ms relative to now.
        public long ageMs() {
            // Negative when time is later than the device clock, e.g. time = now + 5000 gives
            // -5000.
            return System.currentTimeMillis() - time;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Fix)) {
                return false;
            }
            Fix other = (Fix) o;
            // Double.compare and Float.compare make NaN equal to itself and 0.0 unequal to -0.0,
            // matching the hashCode functions used below, so equal fixes hash alike.
            return Double.compare(lat, other.lat) == 0
                    && Double.compare(lon, other.lon) == 0
                    && Float.compare(accuracy, other.accuracy) == 0
                    && time == other.time
                    && Objects.equals(name, other.name)
                    && Objects.equals(region, other.region)
                    && Double.compare(namedLat, other.namedLat) == 0
                    && Double.compare(namedLon, other.namedLon) == 0
                    && Objects.equals(namedSource, other.namedSource)
                    && namedAt == other.namedAt
                    && nameVer == other.nameVer;
        }

        public float getAccuracy() {
            return accuracy;
        }

        public double getLat() {
            return lat;
        }

        public double getLon() {
            return lon;
        }

        public String getName() {
            return name;
        }

        public int getNameVer() {
            return nameVer;
        }

        public long getNamedAt() {
            return namedAt;
        }

        public double getNamedLat() {
            return namedLat;
        }

        public double getNamedLon() {
            return namedLon;
        }

        // True when the cached name's source tag is `street`.
        public boolean getNamedStreet() {
            // A null source, as when saveName has never run, gives false.
            return Objects.equals(namedSource, "street");
        }

        public String getRegion() {
            return region;
        }

        @Override
        public int hashCode() {
            // Fields are folded in with factor 31 in the same order as equals; int overflow simply
            // wraps.
            int result = Double.hashCode(lat);
            result = result * 31 + Double.hashCode(lon);
            result = result * 31 + Float.hashCode(accuracy);
            result = result * 31 + Long.hashCode(time);
            result = result * 31 + Objects.hashCode(name);
            result = result * 31 + Objects.hashCode(region);
            result = result * 31 + Double.hashCode(namedLat);
            result = result * 31 + Double.hashCode(namedLon);
            result = result * 31 + Objects.hashCode(namedSource);
            result = result * 31 + Long.hashCode(namedAt);
            result = result * 31 + Integer.hashCode(nameVer);
            return result;
        }

        @Override
        public String toString() {
            return "Fix(lat=" + lat + ", lon=" + lon + ", accuracy=" + accuracy + ", time=" + time
                    + ", name=" + name + ", region=" + region + ", namedLat=" + namedLat
                    + ", namedLon=" + namedLon + ", namedSource=" + namedSource + ", namedAt=" + namedAt
                    + ", nameVer=" + nameVer + ")";
        }
    }
}
