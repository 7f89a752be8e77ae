package com.allalia.weather.data

import android.content.Context
import java.io.ByteArrayInputStream
import java.time.Instant
import java.util.zip.ZipInputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONArray
import org.json.JSONObject

/**
 * Tropical storms for the Storm Center: the National Hurricane Center's active storms with their
 * forecast track, cone, coastal watches and warnings (KMZ) and public advisory, plus the tropical
 * weather outlooks (the text products). [sample] gives an archived storm from the app's assets.
 */
object Storms {
    private const val CURRENT = "https://www.nhc.noaa.gov/CurrentStorms.json"
    private val OUTLOOK_PAGES = listOf("https://www.nhc.noaa.gov/text/MIATWOAT.shtml", "https://www.nhc.noaa.gov/text/MIATWOEP.shtml")
    private val PLACEMARK = Regex("<Placemark\\b.*?</Placemark>", RegexOption.DOT_MATCHES_ALL)
    private val COORDS = Regex("<coordinates>(.*?)</coordinates>", RegexOption.DOT_MATCHES_ALL)
    private val PRE = Regex("<pre[^>]*>(.*?)</pre>", RegexOption.DOT_MATCHES_ALL)
    private val POINTS16 = arrayOf("N", "NNE", "NE", "ENE", "E", "ESE", "SE", "SSE", "S", "SSW", "SW", "WSW", "W", "WNW", "NW", "NNW")

    /** Active storms and outlooks; throws when the storm list can't be fetched. A storm whose
     *  extra files fail still comes with what it has. */
    suspend fun load(context: Context? = null): StormData = coroutineScope {
        val outlooks = OUTLOOK_PAGES.map { url ->
            async { runCatching { PRE.findAll(Http.get(url)).mapNotNull { parseOutlook(it) }.toList() }.getOrDefault(emptyList()) }
        }
        val list = JSONObject(Http.get(CURRENT, "application/json", true)).optJSONArray("activeStorms") ?: JSONArray()
        val storms = (0 until list.length()).map { i ->
            async { storm(list.getJSONObject(i), false) { key, url -> fetchText(key, url) } }
        }.awaitAll()
        StormData(storms, outlooks.awaitAll().flatten(), System.currentTimeMillis(), false)
    }

    /** The archived storm of `storm_sample.json` in the assets; its KML and advisory are inline. */
    fun sample(context: Context): StormData {
        val root = JSONObject(context.assets.open("storm_sample.json").use { String(it.readBytes(), Charsets.UTF_8) })
        val list = root.getJSONArray("activeStorms")
        val storms = runBlocking {
            (0 until list.length()).map { i -> list.getJSONObject(i).let { o -> storm(o, true) { key, _ -> o.optString(key).ifBlank { null } } } }
        }
        return StormData(storms, emptyList(), root.optLong("fetchedAt", 0L), true)
    }

    /** Every storm with its distance and warnings relative to the point, nearest first. */
    fun all(data: StormData?, lat: Double, lon: Double): List<StormNear> =
        (data?.storms ?: emptyList()).map { near(it, lat, lon) }.sortedBy { it.distKm }

    fun near(storm: Storm, lat: Double, lon: Double): StormNear {
        val distKm = km(lat, lon, storm.pos.lat, storm.pos.lon)
        val bearing = Geo.bearingDeg(lat, lon, storm.pos.lat, storm.pos.lon).roundToInt() % 360
        val inCone = storm.cone.any { inRing(lat, lon, it) }
        // The nearest watch or warning line within 150 km of the point.
        val ww = storm.ww.mapNotNull { w -> w.line.minOfOrNull { km(lat, lon, it.lat, it.lon) }?.let { w.kind to it } }
            .filter { it.second <= 150.0 }.minByOrNull { it.second }
        return StormNear(storm, distKm, bearing, inCone, ww?.first, ww?.second)
    }

