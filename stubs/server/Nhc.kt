// Stands in for: the National Hurricane Center feeds on www.nhc.noaa.gov: CurrentStorms.json, the
// forecast GIS layers (as GeoJSON, and as the KMZ files the app reads), the public advisory and discussion texts and the tropical
// weather outlooks. Storms and outlook texts come from the scenario's storms.json.
package server

import org.json.JSONArray
import org.json.JSONObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO
import kotlin.math.abs
import kotlin.math.roundToInt

object Nhc {
    private const val NHC = "https://www.nhc.noaa.gov"
    private const val H = 3_600_000L
    private val TAUS = listOf(0, 12, 24, 36, 48, 72, 96, 120)
    private val EASTERN = ZoneId.of("America/New_York")

    private class Storm(val o: JSONObject, val issued: Long) {
        val id = o.optString("id", "al012025").lowercase(Locale.US)
        val bin = o.optString("binNumber", "AT1")
        val name = o.optString("name", "One")
        val wind = o.optInt("windKt", 65)
        val adv = o.optString("advisory", "1")
        fun cls(kt: Int) = o.optString("classification").takeIf { it.isNotBlank() && kt == wind }
            ?: when { kt < 34 -> "TD"; kt < 64 -> "TS"; else -> "HU" }
        fun word(c: String) = when (c) { "HU" -> "Hurricane"; "TS" -> "Tropical Storm"; "TD" -> "Tropical Depression"; "PTC" -> "Potential Tropical Cyclone"; else -> "Subtropical Storm" }

        /** Forecast points: the scenario's track, else straight-line motion with a rise then decay. */
        fun points(): List<Triple<Int, Pair<Double, Double>, Int>> {
            o.optJSONArray("track")?.let { t ->
                return (0 until t.length()).map { t.getJSONObject(it) }.map {
                    Triple(it.getInt("hour"), it.getDouble("lat") to it.getDouble("lon"), it.optInt("windKt", wind))
                }
            }
            return TAUS.map { h ->
                val pos = Geo.move(o.getDouble("lat"), o.getDouble("lon"), o.optDouble("moveDeg", 315.0), o.optDouble("moveMph", 10.0) * 1.609344 * h)
                val kt = if (h <= 48) wind + wind * h / 480 else (wind * 1.1 * (1 - (h - 48) / 150.0)).roundToInt()
                Triple(h, pos, (kt / 5.0).roundToInt() * 5)
            }
        }
    }

    private fun storms(r: Req): List<Storm> {
        val a = r.sc.storms?.optJSONArray("storms") ?: return emptyList()
        val cycle = r.now - Math.floorMod(r.now - 3 * H, 6 * H)
        return (0 until a.length()).map { a.getJSONObject(it) }.map { Storm(it, Scenario.time(it.opt("issued"), r.now) ?: cycle) }
            .filter { it.issued <= r.now }
    }

    private fun latText(v: Double) = "%.1f%s".format(Locale.US, abs(v), if (v >= 0) "N" else "S")
    private fun lonText(v: Double) = "%.1f%s".format(Locale.US, abs(v), if (v >= 0) "E" else "W")

    fun route(r: Req): Resp {
        val p = r.path
        return when {
            p == "/CurrentStorms.json" -> current(r)
            p.startsWith("/gis/forecast/") && p.endsWith(".kmz") -> kmz(r, p.removePrefix("/gis/forecast/").removeSuffix(".kmz"))
            p.startsWith("/gis/forecast/") -> gis(r, p.removePrefix("/gis/forecast/").removeSuffix(".geojson"))
            p.startsWith("/text/MIATCP") || p.startsWith("/text/MIATCD") -> advisory(r, p)
            Regex("^/text/\\w{3}TWO(AT|EP|CP)\\.shtml$").matches(p) -> outlook(r, p.substring(p.length - 8, p.length - 6))
            // Any /xgtwo/ PNG here is a blank black 64 by 48 image. NHC serves the drawn tropical
            // weather outlook graphic at those paths.
            p.startsWith("/xgtwo/") && p.endsWith(".png") -> Resp(200, "image/png",
                ByteArrayOutputStream().also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray())
            else -> notFound(p)
        }
    }

