package com.allalia.weather.data

import java.io.File
import java.io.IOException
import java.time.Duration
import java.time.Instant
import java.time.OffsetDateTime
import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

object StationSky {

    data class Sky(
        val stationId: String,
        val code: Int,   // 0 clear .. 3 overcast
        val raw: String,
        val at: Instant,
        val km: Double,
        val wet: Boolean?,  // precipitation reported at the station; null = unknown
    )

    private val RANK = mapOf(
        "CLR" to 0, "SKC" to 0, "NCD" to 0, "NSC" to 0, "CAVOK" to 0,
        "FEW" to 1, "SCT" to 2, "BKN" to 3, "OVC" to 4,
    )

    // Point key -> "ID,lat,lon" of its nearest station ("" when none), kept in
    // memory and backed by sky-stations.json in the cache dir.
    private val stationCache = HashMap<String, String>()

    /**
     * Entries from the file overwrite in-memory ones. A miss re-reads the file each time.
     */
    private fun cachedStation(key: String): String? = synchronized(stationCache) {
        stationCache[key]
            ?: WeatherRepository.cacheDir?.let { dir ->
                runCatching {
                    // A missing or unreadable file is ignored, and the lookup then misses.
                    val j = JSONObject(File(dir, "sky-stations.json").readText())
                    j.keys().forEach { k -> stationCache[k] = j.optString(k) }
                }
                stationCache[key]
            }
    }

    /**
     * The whole map is rewritten under the lock. A failed write still leaves the in-memory entry
     * set.
     */
    private fun saveStation(key: String, value: String) {
        synchronized(stationCache) {
            stationCache[key] = value
            WeatherRepository.cacheDir?.let { dir ->
                runCatching {
                    val j = JSONObject()
                    stationCache.forEach { (k, v) -> j.put(k, v) }
                    File(dir, "sky-stations.json").writeText(j.toString())
                }
            }
        }
    }

    /** Overlays a fresh, nearby, dry station sky onto the body's current
     *  weather_code when the model reports a clear-to-overcast code (0..3).
     *  A clear or mostly clear station sky under >= 85% model cloud becomes
     *  code 1. The source is noted in cwx_sky_source; on any failure or when
     *  nothing applies the body is returned unchanged. */
    fun apply(body: String, anchor: Sky?, nowL: Instant): String {
        if (anchor == null) return body
        return try {
            val root = JSONObject(body)
            val cur = root.optJSONObject("current") ?: return body
            if (!cur.has("weather_code") || cur.isNull("weather_code")) return body
            val now = cur.getInt("weather_code")
            // cwx_model_cloud takes precedence over cloud_cover.
            val model = num(cur, "cwx_model_cloud")
                ?: num(cur, "cloud_cover")
            // Overlay only when the model code and the station class are both 0..3, the report is
            // fresh and within 40 km, and no precipitation is reported. An unknown wet value still
            // passes.
            val code = if (now in 0..3
                && fresh(anchor.at, nowL)
                && anchor.km <= 40.0
                && anchor.wet != true
                && anchor.code in 0..3
            ) {
                // A clear or mostly clear station sky under heavy model cloud is lifted only to 1.
                // For example, station 0 with model 92 gives 1, and station 0 with model 60 stays
                // 0.
                if (anchor.code <= 1 && model != null && model >= 85.0) 1 else anchor.code
            } else null
            if (code == null) return body
            cur.put("weather_code", code)
            // When neither cloud field is present, the note reads "cloud null".
            root.put("cwx_sky_source", "${anchor.stationId} ${anchor.raw} " +
                "(model $now, cloud ${model?.let { Math.round(it) }})")
            root.toString()
        } catch (_: Throwable) { body }
    }

    /** An observation is fresh from 10 minutes ahead of nowL to 90 minutes old. */
    fun fresh(at: Instant, nowL: Instant): Boolean {
        // toMinutes truncates toward zero, and the result is negative when the observation lies
        // after nowL. An observation 95 minutes old is stale.
        val min = Duration.between(at, nowL).toMinutes()
        return min in -10..90
    }

    /** Geographically nearest station in an NWS observation-stations list as
     *  "ID,lat,lon"; "" when none lies within 40 km. */
    @Throws(JSONException::class)
    fun nearestFromList(lat: Double, lon: Double, body: String): String {
        val feats = JSONObject(body).optJSONArray("features")
            ?: return ""
        var bestId = ""; var bestKm = Double.MAX_VALUE; var bestLat = Double.NaN; var bestLon = Double.NaN
        for (i in 0 until feats.length()) {
            val f = feats.optJSONObject(i) ?: continue
            val id = f.optJSONObject("properties")?.optString("stationIdentifier")
                ?.takeIf { it.isNotBlank() } ?: continue
            val coords = f.optJSONObject("geometry")?.optJSONArray("coordinates") ?: continue
            // GeoJSON coordinates are ordered longitude first, then latitude.
            val sLon = coords.optDouble(0, Double.NaN)
            val sLat = coords.optDouble(1, Double.NaN)
            if (sLat.isNaN() || sLon.isNaN()) continue
            val km = StationBias.km(lat, lon, sLat, sLon)
            if (km < bestKm) {
                bestKm = km
                bestId = id; bestLat = sLat; bestLon = sLon
            }
        }
        // The 40 km cutoff matches the distance limit in apply.
        return if (bestId.isBlank() || bestKm > 40.0) ""
               else "$bestId,${bestLat},${bestLon}"
    }