    /** The storm map page's data: the place, and each storm's position, cone, track, points and lines. */
    fun mapJson(storms: List<StormNear>, location: LatLon?, placeName: String?, sample: Boolean): String {
        fun pt(p: LatLon) = JSONArray().put(p.lat).put(p.lon)
        fun line(l: List<LatLon>) = JSONArray().also { a -> l.forEach { a.put(pt(it)) } }
        val arr = JSONArray()
        for (n in storms) {
            val s = n.storm
            arr.put(
                JSONObject().put("id", s.id).put("name", s.name).put("title", s.title).put("badge", s.badge)
                    .put("windMph", s.windMph).put("pos", pt(s.pos))
                    .put("cone", JSONArray().also { a -> s.cone.forEach { a.put(line(it)) } })
                    .put("track", line(s.track))
                    .put("points", JSONArray().also { a ->
                        s.points.forEach { p ->
                            a.put(JSONObject().put("pos", pt(p.pos)).put("hour", p.hour).put("label", p.label)
                                .put("type", p.type).put("windMph", p.windMph ?: JSONObject.NULL))
                        }
                    })
                    .put("ww", JSONArray().also { a -> s.ww.forEach { a.put(JSONObject().put("kind", it.kind).put("line", line(it.line))) } }),
            )
        }
        val place = location?.let { JSONObject().put("lat", it.lat).put("lon", it.lon).put("name", placeName ?: JSONObject.NULL) }
        return JSONObject().put("sample", sample).put("place", place ?: JSONObject.NULL).put("storms", arr).toString()
    }

    /** 16-point compass word for a bearing in degrees. */
    @JvmStatic
    fun compass(deg: Int): String = POINTS16[((Math.floorMod(deg, 360) + 11.25) / 22.5).toInt() % 16]

    /** KML `lon,lat[,alt]` tuples separated by white space. Malformed tuples are skipped. */
    fun coords(s: String): List<LatLon> = s.trim().split(Regex("\\s+")).mapNotNull { t ->
        val p = t.split(",")
        val lon = p.getOrNull(0)?.toDoubleOrNull() ?: return@mapNotNull null
        val lat = p.getOrNull(1)?.toDoubleOrNull() ?: return@mapNotNull null
        LatLon(lat, lon)
    }

    /** A forecast point placemark of the track KML, or null without coordinates. Winds come in knots. */
    fun parsePoint(placemark: String): StormPoint? {
        val pos = COORDS.find(placemark)?.let { coords(it.groupValues[1]).firstOrNull() } ?: return null
        val kt = data(placemark, "maxWnd")?.toIntOrNull()
        val gustKt = data(placemark, "gust")?.toIntOrNull()
        return StormPoint(
            pos, data(placemark, "tau")?.toIntOrNull() ?: 0, data(placemark, "dvlbl") ?: "",
            data(placemark, "fldatelbl") ?: data(placemark, "advisoryDate") ?: "",
            kt, kt?.let { mph(it) }, gustKt?.let { mph(it) }, data(placemark, "stormType") ?: "",
        )
    }

    /** A tropical weather outlook product (the text of its page's `<pre>`), or null for other text.
     *  The basin comes from its "For the ...:" line, the issue time from the line after the office. */
    fun parseOutlook(m: MatchResult): Outlook? {
        val t = m.groupValues[1].replace("\r", "")
        if (!t.contains("Tropical Weather Outlook", true)) return null
        val lines = t.lines().map { it.trim() }
        val forLine = lines.firstOrNull { it.startsWith("For ") } ?: ""
        val (basin, code, page) = when {
            forLine.contains("Atlantic", true) -> Triple("Atlantic", "atl", "atlc")
            forLine.contains("eastern", true) -> Triple("Eastern Pacific", "pac", "epac")
            else -> Triple("Central Pacific", "cpac", "cpac")
        }
        val issued = lines.indexOfFirst { it.startsWith("NWS ") }.let { lines.getOrNull(it + 1) }.orEmpty()
        val body = t.substringAfter(forLine, t).substringBefore("$$").trim()
        return Outlook(
            basin, text(body), "https://www.nhc.noaa.gov/xgtwo/two_${code}_2d0.png",
            "https://www.nhc.noaa.gov/xgtwo/two_${code}_7d0.png", "https://www.nhc.noaa.gov/gtwo.php?basin=$page&fdays=7", issued,
        )
    }

