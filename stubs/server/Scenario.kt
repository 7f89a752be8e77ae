// Stands in for: what only the world knows (alerts, watches, storms, towns, strikes, radar echoes,
// places), read from the scenario folder that a test or the device host passes to WxServer.
// The file formats are described in stubs/server/README.md.
package server

import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.time.Instant
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneId
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * One scenario folder, parsed. Every file is optional; a missing folder is an empty world. Relative
 * times ("now", "+3m") of the files are read as instants counted from [anchor], the server's now
 * when it first read this scenario, so they come into force as the clock moves on.
 */
class Scenario(val dir: File?, private val anchor: Long? = null) {
    private fun read(name: String): Any? {
        val f = File(dir ?: return null, name)
        if (!f.isFile) return null
        val text = f.readText().trim()
        return anchored(if (text.startsWith("[")) JSONArray(text) else JSONObject(text))
    }

    /** Turns every relative time under a time key into the epoch ms it names at [anchor]. */
    private fun anchored(v: Any?): Any? {
        val at = anchor ?: return v
        when (v) {
            is JSONArray -> for (i in 0 until v.length()) anchored(v.opt(i))
            is JSONObject -> for (k in v.keySet().toList()) {
                val x = v.opt(k)
                if (k in TIME_KEYS && x is String && (x.trim() == "now" || RELATIVE.matches(x.trim()))) v.put(k, time(x, at))
                else anchored(x)
            }
        }
        return v
    }

    private fun list(name: String): List<JSONObject> = when (val v = read(name)) {
        is JSONArray -> (0 until v.length()).mapNotNull { v.optJSONObject(it) }
        else -> emptyList()
    }

    private fun obj(name: String): JSONObject? = read(name) as? JSONObject

    val places = list("places.json")
    val addresses = list("addresses.json")
    val alerts = list("alerts.json")
    val watches = list("watches.json")
    val outlook = obj("outlook.json")
    val storms = obj("storms.json")
    val cells = list("cells.json")
    val echoes = list("echoes.json")
    val strikes = list("strikes.json")
    val towns = list("towns.json")
    val offices = list("offices.json")
    val stations = list("stations.json")
    val weather = obj("weather.json") ?: JSONObject()
    val update = obj("update.json")

    /** Climatological rain bands are on unless weather.json says "rainBands": false. */
    val rainBands get() = weather.optBoolean("rainBands", true)

    companion object {
        private val TIME_KEYS = setOf("sent", "onset", "ends", "expires", "issued", "cancelled", "at", "from", "until", "releasedAt")
        private val RELATIVE = Regex("^([+-])(\\d+(?:\\.\\d+)?)([smhd])$")

        /** Read afresh on every request, so a test may rewrite a file between two calls. */
        fun of(dir: File?, anchor: Long? = null): Scenario = Scenario(dir, anchor)

        /**
         * A scenario time: "now", a signed offset from now ("+20m", "-2h", "+1d", "+90s"), or an ISO
         * instant / offset date-time. Null or blank gives null.
         */
        fun time(v: Any?, now: Long): Long? {
            val s = (v as? String)?.trim() ?: return (v as? Number)?.toLong()
            if (s.isEmpty()) return null
            if (s == "now") return now
            RELATIVE.find(s)?.let { m ->
                val n = m.groupValues[2].toDouble() * if (m.groupValues[1] == "-") -1 else 1
                val unit = when (m.groupValues[3]) { "s" -> 1_000L; "m" -> 60_000L; "h" -> 3_600_000L; else -> 86_400_000L }
                return now + (n * unit).toLong()
            }
            return runCatching { Instant.parse(s).toEpochMilli() }.getOrNull()
                ?: OffsetDateTime.parse(s).toInstant().toEpochMilli()
        }

        /** A scenario date: "+2d"/"-1d" from [today], or an ISO date. */
        fun date(v: String, today: LocalDate): LocalDate =
            Regex("^([+-])(\\d+)d$").find(v.trim())?.let { m ->
                today.plusDays(m.groupValues[2].toLong() * if (m.groupValues[1] == "-") -1 else 1)
            } ?: LocalDate.parse(v.trim())
    }
}