    private fun current(r: Req): Resp {
        val list = JSONArray()
        for (s in storms(r)) {
            val o = s.o
            val lat = o.getDouble("lat"); val lon = o.getDouble("lon")
            fun layer(kind: String, kmz: String) = JSONObject().put("advNum", s.adv).put("issuance", iso(s.issued))
                .put("geojsonFile", "$NHC/gis/forecast/${s.id}_$kind.geojson").put("kmzFile", "$NHC/gis/forecast/${s.id}_$kmz.kmz")
            list.put(JSONObject().put("id", s.id).put("binNumber", s.bin).put("name", s.name).put("classification", s.cls(s.wind))
                .put("intensity", s.wind.toString()).put("pressure", o.optInt("pressureMb", 990).toString())
                .put("latitude", latText(lat)).put("longitude", lonText(lon)).put("latitudeNumeric", lat).put("longitudeNumeric", lon)
                .put("movementDir", o.optInt("moveDeg", 315)).put("movementSpeed", o.optInt("moveMph", 10)).put("lastUpdate", iso(s.issued))
                .put("publicAdvisory", JSONObject().put("advNum", s.adv).put("issuance", iso(s.issued)).put("url", "$NHC/text/MIATCP${s.bin}.shtml"))
                .put("forecastDiscussion", JSONObject().put("advNum", s.adv).put("issuance", iso(s.issued)).put("url", "$NHC/text/MIATCD${s.bin}.shtml"))
                .put("forecastGraphics", JSONObject().put("advNum", s.adv).put("issuance", iso(s.issued))
                    .put("url", "$NHC/refresh/graphics_${s.bin.lowercase()}+shtml/"))
                .put("forecastTrack", layer("5day_pts", "TRACK")).put("trackCone", layer("5day_pgn", "CONE"))
                .put("windWatchesWarnings", layer("ww_wwlin", "WW")))
        }
        return json(JSONObject().put("activeStorms", list))
    }

    private fun feature(geom: JSONObject, props: JSONObject) = JSONObject().put("type", "Feature").put("geometry", geom).put("properties", props)
    private fun pt(p: Pair<Double, Double>) = JSONArray().put(round(p.second, 2)).put(round(p.first, 2))

    /** {id}_5day_pts, {id}_5day_lin, {id}_5day_pgn and {id}_ww_wwlin, with the shapefiles' field names. */
    private fun gis(r: Req, name: String): Resp {
        val id = name.substringBefore('_')
        val kind = name.substringAfter('_')
        val s = storms(r).firstOrNull { it.id == id } ?: return notFound(name)
        val pts = s.points()
        val feats = JSONArray()
        val fmt = DateTimeFormatter.ofPattern("h:mm a EEE", Locale.US)
        when (kind) {
            "5day_pts" -> for ((h, p, kt) in pts) {
                val t = Instant.ofEpochMilli(s.issued + h * H).atZone(EASTERN)
                feats.put(feature(JSONObject().put("type", "Point").put("coordinates", pt(p)), JSONObject()
                    .put("ADVISNUM", s.adv).put("STORMNAME", s.name).put("STORMTYPE", s.cls(kt)).put("TAU", h)
                    .put("MAXWIND", kt).put("GUST", (kt * 1.2 / 5).roundToInt() * 5).put("MSLP", if (h == 0) s.o.optInt("pressureMb", 990) else 9999)
                    .put("DVLBL", when { kt >= 96 -> "M"; kt >= 64 -> "H"; kt >= 34 -> "S"; else -> "D" })
                    .put("DATELBL", fmt.format(t)).put("FLDATELBL", DateTimeFormatter.ofPattern("yyyy-MM-dd h:mm a EEE z", Locale.US).format(t))
                    .put("VALIDTIME", DateTimeFormatter.ofPattern("dd/HHmm").withZone(ZoneOffset.UTC).format(t))))
            }
            "5day_lin" -> feats.put(feature(JSONObject().put("type", "LineString").put("coordinates", JSONArray(pts.map { pt(it.second) })),
                JSONObject().put("STORMNAME", s.name).put("ADVISNUM", s.adv)))
            "5day_pgn" -> {
                // Circles of growing radius along the track, joined by their side tangents.
                val left = ArrayList<Pair<Double, Double>>(); val right = ArrayList<Pair<Double, Double>>()
                for ((i, e) in pts.withIndex()) {
                    val (h, p, _) = e
                    val next = pts.getOrNull(i + 1)?.second ?: p
                    val prev = pts.getOrNull(i - 1)?.second ?: p
                    val dir = Geo.bearing(prev.first, prev.second, next.first, next.second)
                    // The cone half-width grows linearly, 20 km plus 3.2 km per forecast hour, so
                    // it is 20 km at tau 0 and 404 km at tau 120. NHC instead sizes its cone
                    // circles from historical official track-error statistics for each basin.
                    val km = 20 + 3.2 * h
                    left += Geo.move(p.first, p.second, dir - 90, km); right += Geo.move(p.first, p.second, dir + 90, km)
                }
                val ring = left + right.reversed() + left.first()
                feats.put(feature(JSONObject().put("type", "Polygon").put("coordinates", JSONArray().put(JSONArray(ring.map { pt(it) }))),
                    JSONObject().put("STORMNAME", s.name).put("ADVISNUM", s.adv)))
            }
            "ww_wwlin" -> s.o.optJSONArray("warnings")?.let { w ->
                for (i in 0 until w.length()) {
                    val x = w.getJSONObject(i); val line = x.getJSONArray("line")
                    feats.put(feature(JSONObject().put("type", "LineString")
                        .put("coordinates", JSONArray((0 until line.length()).map { line.getJSONArray(it).let { q -> pt(q.getDouble(0) to q.getDouble(1)) } })),
                        JSONObject().put("TCWW", x.optString("kind", "TWR")).put("STORMNAME", s.name).put("ADVISNUM", s.adv)))
                }
            }
            else -> return notFound(name)
        }
        return json(JSONObject().put("type", "FeatureCollection").put("features", feats), 200, "application/geo+json")
    }

