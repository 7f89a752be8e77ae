/*
 * Evaluates the severe-weather threat to one point from NWS alerts, SPC outlook GeoJSON and radar
 * storm cells. It is built from spherical-geometry helpers, GeoJSON point-in-polygon tests, and
 * parsers that turn outlook and alert JSON into the model's types. `state` ties them together in a
 * fixed priority. An active warning is used first, with its motion dead-reckoned through `track`.
 * Otherwise the soonest notable radar cell is used. Otherwise an active outlook or watch yields a
 * possible-storm window from hourly codes. The object holds no mutable state, and callers pass the
 * current time in.
 */
package com.allalia.weather.data

import org.json.JSONArray
import org.json.JSONObject
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Severe-weather math: geometry, time parsing, and the
 * alert → approach model.
 */
object SevereMath {

    /**
     * Statute miles per nautical mile, used to turn warning motion speeds given in knots into mph.
     */
    private const val MPH_PER_KT = 1.15078

    private fun rad(deg: Double) = deg * PI / 180

    /** Initial bearing from → to, degrees clockwise from north. */
    fun bearingDeg(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        // Standard initial-bearing formula; atan2 yields -180..180, so adding 360 and taking mod
        // 360 maps it into [0, 360), e.g. a due-west target gives -90 → 270.
        val dLon = rad(lon2 - lon1)
        val y = sin(dLon) * cos(rad(lat2))
        val x = cos(rad(lat1)) * sin(rad(lat2)) - sin(rad(lat1)) * cos(rad(lat2)) * cos(dLon)
        return (Math.toDegrees(atan2(y, x)) + 360) % 360
    }

    /**
     * Normalises negative or oversized degrees first, then shifts by 22.5 so each 45° sector is
     * centred on its heading: 350 → (350+22.5)/45 = 8.05 → 8 % 8 = 0 → "N".
     */
    fun compass8(deg: Double): String =
        arrayOf("N", "NE", "E", "SE", "S", "SW", "W", "NW")[(((deg % 360 + 360) % 360 + 22.5) / 45).toInt() % 8]

    /**
     * Exposed as a static method to Java callers; uses the same sector index as compass8 but
     * returns full words.
     */
    @JvmStatic
    fun compassWord(deg: Double): String =
        arrayOf("north", "northeast", "east", "southeast", "south", "southwest", "west", "northwest")[
            (((deg % 360 + 360) % 360 + 22.5) / 45).toInt() % 8
        ]

    /** Point `distMi` from (lat, lon) along `bearing` (great-circle). */
    fun destination(lat: Double, lon: Double, bearing: Double, distMi: Double): Pair<Double, Double> {
        // Mean Earth radius in miles; dividing the distance by it gives the angular distance in
        // radians used below.
        val R = 3958.8
        val d = distMi / R
        val b = rad(bearing)
        val p1 = rad(lat)
        val l1 = rad(lon)
        val p2 = asin(sin(p1) * cos(d) + cos(p1) * sin(d) * cos(b))
        // The longitude is the start longitude plus an offset and is not wrapped, so results near
        // the antimeridian can fall outside -180..180.
        val l2 = l1 + atan2(sin(b) * sin(d) * cos(p1), cos(d) - sin(p1) * sin(p2))
        return Math.toDegrees(p2) to Math.toDegrees(l2)
    }

    /**
     * Haversine great-circle distance in miles, using the same radius as destination.
     */
    fun distanceMi(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val R = 3958.8
        val dLat = rad(lat2 - lat1)
        val dLon = rad(lon2 - lon1)
        val a = sin(dLat / 2) * sin(dLat / 2) +
            cos(rad(lat1)) * cos(rad(lat2)) * sin(dLon / 2) * sin(dLon / 2)
        // Rounding can push `a` slightly above 1 for near-antipodal points, and asin(sqrt(a))
        // would then be NaN, so `a` is clamped first.
        return R * 2 * asin(sqrt(a.coerceIn(0.0, 1.0)))
    }

