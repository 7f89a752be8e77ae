// Stands in for: the plumbing shared by the local replacements of the outside web services
// (request and response values, JSON and error helpers).
package server

import org.json.JSONArray
import org.json.JSONObject
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** One request as a service sees it: host and path of the original URL, its query, the scenario and "now". */
class Req(
    val method: String,
    val host: String,
    val path: String,
    val query: Map<String, String>,
    val headers: Map<String, String>,
    val body: ByteArray,
    val sc: Scenario,
    val now: Long,
    val server: WxServer,
) {
    /** A query value, matched without regard to case (WMS clients differ). */
    fun q(name: String): String? = query[name] ?: query.entries.firstOrNull { it.key.equals(name, true) }?.value
    fun d(name: String): Double? = q(name)?.toDoubleOrNull()
    fun i(name: String): Int? = q(name)?.toIntOrNull()
    fun list(name: String): List<String> = q(name)?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
    val text get() = body.toString(Charsets.UTF_8)
}

class Resp(val status: Int, val type: String, val body: ByteArray, val headers: Map<String, String> = emptyMap())

fun json(o: Any, status: Int = 200, type: String = "application/json") = Resp(status, type, o.toString().toByteArray())
fun text(s: String, status: Int = 200, type: String = "text/plain; charset=utf-8") = Resp(status, type, s.toByteArray())
fun png(bytes: ByteArray) = Resp(200, "image/png", bytes)

/** Open-Meteo's error shape. */
fun meteoError(reason: String) = json(JSONObject().put("error", true).put("reason", reason), 400)

/** A problem+json body as api.weather.gov sends it. */
fun nwsProblem(status: Int, title: String, detail: String) = json(
    JSONObject().put("correlationId", "stand-in").put("title", title).put("type", "https://api.weather.gov/problems/$title".replace(' ', '-'))
        .put("status", status).put("detail", detail).put("instance", "https://api.weather.gov/requests/stand-in"),
    status, "application/problem+json",
)

fun notFound(what: String) = json(JSONObject().put("error", "not found").put("path", what), 404)

fun iso(ms: Long): String = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochMilli(ms).atOffset(ZoneOffset.UTC).withNano(0))
/** An instant at the wall-clock offset of [zone], as api.weather.gov writes alert times. */
fun iso(ms: Long, zone: java.time.ZoneId): String =
    DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(Instant.ofEpochMilli(ms - Math.floorMod(ms, 1000L)).atZone(zone).toOffsetDateTime())

fun isoZ(ms: Long): String = DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(ms - ms % 1000))

fun jarr(items: Iterable<Any?>) = JSONArray().also { a -> items.forEach { a.put(it ?: JSONObject.NULL) } }

fun round(v: Double, places: Int): Double {
    val f = Math.pow(10.0, places.toDouble())
    return Math.round(v * f) / f
}