    /**
     * {id}_TRACK.kmz (track line and forecast points), {id}_CONE.kmz and {id}_WW.kmz: one KML each with
     * the GeoJSON layers' shapes; points carry the KML fields tau, maxWnd, gust (kt), dvlbl, stormType
     * and fldatelbl, and watch/warning lines are named by their kind ("Hurricane Warning").
     */
    private fun kmz(r: Req, name: String): Resp {
        val id = name.substringBefore('_')
        val layers = when (name.substringAfter('_')) {
            "TRACK" -> listOf("5day_lin", "5day_pts"); "CONE" -> listOf("5day_pgn"); "WW" -> listOf("ww_wwlin")
            else -> return notFound(name)
        }
        fun coords(a: JSONArray) = (0 until a.length()).joinToString(" ") { a.getJSONArray(it).let { c -> "${c.get(0)},${c.get(1)},0" } }
        // The KML holds only placemarks with geometry, warning names and point data, with no Style
        // elements or descriptions. NHC's KMZ files style each layer and describe the forecast
        // points.
        val kml = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document>\n")
        for (layer in layers) {
            val res = gis(r, "${id}_$layer")
            if (res.status != 200) return res
            val feats = JSONObject(String(res.body)).getJSONArray("features")
            for (i in 0 until feats.length()) {
                val g = feats.getJSONObject(i).getJSONObject("geometry")
                val pr = feats.getJSONObject(i).getJSONObject("properties")
                kml.append("<Placemark>")
                if (pr.has("TCWW")) kml.append("<name>").append(warningWords(pr.getString("TCWW"))).append("</name>")
                if (pr.has("TAU")) {
                    kml.append("<ExtendedData>")
                    for ((k, f) in listOf("tau" to "TAU", "maxWnd" to "MAXWIND", "gust" to "GUST", "mslp" to "MSLP", "dvlbl" to "DVLBL", "stormType" to "STORMTYPE", "fldatelbl" to "FLDATELBL"))
                        kml.append("<Data name=\"").append(k).append("\"><value>").append(pr.get(f)).append("</value></Data>")
                    kml.append("</ExtendedData>")
                }
                when (g.getString("type")) {
                    "Point" -> kml.append("<Point><coordinates>").append(g.getJSONArray("coordinates").let { "${it.get(0)},${it.get(1)},0" }).append("</coordinates></Point>")
                    "LineString" -> kml.append("<LineString><coordinates>").append(coords(g.getJSONArray("coordinates"))).append("</coordinates></LineString>")
                    else -> kml.append("<Polygon><outerBoundaryIs><LinearRing><coordinates>").append(coords(g.getJSONArray("coordinates").getJSONArray(0)))
                        .append("</coordinates></LinearRing></outerBoundaryIs></Polygon>")
                }
                kml.append("</Placemark>\n")
            }
        }
        kml.append("</Document></kml>\n")
        val zip = ByteArrayOutputStream()
        ZipOutputStream(zip).use { z -> z.putNextEntry(ZipEntry("$name.kml")); z.write(kml.toString().toByteArray()); z.closeEntry() }
        return Resp(200, "application/vnd.google-earth.kmz", zip.toByteArray())
    }