    // ---- GeoJSON containment ----

    fun inPolygon(lat: Double, lon: Double, polygon: JSONArray): Boolean {
        // GeoJSON polygon: ring 0 is the outer boundary and later rings are holes, so a point
        // inside any hole counts as outside; an empty polygon contains nothing.
        if (polygon.length() == 0) return false
        if (!inRing(lat, lon, polygon.getJSONArray(0))) return false
        var i = 1
        while (i < polygon.length()) {
            if (inRing(lat, lon, polygon.getJSONArray(i))) return false
            i++
        }
        return true
    }

    /**
     * Even-odd ray casting over a GeoJSON ring whose positions are [lon, lat], so index 0 is x and
     * index 1 is y; rings with under three positions contain nothing.
     */
    fun inRing(lat: Double, lon: Double, ring: JSONArray): Boolean {
        val n = ring.length()
        if (n < 3) return false
        var j = n - 1
        var inside = false
        // `j` trails `i`, so every edge (j, i) is visited, including the closing edge from the
        // last position back to the first.
        for (i in 0 until n) {
            val a = ring.getJSONArray(i)
            val b = ring.getJSONArray(j)
            val yi = a.getDouble(1)
            val xi = a.getDouble(0)
            val yj = b.getDouble(1)
            val xj = b.getDouble(0)
            // The edge must straddle the point's latitude, which also guarantees yi ≠ yj before
            // dividing; the toggle happens when the point lies west of the edge's crossing
            // longitude.
            if ((yi > lat) != (yj > lat) &&
                lon < (xj - xi) * (lat - yi) / (yj - yi) + xi
            ) {
                inside = !inside
            }
            j = i
        }
        return inside
    }

    /**
     * Dispatches on the GeoJSON type. A MultiPolygon matches if any polygon does, and a
     * GeometryCollection recurses into its members. Other types, such as points or lines, and
     * missing coordinates give false; each `?: return false` exits inGeometry itself.
     */
    fun inGeometry(lat: Double, lon: Double, geom: JSONObject?): Boolean {
        if (geom == null) return false
        return when (geom.optString("type")) {
            "Polygon" -> inPolygon(lat, lon, geom.optJSONArray("coordinates") ?: return false)
            "MultiPolygon" -> {
                val polys = geom.optJSONArray("coordinates") ?: return false
                (0 until polys.length()).any { inPolygon(lat, lon, polys.getJSONArray(it)) }
            }
            "GeometryCollection" -> {
                val geoms = geom.optJSONArray("geometries") ?: return false
                (0 until geoms.length()).any { inGeometry(lat, lon, geoms.optJSONObject(it)) }
            }
            else -> false
        }
    }

    // ---- SPC product parsing ----

    private val SPC_TIME: DateTimeFormatter =
        DateTimeFormatter.ofPattern("yyyyMMddHHmm", Locale.US).withZone(ZoneId.of("UTC"))

    /**
     * Accepts only ISO-8601 text with an offset; null, blank or unparseable input yields null
     * instead of throwing.
     */
    fun isoMs(s: String?): Long? {
        if (s.isNullOrBlank()) return null
        return runCatching { OffsetDateTime.parse(s).toInstant().toEpochMilli() }.getOrNull()
    }

    /**
     * Prefers the ISO property. If it is missing or unparseable, it falls back to a 12-character
     * raw stamp read with SPC_TIME as UTC, and otherwise returns null.
     */
    private fun spcMs(props: JSONObject, isoKey: String, rawKey: String): Long? {
        val iso = props.optString(isoKey)
        if (iso.isNotBlank()) runCatching { OffsetDateTime.parse(iso).toInstant().toEpochMilli() }
            .getOrNull()?.let { return it }
        val raw = props.optString(rawKey)
        if (raw.length == 12) {
            return runCatching { java.time.Instant.from(SPC_TIME.parse(raw)).toEpochMilli() }.getOrNull()
        }
        return null
    }