    /** First feature of an observations list that parses to a sky via
     *  parseLatest; null when none does. */
    fun newestWithSky(st: String, km: Double, body: String): Sky? = try {
        val feats = JSONObject(body).optJSONArray("features")
        var found: Sky? = null
        if (feats != null)
            for (i in 0 until feats.length()) {
                val f = feats.optJSONObject(i) ?: continue
                found = parseLatest(st, km, f.toString()); if (found != null) break
            }
        found
    } catch (_: Throwable) { null }

    /**
     * Absent, null and non-numeric values all yield null.
     */
    private fun num(cur: JSONObject, key: String): Double? =
        if (cur.has(key) && !cur.isNull(key)) cur.optDouble(key, Double.NaN)
            .takeIf { !it.isNaN() } else null

    /** Observation feature JSON -> its sky, or null when the report is
     *  unusable (VV), carries no sky information or fails to parse. */
    fun parseLatest(st: String, km: Double, body: String): Sky? = try {
        val props = JSONObject(body).getJSONObject("properties")
        // st may be a whole "ID,lat,lon" entry, and only the ID is kept.
        skyOf(props)?.let { (code, raw) ->
            Sky(
                stationId = st.substringBefore(','),
                code = code, raw = raw,
                at = OffsetDateTime.parse(props.getString("timestamp")).toInstant(),
                km = km, wet = StationBias.precipitating(props),
            )
        }
    } catch (_: Throwable) { null }

    /** Sky class (0 clear .. 3 overcast) and its source label from one
     *  observation's properties: the most severe ranked cloud layer first,
     *  else the text description. Null when a layer reports vertical
     *  visibility (VV) or there is no sky information. */
    fun skyOf(props: JSONObject): Pair<Int, String>? {
        val layers = props.optJSONArray("cloudLayers")
        val codes = (0 until (layers?.length() ?: 0)).mapNotNull {
            layers!!.optJSONObject(it)?.optString("amount")
                ?.trim()?.uppercase(Locale.US)?.takeIf { amt -> amt.isNotEmpty() }
        }
        // One VV layer rejects the whole report, even when other layers are ranked.
        if ("VV" in codes) return null
        val ranked = codes.mapNotNull { c -> RANK[c]?.let { c to it } }
        if (ranked.isNotEmpty()) {
            // BKN outranks SCT here, but both map to code 2. On ties, the first layer wins.
            val peak = ranked.maxBy { it.second }.first
            val code = when (peak.trim().uppercase(Locale.US)) {
                "OVC" -> 3; "BKN", "SCT" -> 2; "FEW" -> 1
                "CLR", "SKC", "NCD", "NSC", "CAVOK" -> 0
                else -> null
            }
            // peak is always a RANK key, and every key has a branch, so code is never null.
            return code!! to peak
        }
        val desc = props.optString("textDescription", "")
        val txt = desc.trim().lowercase(Locale.US)
        if (txt.isEmpty()) return null
        // Order matters because the phrases contain one another. "mostly clear" contains "clear"
        // and "mostly cloudy" contains "cloudy", so compound phrases are tested first, and plain
        // "cloudy" must match exactly.
        val code = when {
            "overcast" in txt || txt == "cloudy" -> 3
            "mostly cloudy" in txt || "partly cloudy" in txt || "partly sunny" in txt -> 2
            "mostly clear" in txt || "mostly sunny" in txt || "fair" in txt -> 1
            "clear" in txt || "sunny" in txt -> 0
            else -> return null
        }
        // raw keeps the description's original case.
        return code to desc.trim()
    }

    /** Current sky at the nearest NWS station to a point, or null on any
     *  failure or when no station lies within range. */
    suspend fun fetchNearest(lat: Double, lon: Double): Sky? = try {
        // The key is rounded to two decimals, so points about 1 km apart share a cache entry.
        val key = "%.2f,%.2f".format(Locale.US, lat, lon)
        val (id, km) = run {
            val cached = cachedStation(key)
            val listed = cached ?: run {
                // The point's metadata names its observation-stations list;
                // the nearest station is picked from that list's coordinates.
                val point = try {
                    JSONObject(Http.get(
                        "https://api.weather.gov/points/%.4f,%.4f".format(Locale.US, lat, lon),
                        "application/geo+json"))
                } catch (e: IOException) {
                    // A 404 marks the point as unserved; other failures are
                    // not cached, so the next call retries.
                    if (e.message?.contains("HTTP 404") == true) saveStation(key, "")
                    // Rethrowing ends this call with null through the outer catch.
                    throw e
                }
                val stUrl = point.getJSONObject("properties")
                    .getString("observationStations")
                // Only the first five listed stations are considered.
                nearestFromList(lat, lon,
                    Http.get("$stUrl?limit=5", "application/geo+json"))
                    .also { saveStation(key, it) }
            }
            // A cached "" is a hit marking no station in range, so no request is made. This return
            // leaves fetchNearest.
            if (listed.isBlank()) return null
            val p = listed.split(',')
            // Distance is recomputed from the stored station coordinates for the exact point, not
            // the rounded key.
            p[0] to StationBias.km(lat, lon, p[1].toDouble(), p[2].toDouble())
        }
        // Latest observation first; otherwise the newest of the last four
        // that names a sky.
        parseLatest(id, km, Http.get(
            "https://api.weather.gov/stations/$id/observations/latest",
            "application/geo+json", noCache = true))
            ?: newestWithSky(id, km, Http.get(
                "https://api.weather.gov/stations/$id/observations?limit=4",
                "application/geo+json", noCache = true))
    } catch (_: Throwable) { null }
}