    private fun pre(text: String) = text("<html><body><pre>\n$text</pre></body></html>", 200, "text/html; charset=utf-8")
    private fun stamp(t: Long) = DateTimeFormatter.ofPattern("hmm a z EEE MMM dd yyyy", Locale.US).format(Instant.ofEpochMilli(t).atZone(EASTERN)).uppercase()

    private fun warningWords(k: String) = when (k) {
        "HWR" -> "Hurricane Warning"; "HWA" -> "Hurricane Watch"; "TWR" -> "Tropical Storm Warning"; "TWA" -> "Tropical Storm Watch"
        else -> "Storm Surge Warning"
    }

    private fun advisory(r: Req, p: String): Resp {
        val bin = p.removePrefix("/text/MIATCP").removePrefix("/text/MIATCD").removeSuffix(".shtml")
        val s = storms(r).firstOrNull { it.bin.equals(bin, true) } ?: return notFound(p)
        val o = s.o
        val lat = o.getDouble("lat"); val lon = o.getDouble("lon")
        val title = "${s.word(s.cls(s.wind))} ${s.name}"
        val near = r.sc.places.minByOrNull { Geo.km(lat, lon, it.getDouble("lat"), it.getDouble("lon")) }
        val mph = (s.wind * 1.15078 / 5).roundToInt() * 5
        // The discussion here has only a header, one sentence on motion and the sign-off. NHC
        // discussions give the forecaster's reasoning and a table of forecast positions and
        // maximum winds.
        if (p.startsWith("/text/MIATCD")) return pre("000\nWTNT45 KNHC\nTCD${s.bin}\n\n$title Discussion Number ${s.adv}\nNWS National Hurricane Center Miami FL       ${s.id.uppercase()}\n" +
            "${stamp(s.issued)}\n\nThe system is moving toward the ${compass(o.optDouble("moveDeg", 315.0))} at about ${o.optInt("moveMph", 10)} mph, " +
            "and this motion is expected to continue for the next couple of days.\n\n$$\nForecaster Stand-in\n")
        val sb = StringBuilder()
        sb.append("000\nWTNT35 KNHC ").append(DateTimeFormatter.ofPattern("ddHHmm").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(s.issued)))
            .append("\nTCP${s.bin}\n\nBULLETIN\n$title Advisory Number ${s.adv}\nNWS National Hurricane Center Miami FL       ${s.id.uppercase()}\n")
            .append(stamp(s.issued)).append("\n\n...${s.name.uppercase()} MOVING ${compass(o.optDouble("moveDeg", 315.0)).uppercase()}...\n\n")
            .append("SUMMARY OF ${stamp(s.issued).split(' ').take(3).joinToString(" ")}...")
            .append(DateTimeFormatter.ofPattern("HHmm").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(s.issued))).append(" UTC...INFORMATION\n")
            .append("----------------------------------------------\n")
            .append("LOCATION...${latText(lat)} ${lonText(lon)}\n")
        near?.let {
            val km = Geo.km(it.getDouble("lat"), it.getDouble("lon"), lat, lon)
            sb.append("ABOUT ${(km / 1.609344 / 5).roundToInt() * 5} MI...${(km / 5).roundToInt() * 5} KM ${compass(Geo.bearing(it.getDouble("lat"), it.getDouble("lon"), lat, lon)).uppercase()} OF ${it.getString("name").uppercase()}\n")
        }
        sb.append("MAXIMUM SUSTAINED WINDS...$mph MPH...${(mph * 1.609344 / 5).roundToInt() * 5} KM/H\n")
            .append("PRESENT MOVEMENT...${compass(o.optDouble("moveDeg", 315.0)).uppercase()} OR ${o.optInt("moveDeg", 315)} DEGREES AT ${o.optInt("moveMph", 10)} MPH...${(o.optInt("moveMph", 10) * 1.609344).roundToInt()} KM/H\n")
            .append("MINIMUM CENTRAL PRESSURE...${o.optInt("pressureMb", 990)} MB...${"%.2f".format(Locale.US, o.optInt("pressureMb", 990) * 0.02953)} INCHES\n\n")
            .append("WATCHES AND WARNINGS\n--------------------\nCHANGES WITH THIS ADVISORY:\n\nNone.\n\nSUMMARY OF WATCHES AND WARNINGS IN EFFECT:\n\n")
        val ww = o.optJSONArray("warnings")
        if (ww == null || ww.length() == 0) sb.append("There are no coastal watches or warnings in effect.\n\n")
        else for (i in 0 until ww.length()) ww.getJSONObject(i).let { w ->
            sb.append("A ${warningWords(w.optString("kind", "TWR"))} is in effect for...\n* ${w.optString("area", "the coast near " + (near?.optString("name") ?: "the storm"))}\n\n")
        }
        sb.append("DISCUSSION AND OUTLOOK\n----------------------\nAt ${stamp(s.issued).split(' ').take(3).joinToString(" ")}, the center of $title was located near latitude ")
            .append("%.1f %s, longitude %.1f %s. ".format(Locale.US, abs(lat), if (lat >= 0) "North" else "South", abs(lon), if (lon >= 0) "East" else "West"))
            .append("Maximum sustained winds are near $mph mph.\n\n")
            .append("HAZARDS AFFECTING LAND\n----------------------\nWIND:  ${if (s.wind >= 64) "Hurricane" else "Tropical storm"} conditions are expected within the warning area.\n\n")
            .append("RAINFALL:  Heavy rain may cause flash flooding near the track.\n\n")
            .append("NEXT ADVISORY\n-------------\nNext complete advisory at ${stamp(s.issued + 6 * H).split(' ').take(3).joinToString(" ")}.\n\n$$\nForecaster Stand-in\n")
        return pre(sb.toString())
    }

    private fun compass(deg: Double) = listOf("north", "north-northeast", "northeast", "east-northeast", "east", "east-southeast", "southeast",
        "south-southeast", "south", "south-southwest", "southwest", "west-southwest", "west", "west-northwest", "northwest", "north-northwest")[
        (((deg % 360 + 360) % 360) / 22.5).roundToInt() % 16]

    private fun outlook(r: Req, basin: String): Resp {
        val issued = r.now - Math.floorMod(r.now, 6 * H)
        val own = r.sc.storms?.optJSONArray("outlooks")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            ?.firstOrNull { it.optString("basin").equals(basin, true) }?.optString("text")
        val active = storms(r).filter { it.bin.take(2).equals(basin, true) }
        val body = own ?: ((active.joinToString("") { s ->
            "Active Systems:\nThe National Hurricane Center is issuing advisories on ${s.word(s.cls(s.wind))} ${s.name}, located near " +
                "${latText(s.o.getDouble("lat"))} ${lonText(s.o.getDouble("lon"))}.\n\n"
        }) + "Tropical cyclone formation is not expected during the next 7 days.")
        val where = when (basin) { "AT" -> "the North Atlantic...Caribbean Sea and the Gulf of America"; "EP" -> "the eastern and central North Pacific east of 180 longitude"; else -> "the central North Pacific" }
        return pre("000\nAB${if (basin == "AT") "NT" else "PZ"}20 K${if (basin == "CP") "HFO" else "NHC"}\nTWO$basin\n\nTropical Weather Outlook\n" +
            "NWS National Hurricane Center Miami FL\n${stamp(issued)}\n\nFor $where:\n\n$body\n\n$$\nForecaster Stand-in\n")
    }
}