    /**
     * Categorical outlook GeoJSON → the highest outlook category whose
     * polygon the point sits inside.
     */
    fun parseCategorical(lat: Double, lon: Double, json: String): SpcOutlook {
        // Each of issue, valid and expire is taken from the first feature that supplies it. These
        // times are collected before the label check, so a feature with an unknown label still
        // contributes times.
        val features = JSONObject(json).optJSONArray("features") ?: JSONArray()
        var best: SpcRisk? = null
        var issue: Long? = null
        var valid: Long? = null
        var expire: Long? = null
        for (i in 0 until features.length()) {
            val f = features.getJSONObject(i)
            val props = f.optJSONObject("properties") ?: continue
            if (issue == null) issue = spcMs(props, "ISSUE_ISO", "ISSUE")
            if (valid == null) valid = spcMs(props, "VALID_ISO", "VALID")
            if (expire == null) expire = spcMs(props, "EXPIRE_ISO", "EXPIRE")
            val label = props.optString("LABEL").trim()
            // Labels match SpcRisk labels case-insensitively; features whose label matches no
            // entry are skipped.
            val risk = SpcRisk.entries.firstOrNull { it.label.equals(label, true) } ?: continue
            // Containment is only tested when the feature would raise the level, which saves
            // polygon tests. The result's risk stays null if the point is in no polygon.
            if ((best == null || risk.level > best.level) && inGeometry(lat, lon, f.optJSONObject("geometry"))) {
                best = risk
            }
        }
        return SpcOutlook(best, issue, valid, expire)
    }

    /**
     * Probabilistic outlook GeoJSON: numeric labels are probabilities
     * (fractions), `SIGN` and `CIG…` are the significant-severe overlays.
     * Returns the highest percentage covering the point and whether a
     * significant overlay covers it.
     */
    fun parseProb(lat: Double, lon: Double, json: String): SpcProb {
        // A label such as "0.15" becomes 15 percent. The percentage stays 0, and sig stays false,
        // when no matching polygon covers the point.
        val features = JSONObject(json).optJSONArray("features") ?: JSONArray()
        var pct = 0
        var sig = false
        for (i in 0 until features.length()) {
            val f = features.getJSONObject(i)
            val label = f.optJSONObject("properties")?.optString("LABEL")?.trim() ?: ""
            val linear = label.toDoubleOrNull()
            val isSig = label.equals("SIGN", true) || label.startsWith("CIG", true)
            // Labels that are neither numeric nor a significant overlay are skipped before the
            // costlier geometry test.
            if (linear == null && !isSig) continue
            if (!inGeometry(lat, lon, f.optJSONObject("geometry"))) continue
            if (linear != null) pct = max(pct, (linear * 100).roundToInt())
            else sig = true
        }
        return SpcProb(pct, sig)
    }

    /** Tornado-warning statement (preferred) else any severe statement. */
    fun pickWarning(alerts: List<SevereAlert>, ms: Long): SevereAlert? =
        alerts.filter { !it.isWatch && (it.endsMs == null || it.endsMs > ms) }
            .sortedByDescending { it.isTornado }.firstOrNull()

    /**
     * Event names compared after trimming and case-insensitively, as whole names.
     */
    private val SEVERE_EVENTS = listOf(
        "Tornado Warning", "Severe Thunderstorm Warning",
        "Tornado Watch", "Severe Thunderstorm Watch",
    )

    /**
     * Keeps only the listed events and converts each alert's end time, which is null when absent
     * or unparseable.
     */
    fun severeAlerts(alerts: List<WeatherAlert>): List<SevereAlert> =
        alerts.filter { a -> SEVERE_EVENTS.any { it.equals(a.event.trim(), true) } }
            .map { SevereAlert(it.event.trim(), isoMs(it.ends)) }

