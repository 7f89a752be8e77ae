// Stands in for: every outside web service the app calls. One HTTP server on 127.0.0.1 (a free
// port) that answers /<original host>/<path>?<query>, the form com.allalia.weather.data.Http sends
// when the system property cwx.server holds this server's url. Answers are computed from the
// request, the clock and the scenario folder (see stubs/server/README.md), never canned.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class WxServer private constructor(scenario: File?) {
    /** One request as received. [target] is "host/path?query", as the app addressed it without "https://". */
    class Recorded(val method: String, val host: String, val path: String, val query: String?,
                   val headers: Map<String, String>, val body: String, val at: Long) {
        val target get() = host + path + (query?.let { "?$it" } ?: "")
        override fun toString() = "$method $target"
    }

    private class Failure(val match: String, val status: Int, val body: String, var left: Int)

    private val pool: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "wx-server").apply { isDaemon = true } }
    private val http: HttpServer = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).also {
        it.executor = pool
        it.createContext("/") { ex -> handle(ex) }
        it.start()
    }
    private val log = CopyOnWriteArrayList<Recorded>()
    private val failures = CopyOnWriteArrayList<Failure>()

    /** "http://127.0.0.1:PORT": the value for the cwx.server system property. */
    val url: String = "http://127.0.0.1:${http.address.port}"

    /** The scenario folder; swap it at any time (null = an empty world). Its relative times are anchored anew. */
    @Volatile var scenario: File? = scenario
        set(v) {
            field = v
            anchor = null
        }

    /** The now from which the scenario's relative times count: taken at the first request after a start or swap. */
    @Volatile private var anchor: Long? = null

    /** A fixed "now" (epoch ms) for the model and the scenario; null follows the real clock. */
    @Volatile var fixedNow: Long? = null

    fun now(): Long = fixedNow ?: System.currentTimeMillis()

    /** Moves a fixed clock on (starting from the real time when none was fixed). */
    fun advance(ms: Long) { fixedNow = now() + ms }

    /** Every request received so far, oldest first. */
    val requests: List<Recorded> get() = log.toList()

    /** The requests whose "host/path?query" contains [match], e.g. "weather-api.example/api/feedback". */
    fun requests(match: String): List<Recorded> = log.filter { match in it.target }

    fun clearRequests() = log.clear()

    /**
     * Answers requests whose "host/path?query" contains [match] with [status] (and [body]) instead,
     * [times] times (negative: until [clearFailures]).
     */
    fun failWith(match: String, status: Int, times: Int = -1, body: String = "") {
        failures += Failure(match, status, body, times)
    }

    fun clearFailures() = failures.clear()

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    private fun parse(raw: String?): Map<String, String> {
        val out = LinkedHashMap<String, String>()
        for (part in raw?.split('&') ?: emptyList()) {
            if (part.isEmpty()) continue
            val k = URLDecoder.decode(part.substringBefore('='), "UTF-8")
            if (k !in out) out[k] = URLDecoder.decode(part.substringAfter('=', ""), "UTF-8")
        }
        return out
    }

    private fun handle(ex: HttpExchange) {
        val resp = try {
            val full = ex.requestURI.rawPath
            val host = full.removePrefix("/").substringBefore('/')
            val path = "/" + full.removePrefix("/").substringAfter('/', "")
            val rawQuery = ex.requestURI.rawQuery
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.joinToString(",") }
            val body = ex.requestBody.readBytes()
            val rec = Recorded(ex.requestMethod, host, URLDecoder.decode(path, "UTF-8"), rawQuery, headers, body.toString(Charsets.UTF_8), now())
            log += rec
            val fail = failures.firstOrNull { it.left != 0 && it.match in rec.target }
            if (fail != null) {
                if (fail.left > 0) fail.left--
                Resp(fail.status, "text/plain", fail.body.toByteArray())
            } else {
                val now = now()
                val at = anchor ?: now.also { anchor = it }
                route(Req(ex.requestMethod, host, rec.path, parse(rawQuery), headers, body, Scenario.of(scenario, at), now, this))
            }
        } catch (t: Throwable) {
            System.err.println("wx-server: ${ex.requestURI}: $t")
            t.printStackTrace()
            Resp(500, "text/plain", (t.toString()).toByteArray())
        }
        ex.responseHeaders.add("Content-Type", resp.type)
        resp.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.sendResponseHeaders(resp.status, if (resp.body.isEmpty()) -1 else resp.body.size.toLong())
        if (resp.body.isNotEmpty()) ex.responseBody.use { it.write(resp.body) } else ex.close()
    }

    private fun route(r: Req): Resp = when (r.host) {
        "api.open-meteo.com" -> if (r.path == "/v1/forecast") OpenMeteo.forecast(r, false) else notFound(r.path)
        "archive-api.open-meteo.com" -> if (r.path == "/v1/archive" || r.path == "/v1/era5") OpenMeteo.forecast(r, true) else notFound(r.path)
        "air-quality-api.open-meteo.com" -> if (r.path == "/v1/air-quality") OpenMeteo.air(r) else notFound(r.path)
        "ensemble-api.open-meteo.com" -> if (r.path == "/v1/ensemble") OpenMeteo.ensemble(r) else notFound(r.path)
        "geocoding-api.open-meteo.com" -> if (r.path == "/v1/search") OpenMeteo.geocode(r) else notFound(r.path)
        "api.weather.gov" -> Nws.route(r)
        "www.spc.noaa.gov" -> Nws.spc(r)
        "mesonet.agron.iastate.edu" -> when {
            r.path == "/geojson/nexrad_attr.geojson" -> Nws.cells(r)
            r.path.startsWith("/cgi-bin/wms/nexrad/n0q") -> Images.n0q(r)
            r.path == "/data/gis/images/4326/USCOMP/n0q_0.json" -> Nws.compositeMeta(r)
            r.path.startsWith("/cache/tile.py/") -> Images.tile(r)
            else -> notFound(r.path)
        }
        "nowcoast.noaa.gov" -> if (r.path.startsWith("/geoserver/lightning_detection/")) Images.lightning(r) else notFound(r.path)
        "noaa-goes19.s3.amazonaws.com" -> Images.glm(r)
        "nominatim.openstreetmap.org" -> Nominatim.route(r)
        "www.nhc.noaa.gov" -> Nhc.route(r)
        "weather-api.example" -> AppBackend.route(r)
        "nowcast.example" -> if (r.path == "/v1/rain") Images.rain(r) else notFound(r.path)
        "server.arcgisonline.com", "services.arcgisonline.com", "tile.openstreetmap.org" -> Images.tile(r)
        else -> notFound("unknown host ${r.host}")
    }

    companion object {
        /** Starts a server on a free loopback port with [scenarioDir] (null = an empty world). */
        @JvmStatic
        fun start(scenarioDir: File? = null): WxServer = WxServer(scenarioDir)

        /** The default scenario shipped beside the sources, for the device host run. */
        @JvmStatic
        fun defaultScenario(root: File = File(".")): File = File(root, "stubs/server/scenario/default")

        /** Runs the server until killed: `server.WxServer [scenarioDir]`. */
        @JvmStatic
        fun main(args: Array<String>) {
            val s = start(args.firstOrNull()?.let { File(it) } ?: defaultScenario())
            println(s.url)
            Thread.currentThread().join()
        }
    }
}