    /** A watch or warning line placemark: its name is the kind. Null without a name or a line. */
    fun parseWatchWarning(placemark: String): WatchWarning? {
        val kind = Regex("<name>(.*?)</name>", RegexOption.DOT_MATCHES_ALL).find(placemark)?.groupValues?.get(1)
            ?.let { text(it) }?.takeIf { it.isNotEmpty() } ?: return null
        val line = COORDS.find(placemark)?.let { coords(it.groupValues[1]) }?.takeIf { it.size >= 2 } ?: return null
        return WatchWarning(kind, ArrayList(line))
    }

    /** One storm of the NHC list; [text] gives the KML or advisory text behind a key's URL. */
    private suspend fun storm(o: JSONObject, sample: Boolean, text: suspend (String, String?) -> String?): Storm {
        fun url(k: String) = o.optJSONObject(k)?.optString("kmzFile")?.ifBlank { null }
        val track = runCatching { text("trackKml", url("forecastTrack")) }.getOrNull()
        val cone = runCatching { text("coneKml", url("trackCone")) }.getOrNull()
        val ww = runCatching { text("wwKml", url("windWatchesWarnings")) }.getOrNull()
        val adv = o.optJSONObject("publicAdvisory")
        val advText = runCatching { text("advisoryText", adv?.optString("url")?.ifBlank { null }) }.getOrNull()
        val placemarks = track?.let { PLACEMARK.findAll(it).map { m -> m.value }.toList() } ?: emptyList()
        return Storm(
            o.getString("id"), o.optString("name"), o.optString("classification"),
            o.optString("intensity").toIntOrNull() ?: 0, o.optString("pressure").toIntOrNull(),
            LatLon(o.getDouble("latitudeNumeric"), o.getDouble("longitudeNumeric")),
            o.opt("movementDir")?.toString()?.toIntOrNull(), o.opt("movementSpeed")?.toString()?.toIntOrNull(),
            runCatching { Instant.parse(o.getString("lastUpdate")) }.getOrNull(),
            adv?.optString("advNum")?.ifBlank { null }, adv?.optString("url")?.ifBlank { null },
            o.optJSONObject("forecastGraphics")?.optString("url")?.ifBlank { null },
            cone?.let { COORDS.findAll(it).map { m -> coords(m.groupValues[1]) }.filter { r -> r.size >= 3 }.toList() } ?: emptyList(),
            placemarks.filter { it.contains("<LineString") }.flatMap { p -> COORDS.find(p)?.let { coords(it.groupValues[1]) } ?: emptyList() },
            placemarks.filter { it.contains("<Point") }.mapNotNull { parsePoint(it) },
            ww?.let { PLACEMARK.findAll(it).map { m -> m.value }.filter { p -> p.contains("<LineString") }.mapNotNull { p -> parseWatchWarning(p) }.toList() } ?: emptyList(),
            advText?.let { parseAdvisory(it) },
            sample,
        )
    }

    /** A KMZ's first KML file, or a public advisory page's text. */
    private suspend fun fetchText(key: String, url: String?): String? {
        url ?: return null
        if (key == "advisoryText") {
            val page = Http.get(url)
            return Regex("<pre[^>]*>(.*?)</pre>", RegexOption.DOT_MATCHES_ALL).find(page)?.groupValues?.get(1) ?: page
        }
        ZipInputStream(ByteArrayInputStream(Http.getBytes(url))).use { zip ->
            while (true) {
                val e = zip.nextEntry ?: return null
                if (e.name.endsWith(".kml", true)) return String(zip.readBytes(), Charsets.UTF_8)
            }
        }
    }