    /** Ignore stale feeds: a warning that already expired is not a threat. */
    fun shouldPoll(outlook: SpcOutlook?, alerts: List<WeatherAlert>, nowMs: Long, minLevel: Int): Boolean {
        // Any unexpired severe alert, watch or warning, forces polling. An alert with no end time
        // counts as unexpired.
        val active = severeAlerts(alerts).any { it.endsMs == null || it.endsMs > nowMs }
        if (active) return true
        val r = outlook ?: return false
        // With no categorical risk the level is 0. Polling then depends on minLevel being 0 or
        // less and the outlook not having expired.
        val level = r.risk?.level ?: 0
        return level >= minLevel && (r.expireMs == null || r.expireMs > nowMs)
    }

    // ---- warning details ----

    private fun JSONObject.firstStr(key: String): String? =
        optJSONArray(key)?.optString(0)?.takeIf { it.isNotBlank() }

    /**
     * Alerts GeoJSON → the tornado warning (preferred) else the severe
     * thunderstorm warning, with its hail, gust and motion parameters.
     */
    fun parseWarningDetail(json: String): WarningDetail? {
        // Returns null when there are no features or no tornado or severe-thunderstorm warning.
        // The descending sort on a boolean puts Tornado warnings first and keeps feed order
        // otherwise.
        val features = JSONObject(json).optJSONArray("features") ?: return null
        val warnings = (0 until features.length()).mapNotNull { features.optJSONObject(it)?.optJSONObject("properties") }
            .filter {
                val e = it.optString("event")
                e.endsWith("Warning") && (e.startsWith("Tornado") || e.startsWith("Severe Thunderstorm"))
            }
            .sortedByDescending { it.optString("event").startsWith("Tornado") }
        val props = warnings.firstOrNull() ?: return null
        val p = props.optJSONObject("parameters") ?: JSONObject()
        // The motion text is split on "..." and needs at least five fields. Field 0 is the time, 2
        // is "NNNDEG", 3 is "NNKT" and 4 holds space-separated "lat,lon" points. Any unparseable
        // time, direction or speed makes motion null.
        val motion = p.firstStr("eventMotionDescription")?.let { em ->
            val t = em.split("...").map { it.trim() }
            if (t.size < 5) return@let null
            // The time is tried with "-00:00" rewritten as "Z" first, then as given.
            val atMs = (isoMs(t[0].replace("-00:00", "Z")) ?: isoMs(t[0])) ?: return@let null
            val dir = Pattern.compile("^(\\d{1,3})DEG$", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(t[2])
                .let { m -> if (m.find()) m.group(1)?.toDoubleOrNull() else null } ?: return@let null
            val spd = Pattern.compile("^(\\d{1,3})KT$", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE).matcher(t[3])
                .let { m -> if (m.find()) m.group(1)?.toDoubleOrNull() else null } ?: return@let null
            // Malformed point pairs are dropped one by one; motion is null only if no pair
            // survives.
            val pts = t[4].split("\\s+".toRegex()).mapNotNull { pair ->
                val parts = pair.split(",")
                if (parts.size != 2) return@mapNotNull null
                val la = parts[0].toDoubleOrNull() ?: return@mapNotNull null
                val lo = parts[1].toDoubleOrNull() ?: return@mapNotNull null
                la to lo
            }
            if (pts.isEmpty()) null else WarningMotion(atMs, dir, spd, ArrayList(pts))
        }
        // Strips an "in" suffix, so "1.75in" → 1.75.
        val hailIn = p.firstStr("maxHailSize")?.trim()?.removeSuffix("in")?.trim()?.toDoubleOrNull()
        // Takes the first run of digits, so "60 MPH" → 60.
        val gust = p.firstStr("maxWindGust")?.let { Pattern.compile("(\\d+)").matcher(it) }
            ?.let { m -> if (m.find()) m.group(1)?.toIntOrNull() else null }
        // The text "null" is treated like blank, since a JSON null can come back from optString as
        // that string; both fall back to "expires".
        return WarningDetail(
            props.optString("event"),
            isoMs(props.optString("ends").takeIf { it.isNotBlank() && it != "null" }
                ?: props.optString("expires")),
            isoMs(props.optString("sent")),
            motion,
            hailIn,
            gust,
        )
    }

    // ---- NEXRAD storm cell → approach ----

    /**
     * Storm cells → the soonest-arriving notable cell within 60 mi.
     * Cells carry their own motion (toward bearing + speed), so each is
     * dead-reckoned from its valid time to now before tracking.
     */
    fun approachFromCells(
        cells: List<StormCell>,
        lat: Double,
        lon: Double,
        nowMs: Long,
    ): Approach? {
        // 60 is used here as a distance limit in miles.
        val maxMin = 60.0
        var best: Approach? = null
        for (se in cells) {
            // A cell is notable if it has hail of at least 0.75 in, a reflectivity of at least 55,
            // or a TVS or meso flag; other cells are skipped.
            val notable = se.hailIn >= 0.75 || se.maxDbz >= 55 || se.tvs || se.meso
            if (!notable) continue
            // Cells more than 20 minutes old are skipped; a validMs of 0 or less means no time is
            // known and the cell is kept.
            if (se.validMs > 0 && nowMs - se.validMs > 20 * 60_000L) continue
            // A cheap lat/lon box rejects far cells before the haversine check.
            if (kotlin.math.abs(se.lat - lat) > 1.2 || kotlin.math.abs(se.lon - lon) > 1.6) continue
            if (distanceMi(lat, lon, se.lat, se.lon) > maxMin) continue
            val toward = se.towardDeg
            val speed = se.speedMph
            // Elapsed minutes are clamped to 0..20, and the cell is advanced speed·elapsed/60
            // miles along its heading, e.g. 30 mph for 10 min → 5 mi.
            val elapsedMin = if (se.validMs > 0) ((nowMs - se.validMs) / 60_000.0).coerceIn(0.0, 20.0) else 0.0
            val (cLat, cLon) = if (se.sknt > 0 && elapsedMin > 0)
                destination(se.lat, se.lon, toward, speed * elapsedMin / 60) else se.lat to se.lon
            val (eta, appr) = track(lat, lon, cLat, cLon, toward, speed)
            val e = eta
            // Cells that miss by more than 3 mi, or arrive beyond 60 minutes, have no ETA and are
            // dropped.
            if (e != null) {
                val a = Approach(
                    source = ApproachSource.RADAR,
                    distanceMi = distanceMi(lat, lon, cLat, cLon),
                    bearingDeg = bearingDeg(lat, lon, cLat, cLon),
                    etaMin = e, closestMi = appr, towardDeg = toward, speedMph = speed,
                    hailIn = se.hailIn, maxDbz = se.maxDbz, poh = se.poh,
                    rotating = se.tvs || se.meso,
                    cellKey = se.key, dataMs = se.validMs,
                )
                // The earliest ETA wins, but ETAs within 2 minutes of each other count as a tie
                // broken by larger hail. For a best of 10 min and 1.0 in, a new cell at 11 min
                // with 1.75 in replaces it, and so does any cell under 8 min.
                if (best == null || a.etaMin < best.etaMin - 2 ||
                    (kotlin.math.abs(a.etaMin - best.etaMin) <= 2 && a.hailIn > best.hailIn)
                ) best = a
            }
        }
        return best
    }

    // ---- the model ----

    /**
     * Dead-reckon where (lat, lon) sits RELATIVE to a moving blob, in local x/y (miles, +x = east, +y = north) — ETA 0 ⇒ the blob is on top of us.
     * Returns (minutes until the blob comes within 3 mi, or null, closest approach in miles).
     */
    fun track(
        lat: Double, lon: Double, blobLat: Double, blobLon: Double,
        towardDeg: Double, speedMph: Double,
    ): Pair<Double?, Double> {
        // Builds the blob's position relative to the point in miles (east, north) and its velocity
        // in miles per minute. t is the time of closest approach, clamped to the next 60 minutes.
        val dist = distanceMi(lat, lon, blobLat, blobLon)
        val brg = rad(bearingDeg(lat, lon, blobLat, blobLon))
        val rx = sin(brg) * dist
        val ry = cos(brg) * dist
        val speed = speedMph / 60
        val vx = sin(rad(towardDeg)) * speed
        val vy = cos(rad(towardDeg)) * speed
        val v2 = vx * vx + vy * vy
        val t = if (v2 < 1e-9) 0.0 else ((-(rx * vx + ry * vy)) / v2).coerceIn(0.0, 60.0)
        val cx = rx + vx * t
        val cy = ry + vy * t
        val closest = sqrt(cx * cx + cy * cy)
        when {
            // Within 3 mi the ETA is 0, and the closest distance never exceeds the current
            // distance.
            dist <= 3.0 -> return 0.0 to (if (closest > dist) dist else closest)   // already on it
            closest > 3.0 || v2 < 1e-9 -> return null to closest    // misses, or static vs us
        }
        // Earliest time the blob reaches 3 mi: |r + v·t|² = 9
        val b = 2 * (vx * rx + vy * ry)
        // Solves v2·t² + b·t + c = 0 and keeps the smaller root, the entry time. For a blob 10 mi
        // due west moving east at 30 mph: r = (-10, 0), v = (0.5, 0), b = -10, c = 91, disc = 9,
        // so t0 = (10 − 3)/0.5 = 14 min.
        val c = rx * rx + ry * ry - 9.0
        val disc = b * b - 4 * v2 * c
        // A negative discriminant falls back to the closest-approach time.
        var t0 = if (disc < 0) t else (-b - sqrt(disc)) / (2 * v2)
        // A negative root means the entry time is already past, so it is clamped to now.
        if (t0 < 0) t0 = 0.0
        // An arrival later than 60 minutes is reported as no ETA, but the closest distance is
        // still returned.
        return (if (t0 <= 60) t0 else null) to closest
    }

    /**
     * Pure threat evaluation — statement geometry/motion when warned, else
     * observed NEXRAD cells, else the SPC risk bands, else null.
     * [hourly] holds (local forecast time, weather code) pairs.
     */
    fun state(
        outlook: SpcOutlook?,
        alerts: List<WeatherAlert>,
        detail: WarningDetail?,
        cells: List<StormCell>,
        lat: Double,
        lon: Double,
        nowMs: Long,
        hourly: List<Pair<LocalDateTime, Int>>,
        zone: ZoneId,
    ): SevereState? {
        val severe = severeAlerts(alerts)

        // Among unexpired watches, tornado watches rank first, then the latest end; a missing end
        // counts as latest.
        val activeWatch = severe.filter { it.isWatch && (it.endsMs == null || it.endsMs > nowMs) }
            .sortedWith(compareByDescending<SevereAlert> { it.isTornado }
                .thenByDescending { it.endsMs ?: Long.MAX_VALUE })
            .firstOrNull()

        val warning = pickWarning(severe, nowMs)
        if (warning != null) {
            // The parsed detail is only used when its event matches the chosen warning
            // case-insensitively. Otherwise a bare detail carries just the event and end time.
            val d = if (detail != null && detail.event.equals(warning.event, true)) detail
                    else WarningDetail(warning.event, warning.endsMs, null, null, null, null)
            // With no usable motion, distance and ETA are 0, meaning the point is treated as
            // already inside the warning.
            var a = Approach(
                source = ApproachSource.WARNING, distanceMi = 0.0, bearingDeg = 0.0,
                etaMin = 0.0, closestMi = 0.0, towardDeg = null, speedMph = null,
                hailIn = d.hailIn ?: 0.0, maxDbz = 0, gustMph = d.gustMph,
                rotating = d.event.startsWith("Tornado"), warningEvent = d.event,
                warningEndsMs = d.endsMs, dataMs = d.sentMs ?: nowMs,
            )
            d.motion?.let { m ->
                val toward = (m.drctFrom + 180) % 360
                val speed = m.sknt * MPH_PER_KT
                // Points are advanced from the motion's time by up to 90 minutes, using the same
                // dead reckoning as radar cells.
                val elapsed = ((nowMs - m.atMs) / 60_000.0).coerceIn(0.0, 90.0)
                var best: Approach? = null
                // Every motion point is tracked, and the one with the smallest ETA becomes the
                // approach.
                for ((pLat, pLon) in m.points) {
                    val (cLat, cLon) = if (speed > 0 && elapsed > 0)
                        destination(pLat, pLon, toward, speed * elapsed / 60) else pLat to pLon
                    val (tEta, tClose) = track(lat, lon, cLat, cLon, toward, speed)
                    val cand = a.copy(
                        distanceMi = distanceMi(lat, lon, cLat, cLon),
                        bearingDeg = bearingDeg(lat, lon, cLat, cLon),
                        etaMin = tEta ?: run {
                            val bb = rad(bearingDeg(lat, lon, cLat, cLon))
                            val rx = sin(bb) * distanceMi(lat, lon, cLat, cLon)
                            val ry = cos(bb) * distanceMi(lat, lon, cLat, cLon)
                            val v = speed / 60
                            val vx = sin(rad(toward)) * v; val vy = cos(rad(toward)) * v
                            val v2 = vx * vx + vy * vy
                            if (v2 < 1e-9) 0.0 else (-(rx * vx + ry * vy) / v2).coerceIn(0.0, 60.0)
                        },
                        closestMi = tClose, towardDeg = toward, speedMph = speed,
                        dataMs = m.atMs,
                    )
                    if (best == null || cand.etaMin < best.etaMin) best = cand
                }
                // If no point produced a candidate, the baseline approach stays.
                best?.let { a = it }
            }
            return SevereState.Approaching(a, activeWatch)
        }

        // Only reached with no active warning; radar cells come next in priority.
        val cellApproach = approachFromCells(cells, lat, lon, nowMs)
        if (cellApproach != null) return SevereState.Approaching(cellApproach, activeWatch)

        val day = outlook
        val level = day?.risk?.level ?: 0
        // The outlook only counts with a category of at least level 1 that has not expired. An
        // active watch alone is still enough to continue.
        val riskActive = level >= 1 && (day?.expireMs == null || day.expireMs > nowMs)
        if (!riskActive && activeWatch == null) return null

        val now = Instant.ofEpochMilli(nowMs).atZone(zone).toLocalDateTime()
        // The window ends at the watch end if there is one, else at the outlook expiry, else at
        // 06:00 on the next local day.
        val end = activeWatch?.endsMs?.let { Instant.ofEpochMilli(it).atZone(zone).toLocalDateTime() }
            ?: day?.expireMs?.let { Instant.ofEpochMilli(it).atZone(zone).toLocalDateTime() }
            ?: now.toLocalDate().plusDays(1).atTime(6, 0)
        // Keeps hourly entries with weather codes 95 through 99 from the start of the current hour
        // up to the end.
        val thunderHrs = hourly
            .filter { (t, code) -> code in 95..99 && !t.isBefore(now.withMinute(0).withSecond(0).withNano(0)) && t.isBefore(end) }
            .map { it.first }
        // Spans the first matching hour to one hour past the last, e.g. 15:00 and 17:00 →
        // 15:00–18:00; it is null when there are none.
        val window = if (thunderHrs.isEmpty()) null
                     else thunderHrs.minOf { it }.let { mn -> thunderHrs.maxOf { it }.let { mx -> mn to mx.plusHours(1) } }

        // The outlook is passed on only when it is active, so a Possible state can carry just a
        // watch.
        return SevereState.Possible(
            if (riskActive) day else null,
            activeWatch,
            window?.first, window?.second,
        )
    }
}