/** Plain geometry on a sphere, in degrees and km. */
object Geo {
    fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val p1 = Math.toRadians(lat1); val p2 = Math.toRadians(lat2)
        val dp = p2 - p1; val dl = Math.toRadians(lon2 - lon1)
        val a = sin(dp / 2) * sin(dp / 2) + cos(p1) * cos(p2) * sin(dl / 2) * sin(dl / 2)
        return 6371.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    /** The point [km] away toward [deg] (0 = north, 90 = east). */
    fun move(lat: Double, lon: Double, deg: Double, km: Double): Pair<Double, Double> {
        val r = km / 6371.0; val b = Math.toRadians(deg)
        val p1 = Math.toRadians(lat); val l1 = Math.toRadians(lon)
        val p2 = Math.asin(sin(p1) * cos(r) + cos(p1) * sin(r) * cos(b))
        val l2 = l1 + atan2(sin(b) * sin(r) * cos(p1), cos(r) - sin(p1) * sin(p2))
        return Math.toDegrees(p2) to ((Math.toDegrees(l2) + 540.0) % 360.0 - 180.0)
    }

    /** Ray casting over [[lat, lon], ...]. */
    fun inRing(lat: Double, lon: Double, ring: List<Pair<Double, Double>>): Boolean {
        var inside = false
        var j = ring.size - 1
        for (i in ring.indices) {
            val (yi, xi) = ring[i]; val (yj, xj) = ring[j]
            if ((yi > lat) != (yj > lat) && lon < (xj - xi) * (lat - yi) / (yj - yi) + xi) inside = !inside
            j = i
        }
        return inside
    }

    /** An area is {"polygon": [[lat, lon], ...]} or {"lat", "lon", "radiusKm"}. */
    fun ring(area: JSONObject): List<Pair<Double, Double>> {
        area.optJSONArray("polygon")?.let { p ->
            return (0 until p.length()).map { p.getJSONArray(it).let { a -> a.getDouble(0) to a.getDouble(1) } }
        }
        val lat = area.getDouble("lat"); val lon = area.getDouble("lon"); val r = area.optDouble("radiusKm", 25.0)
        return (0 until 24).map { move(lat, lon, it * 15.0, r) }
    }

    fun contains(area: JSONObject?, lat: Double, lon: Double): Boolean {
        area ?: return false
        if (area.has("polygon")) return inRing(lat, lon, ring(area))
        return km(lat, lon, area.getDouble("lat"), area.getDouble("lon")) <= area.optDouble("radiusKm", 25.0)
    }

    fun centre(area: JSONObject): Pair<Double, Double> {
        if (!area.has("polygon")) return area.getDouble("lat") to area.getDouble("lon")
        val r = ring(area)
        return r.sumOf { it.first } / r.size to r.sumOf { it.second } / r.size
    }

    /** GeoJSON Polygon of an area, longitude first, ring closed. */
    fun polygon(area: JSONObject): JSONObject {
        val r = ring(area).let { if (it.first() == it.last()) it else it + it.first() }
        return JSONObject().put("type", "Polygon")
            .put("coordinates", JSONArray().put(JSONArray(r.map { JSONArray().put(round(it.second, 4)).put(round(it.first, 4)) })))
    }

    fun bearing(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val p1 = Math.toRadians(lat1); val p2 = Math.toRadians(lat2); val dl = Math.toRadians(lon2 - lon1)
        val y = sin(dl) * cos(p2); val x = cos(p1) * sin(p2) - sin(p1) * cos(p2) * cos(dl)
        return (Math.toDegrees(atan2(y, x)) + 360.0) % 360.0
    }

    const val TWO_PI = 2 * PI
}

/** Time zones: the nearest scenario place or town within 400 km, else a whole-hour zone from longitude. */
object Zones {
    fun of(sc: Scenario, lat: Double, lon: Double): ZoneId {
        val near = (sc.places + sc.towns + sc.offices).filter { it.has("zone") }
            .minByOrNull { Geo.km(lat, lon, it.getDouble("lat"), it.getDouble("lon")) }
        if (near != null && Geo.km(lat, lon, near.getDouble("lat"), near.getDouble("lon")) <= 400.0)
            return ZoneId.of(near.getString("zone"))
        val h = Math.round(lon / 15.0).toInt()
        return ZoneId.of(if (h == 0) "GMT" else "Etc/GMT${if (h > 0) "-" else "+"}${kotlin.math.abs(h)}")
    }
}