    /**
     * A public advisory: number, issue time, the `...HEADLINE...` lines, the summary's
     * `KEY...VALUE` lines, the watches and warnings in effect (one paragraph each), the hazards
     * (`NAME: text`), the next-advisory lines and the discussion.
     */
    private fun parseAdvisory(raw: String): Advisory {
        val t = raw.replace("\r", "")
        val sections = Regex("\\n([A-Z][A-Z ]+)\\n-{3,}\\n").let { rx ->
            val ms = rx.findAll(t).toList()
            ms.mapIndexed { i, m -> m.groupValues[1].trim() to t.substring(m.range.last + 1, ms.getOrNull(i + 1)?.range?.first ?: t.length) }.toMap()
        }
        fun paragraphs(s: String?) = (s ?: "").split(Regex("\\n\\s*\\n")).map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("$$") }
        val head = t.substringBefore("\nSUMMARY OF")
        val summary = sections.entries.firstOrNull { it.key.startsWith("SUMMARY OF") }?.value
            ?: t.substringAfter("INFORMATION\n", "").substringAfter("\n").substringBefore("\n\n")
        val wwText = sections["WATCHES AND WARNINGS"]?.substringAfter("IN EFFECT:", "")
        return Advisory(
            Regex("Advisory Number\\s+(\\w+)").find(t)?.groupValues?.get(1),
            Regex("^(\\d{3,4} [AP]M .+ \\d{4})$", RegexOption.MULTILINE).find(head)?.groupValues?.get(1)?.trim(),
            Regex("^\\.\\.\\.(.+?)\\.\\.\\.$", RegexOption.MULTILINE).findAll(head).map { text(it.groupValues[1]) }.toList(),
            ArrayList(summary.lines().filter { it.contains("...") }.map { l ->
                if (l.startsWith("ABOUT")) "Where" to l.replace("...", " / ")
                else words(l.substringBefore("...")) to l.substringAfter("...").replace("...", " / ")
            }),
            ArrayList(paragraphs(wwText).filter { it.contains("in effect", true) }),
            ArrayList(paragraphs(sections["HAZARDS AFFECTING LAND"]).mapNotNull { p ->
                p.substringBefore(":", "").takeIf { it.isNotEmpty() && it.length < 40 }?.let { words(it) to text(p.substringAfter(":")) }
            }),
            ArrayList(paragraphs(sections["NEXT ADVISORY"]).flatMap { it.lines() }.map { it.trim() }.filter { it.isNotEmpty() }),
            paragraphs(sections["DISCUSSION AND OUTLOOK"]).joinToString("\n\n") { text(it) }.ifEmpty { null },
        )
    }

    /** Text without tags and basic entities, white space collapsed. */
    private fun text(s: String) = s.replace(Regex("<[^>]*>"), " ").replace("&lt;", "<").replace("&gt;", ">")
        .replace("&quot;", "\"").replace("&#39;", "'").replace("&nbsp;", " ").replace("&amp;", "&")
        .replace(Regex("\\s+"), " ").trim()

    /** "MAXIMUM SUSTAINED WINDS" → "Maximum Sustained Winds". */
    private fun words(s: String) = s.trim().lowercase().split(" ").joinToString(" ") { it.replaceFirstChar { c -> c.uppercase() } }

    /** `<Data name="key"><value>v</value>` of a placemark, case-insensitive, blank as null. */
    private fun data(p: String, key: String) =
        Regex("<Data name=\"$key\">\\s*<value>(.*?)</value>", setOf(RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL))
            .find(p)?.groupValues?.get(1)?.trim()?.takeIf { it.isNotEmpty() }

    private fun mph(kt: Int) = (kt * 1.15078).roundToInt()

    private fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double) = Geo.distanceMi(lat1, lon1, lat2, lon2) * 1.609344

    /** Ray casting over a closed ring of points. */
    private fun inRing(lat: Double, lon: Double, ring: List<LatLon>): Boolean {
        var inside = false
        var j = ring.size - 1
        for (i in ring.indices) {
            val a = ring[i]
            val b = ring[j]
            if ((a.lat > lat) != (b.lat > lat) && lon < (b.lon - a.lon) * (lat - a.lat) / (b.lat - a.lat) + a.lon) inside = !inside
            j = i
        }
        return inside
    }
}
