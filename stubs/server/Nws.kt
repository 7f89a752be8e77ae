// Stands in for: api.weather.gov (points, active alerts by point and event, products by type,
// location and id, stations and their observations), the SPC day-1 outlook layers on
// www.spc.noaa.gov, and the IEM storm-cell attributes and composite metadata on
// mesonet.agron.iastate.edu. Alerts, watches, outlook areas and cells come from the scenario;
// observations and the forecast discussion come from WxModel.
package server

import org.json.JSONArray
import org.json.JSONObject
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt

object Nws {
    private const val API = "https://api.weather.gov"
    private const val H = 3_600_000L

    class Office(val cwa: String, val name: String, val state: String, val lat: Double, val lon: Double, val zone: ZoneId, val o: JSONObject)

    fun office(sc: Scenario, lat: Double, lon: Double): Office? {
        val o = sc.offices.minByOrNull { Geo.km(lat, lon, it.getDouble("lat"), it.getDouble("lon")) } ?: return null
        if (Geo.km(lat, lon, o.getDouble("lat"), o.getDouble("lon")) > o.optDouble("radiusKm", 600.0)) return null
        return Office(o.getString("cwa"), o.optString("name", o.getString("cwa")), o.optString("state", "NY"),
            o.getDouble("lat"), o.getDouble("lon"), o.optString("zone").takeIf { it.isNotBlank() }?.let { ZoneId.of(it) }
                ?: Zones.of(sc, lat, lon), o)
    }

    /** County code of a point: a listed county whose area holds it, else one computed from its 0.25° cell. */
    fun county(sc: Scenario, lat: Double, lon: Double): String {
        val off = office(sc, lat, lon)
        off?.o?.optJSONArray("counties")?.let { a ->
            for (i in 0 until a.length()) a.optJSONObject(i)?.let { c -> if (Geo.contains(c.optJSONObject("area"), lat, lon)) return c.getString("code") }
        }
        // The code comes from the point's 0.25° cell, not from county shapes, so unlisted counties
        // here are grid cells whose numbers do not match real county codes.
        val il = floor(lat / 0.25).toInt(); val io = floor(lon / 0.25).toInt()
        return "%sC%03d".format(Locale.US, off?.state ?: "XX", Math.floorMod(il * 37 + io * 11, 500) * 2 + 1)
    }

    private fun zoneCode(sc: Scenario, lat: Double, lon: Double, fire: Boolean): String {
        val il = floor(lat / 0.25).toInt(); val io = floor(lon / 0.25).toInt()
        // Forecast and fire zone numbers come from a similar cell formula, with fire zones offset
        // by 200, while api.weather.gov takes them from published zone boundaries.
        val n = Math.floorMod(il * 13 + io * 7, 99) + 1 + if (fire) 200 else 0
        return "%sZ%03d".format(Locale.US, office(sc, lat, lon)?.state ?: "XX", n)
    }

    private fun point(s: String?): Pair<Double, Double>? {
        val p = s?.split(',') ?: return null
        if (p.size != 2) return null
        return (p[0].trim().toDoubleOrNull() ?: return null) to (p[1].trim().toDoubleOrNull() ?: return null)
    }

    private fun geo(o: Any) = json(o, 200, "application/geo+json")
    private fun ld(o: Any) = json(o, 200, "application/ld+json")

    fun route(r: Req): Resp {
        val p = r.path.trimEnd('/')
        return when {
            p.startsWith("/points/") -> points(r, p.removePrefix("/points/"))
            p == "/alerts/active" -> alerts(r)
            p == "/products" -> productList(r, r.q("type") ?: "", null)
            p.startsWith("/products/types/") -> p.removePrefix("/products/types/").split('/').let {
                productList(r, it[0], it.getOrNull(2))
            }
            p.startsWith("/products/") -> product(r, p.removePrefix("/products/"))
            p.startsWith("/gridpoints/") && p.endsWith("/stations") -> gridStations(r, p)
            p.startsWith("/stations/") -> stations(r, p.removePrefix("/stations/").split('/'))
            else -> nwsProblem(404, "Not Found", "'${r.path}' is not a valid resource path")
        }
    }

    // ---------- points ----------

    private fun points(r: Req, s: String): Resp {
        val (lat, lon) = point(s) ?: return nwsProblem(400, "Invalid Parameter", "Parameter \"point\" is invalid")
        val off = office(r.sc, lat, lon)
            ?: return nwsProblem(404, "Data Unavailable For Requested Point", "Unable to provide data for requested point $s")
        // gridX and gridY are the point's offset from the nearest office in 0.025° steps plus 100,
        // so they do not match the grid api.weather.gov assigns; gridStations inverts the same
        // formula.
        val gx = ((lon - off.lon) / 0.025).roundToInt() + 100
        val gy = ((lat - off.lat) / 0.025).roundToInt() + 100
        val near = r.sc.places.minByOrNull { Geo.km(lat, lon, it.getDouble("lat"), it.getDouble("lon")) }
        val grid = "$API/gridpoints/${off.cwa}/$gx,$gy"
        // radarStation is always K plus the office id, whereas the real API names the radar
        // serving the point, which often has a different id from the office.
        val props = JSONObject().put("@id", "$API/points/$s").put("@type", "wx:Point")
            .put("cwa", off.cwa).put("forecastOffice", "$API/offices/${off.cwa}").put("gridId", off.cwa)
            .put("gridX", gx).put("gridY", gy).put("forecast", "$grid/forecast").put("forecastHourly", "$grid/forecast/hourly")
            .put("forecastGridData", grid).put("observationStations", "$grid/stations")
            .put("forecastZone", "$API/zones/forecast/${zoneCode(r.sc, lat, lon, false)}")
            .put("county", "$API/zones/county/${county(r.sc, lat, lon)}")
            .put("fireWeatherZone", "$API/zones/fire/${zoneCode(r.sc, lat, lon, true)}")
            .put("timeZone", off.zone.id).put("radarStation", "K" + off.cwa)
            .put("relativeLocation", JSONObject().put("type", "Feature").put("properties",
                JSONObject().put("city", near?.optString("name") ?: "").put("state", off.state)))
        return geo(JSONObject().put("id", "$API/points/$s").put("type", "Feature")
            .put("geometry", JSONObject().put("type", "Point").put("coordinates", JSONArray().put(lon).put(lat)))
            .put("properties", props))
    }

    // ---------- alerts ----------

    private val CODES = mapOf(
        "Tornado Warning" to "TO.W", "Severe Thunderstorm Warning" to "SV.W", "Flash Flood Warning" to "FF.W",
        "Tornado Watch" to "TO.A", "Severe Thunderstorm Watch" to "SV.A", "Winter Storm Warning" to "WS.W",
        "Winter Weather Advisory" to "WW.Y", "Heat Advisory" to "HT.Y", "Wind Advisory" to "WI.Y",
        "High Wind Warning" to "HW.W", "Flood Watch" to "FA.A", "Blizzard Warning" to "BZ.W",
    )

    private fun severity(event: String) = when {
        event == "Tornado Warning" -> "Extreme"
        event.endsWith("Warning") || event.endsWith("Watch") -> "Severe"
        event.endsWith("Advisory") -> "Moderate"
        else -> "Minor"
    }

    private val VT = DateTimeFormatter.ofPattern("yyMMdd'T'HHmm'Z'").withZone(ZoneOffset.UTC)
    private fun whenText(ms: Long, zone: ZoneId) =
        DateTimeFormatter.ofPattern("MMMM d 'at' h:mma z", Locale.US).format(Instant.ofEpochMilli(ms).atZone(zone))

    fun vtec(action: String, office: String, code: String, etn: Int, start: Long, end: Long) =
        "/O.$action.$office.$code.%04d.%s-%s/".format(Locale.US, etn, VT.format(Instant.ofEpochMilli(start)), VT.format(Instant.ofEpochMilli(end)))

    private fun id(vararg parts: Any?): String =
        MessageDigest.getInstance("SHA-1").digest(parts.joinToString("|").toByteArray()).joinToString("") { "%02x".format(it) }

    /** The scenario's alerts (and watch alerts) in force at [lat], [lon]. */
    private fun features(r: Req, lat: Double, lon: Double): List<JSONObject> {
        val out = ArrayList<JSONObject>()
        val myCounty = county(r.sc, lat, lon)
        for ((i, a) in r.sc.alerts.withIndex()) {
            val area = a.optJSONObject("area") ?: continue
            if (!Geo.contains(area, lat, lon)) continue
            out += alert(r, a, area, i + 1) ?: continue
        }
        for (w in r.sc.watches) {
            val area = w.optJSONObject("area")
            val inside = (area != null && Geo.contains(area, lat, lon)) || myCounty in watchCounties(r.sc, w)
            if (!inside) continue
            val tornado = w.optString("type", "TO") == "TO"
            val a = JSONObject(w.toString()).put("event", if (tornado) "Tornado Watch" else "Severe Thunderstorm Watch")
                .put("etn", w.optInt("number", 1)).put("sent", w.opt("issued") ?: "-10m").put("ends", w.opt("expires") ?: "+6h")
            if (w.has("cancelled")) a.put("ends", w.get("cancelled"))
            out += alert(r, a, area ?: JSONObject().put("lat", lat).put("lon", lon).put("radiusKm", 30), 0) ?: continue
        }
        return out
    }

    private fun alert(r: Req, a: JSONObject, area: JSONObject, n: Int): JSONObject? {
        val now = r.now
        val event = a.optString("event", "Special Weather Statement")
        val sent = Scenario.time(a.opt("sent"), now) ?: Scenario.time(a.opt("onset"), now) ?: (now - 10 * 60_000L)
        val onset = Scenario.time(a.opt("onset"), now) ?: sent
        val ends = Scenario.time(a.opt("ends"), now)
        val expires = Scenario.time(a.opt("expires"), now) ?: ends ?: (sent + H)
        if (sent > now || now >= (ends ?: expires)) return null
        val (clat, clon) = Geo.centre(area)
        val off = office(r.sc, clat, clon)
        val zone = off?.zone ?: Zones.of(r.sc, clat, clon)
        val cwa = "K" + (off?.cwa ?: "XXX")
        val sender = "NWS " + (off?.name ?: "Weather Service")
        val county = county(r.sc, clat, clon)
        val endText = whenText(ends ?: expires, zone)
        val params = JSONObject()
            .put("AWIPSidentifier", JSONArray().put((CODES[event]?.take(2) ?: "SPS") + (off?.cwa ?: "XXX")))
            .put("NWSheadline", JSONArray().put("${event.uppercase()} IN EFFECT UNTIL ${endText.uppercase()}"))
        val code = CODES[event]
        val vtec = a.optString("vtec").ifBlank { null }
            ?: code?.let { vtec(a.optString("action", "NEW"), cwa, it, a.optInt("etn", n), onset, ends ?: expires) }
        vtec?.let { params.put("VTEC", JSONArray().put(it)) }
        a.optJSONObject("motion")?.let { mo ->
            val ml = mo.optDouble("lat", clat); val mlon = mo.optDouble("lon", clon)
            params.put("eventMotionDescription", JSONArray().put(
                "%s...storm...%03dDEG...%dKT...%.2f,%.2f".format(Locale.US, isoZ(sent).replace("Z", "-00:00"),
                    mo.optInt("fromDeg", 250), mo.optInt("kt", 30), ml, mlon)))
        }
        if (a.has("maxHailSize")) params.put("maxHailSize", JSONArray().put("%.2f".format(Locale.US, a.getDouble("maxHailSize"))))
        if (a.has("maxWindGust")) params.put("maxWindGust", JSONArray().put("${a.getInt("maxWindGust")} MPH"))
        if (event == "Tornado Warning") params.put("tornadoDetection", JSONArray().put(a.optString("tornadoDetection", "RADAR INDICATED")))
        val place = r.sc.places.minByOrNull { Geo.km(clat, clon, it.getDouble("lat"), it.getDouble("lon")) }?.optString("name") ?: "the area"
        val props = JSONObject()
            .put("@id", "$API/alerts/urn:oid:2.49.0.1.840.0.${id(event, sent, n)}")
            .put("id", "urn:oid:2.49.0.1.840.0.${id(event, sent, n)}")
            .put("areaDesc", a.optString("areaDesc", "$place, ${off?.state ?: ""}".trimEnd(',', ' ')))
            .put("geocode", JSONObject().put("UGC", JSONArray().put(county)).put("SAME", JSONArray().put("0" + county.takeLast(3))))
            .put("affectedZones", JSONArray().put("$API/zones/county/$county"))
            .put("sent", iso(sent, zone)).put("effective", iso(sent, zone)).put("onset", iso(onset, zone))
            .put("expires", iso(expires, zone)).put("ends", ends?.let { iso(it, zone) } ?: JSONObject.NULL)
            .put("status", "Actual").put("messageType", a.optString("messageType", "Alert")).put("category", "Met")
            .put("severity", a.optString("severity", severity(event)))
            .put("certainty", a.optString("certainty", if (event.endsWith("Warning")) "Observed" else "Possible"))
            .put("urgency", a.optString("urgency", if (event.endsWith("Warning")) "Immediate" else "Expected"))
            .put("event", event).put("sender", "w-nws.webmaster@noaa.gov").put("senderName", a.optString("sender", sender))
            .put("headline", a.optString("headline", "$event issued ${whenText(sent, zone)} until $endText by $sender"))
            .put("description", a.optString("description", "$event for $place until $endText."))
            .put("instruction", a.opt("instruction") ?: if (event == "Tornado Warning")
                "TAKE COVER NOW! Move to a basement or an interior room on the lowest floor of a sturdy building." else JSONObject.NULL)
            .put("response", if (event.endsWith("Warning")) "Shelter" else "Monitor")
            .put("parameters", params)
        return JSONObject().put("id", props.getString("@id")).put("type", "Feature")
            .put("geometry", Geo.polygon(area)).put("properties", props)
    }

    private fun alerts(r: Req): Resp {
        val pt = r.q("point")
        // A missing or malformed point gives 400 here, while api.weather.gov answers
        // /alerts/active with no point by listing every active alert.
        val (lat, lon) = point(pt) ?: return nwsProblem(400, "Bad Request", "Parameter \"point\" is invalid")
        val events = r.list("event").map { it.lowercase(Locale.US) }
        val list = features(r, lat, lon).filter {
            events.isEmpty() || it.getJSONObject("properties").getString("event").lowercase(Locale.US) in events
        }
        return geo(JSONObject().put("type", "FeatureCollection").put("features", JSONArray(list))
            .put("title", "Current watches, warnings, and advisories for $lat N, $lon W").put("updated", iso(r.now)))
    }

    // ---------- products ----------

    fun watchCounties(sc: Scenario, w: JSONObject): List<String> {
        val out = LinkedHashSet<String>()
        w.optJSONArray("counties")?.let { a -> for (i in 0 until a.length()) out += a.getString(i) }
        w.optJSONArray("points")?.let { a ->
            for (i in 0 until a.length()) a.getJSONArray(i).let { p -> out += county(sc, p.getDouble(0), p.getDouble(1)) }
        }
        return out.toList()
    }

    /** Every product of [type] the scenario and the clock make, newest first: (id, issued, office). */
    private fun issued(r: Req, type: String, loc: String?): List<Triple<String, Long, String>> = when (type.uppercase()) {
        "WOU" -> r.sc.watches.flatMap { w ->
            val n = w.optInt("number", 1)
            val issued = Scenario.time(w.opt("issued"), r.now) ?: (r.now - 10 * 60_000L)
            listOfNotNull(Triple("WOU-$n-NEW-${issued / 1000}", issued, "KWNS"),
                Scenario.time(w.opt("cancelled"), r.now)?.let { Triple("WOU-$n-CAN-${it / 1000}", it, "KWNS") })
        }.filter { it.second <= r.now }.sortedByDescending { it.second }
        "AFD" -> {
            val cwa = loc ?: r.sc.offices.firstOrNull()?.optString("cwa") ?: ""
            if (r.sc.offices.none { it.optString("cwa") == cwa }) emptyList()
            else {
                // Issued four times a day, at 03:30, 09:30, 15:30 and 21:30 UTC.
                val base = r.now - Math.floorMod(r.now - 12_600_000L, 6 * H)
                (0 until 5).map { base - it * 6 * H }.map { Triple("AFD-$cwa-${it / 1000}", it, "K$cwa") }
            }
        }
        else -> emptyList()
    }

    private fun stub(id: String, at: Long, office: String) = JSONObject().put("@id", "$API/products/$id").put("id", id)
        .put("wmoCollectiveId", if (id.startsWith("WOU")) "WOUS64" else "FXUS61").put("issuingOffice", office)
        .put("issuanceTime", iso(at)).put("productCode", id.substringBefore('-'))
        .put("productName", if (id.startsWith("WOU")) "Watch Outline Update" else "Area Forecast Discussion")

    private fun productList(r: Req, type: String, loc: String?): Resp {
        val start = r.q("start")?.let { runCatching { Scenario.time(it, r.now) }.getOrNull() } ?: Long.MIN_VALUE
        val limit = r.i("limit") ?: 50
        // issued() builds only WOU and AFD entries, so any other type gives an empty @graph,
        // unlike api.weather.gov, which lists products of every type it holds.
        val list = issued(r, type, loc).filter { it.second >= start }.take(limit)
        return ld(JSONObject().put("@context", JSONObject()).put("@graph", JSONArray(list.map { stub(it.first, it.second, it.third) })))
    }

    private fun product(r: Req, id: String): Resp {
        val p = id.split('-')
        val text = when (p[0]) {
            "WOU" -> r.sc.watches.firstOrNull { it.optInt("number", 1) == p.getOrNull(1)?.toIntOrNull() }
                ?.let { wou(r, it, p[2], p[3].toLong() * 1000) }
            "AFD" -> p.getOrNull(2)?.toLongOrNull()?.let { t ->
                r.sc.offices.firstOrNull { it.optString("cwa") == p[1] }?.let { afd(r, it, t * 1000) }
            }
            else -> null
        } ?: return nwsProblem(404, "Not Found", "Product $id not found")
        val at = p.last().toLong() * 1000
        return ld(stub(id, at, if (p[0] == "WOU") "KWNS" else "K${p[1]}").put("productText", text))
    }

    private fun wou(r: Req, w: JSONObject, action: String, at: Long): String {
        val n = w.optInt("number", 1)
        val tornado = w.optString("type", "TO") == "TO"
        val start = Scenario.time(w.opt("issued"), r.now) ?: at
        val end = Scenario.time(w.opt("expires"), r.now) ?: (start + 6 * H)
        val counties = watchCounties(r.sc, w)
        val zone = office(r.sc, w.optJSONObject("area")?.let { Geo.centre(it).first } ?: 40.0,
            w.optJSONObject("area")?.let { Geo.centre(it).second } ?: -74.0)?.zone ?: ZoneId.of("America/New_York")
        val name = if (tornado) "TORNADO" else "SEVERE THUNDERSTORM"
        val sb = StringBuilder()
        sb.append("000\nWOUS64 KWNS ").append(DateTimeFormatter.ofPattern("ddHHmm").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(at)))
            .append("\nWOU${n % 10}\n\nBULLETIN - IMMEDIATE BROADCAST REQUESTED\n")
            .append("$name WATCH OUTLINE UPDATE FOR W${if (tornado) "T" else "S"} $n\nNWS STORM PREDICTION CENTER NORMAN OK\n")
            .append(DateTimeFormatter.ofPattern("hmm a z EEE MMM d yyyy", Locale.US).format(Instant.ofEpochMilli(at).atZone(zone)).uppercase())
            .append("\n\n$name WATCH $n IS ").append(if (action == "CAN") "CANCELLED" else "IN EFFECT UNTIL " +
                DateTimeFormatter.ofPattern("hmm a z", Locale.US).format(Instant.ofEpochMilli(end).atZone(zone)).uppercase())
            .append(" FOR THE\nFOLLOWING LOCATIONS\n\n")
        // One segment per state: UGC line, VTEC line, county list.
        for ((state, codes) in counties.groupBy { it.take(2) }) {
            val ugc = codes.mapIndexed { i, c -> if (i == 0) c else c.takeLast(3) }.joinToString("-") +
                "-" + DateTimeFormatter.ofPattern("ddHHmm").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(end)) + "-"
            sb.append(ugc.chunked(66).joinToString("\n")).append('\n')
                .append(vtec(action, "KWNS", if (tornado) "TO.A" else "SV.A", n, start, end)).append("\n\n")
                .append(state).append("\n.    ").append(codes.size).append(" COUNTIES INCLUDED\n\n$$\n\n")
        }
        return sb.toString()
    }

    /** An area forecast discussion for the office's spot, written from the model. */
    private fun afd(r: Req, o: JSONObject, at: Long): String {
        val lat = o.getDouble("lat"); val lon = o.getDouble("lon")
        val zone = o.optString("zone").takeIf { it.isNotBlank() }?.let { ZoneId.of(it) } ?: Zones.of(r.sc, lat, lon)
        val today = Instant.ofEpochMilli(at).atZone(zone).toLocalDate()
        fun day(d: LocalDate): Triple<Int, Int, Double> {
            val t0 = d.atStartOfDay(zone).toInstant().toEpochMilli()
            val temps = (0 until 24).map { WxModel.at(r.sc, lat, lon, t0 + it * H, Model.BASE, at).tC * 9 / 5 + 32 }
            val rain = WxModel.amount(r.sc, lat, lon, t0, t0 + 24 * H, Model.BASE, at).first
            return Triple(temps.max().roundToInt(), temps.min().roundToInt(), rain)
        }
        val days = (0..5).map { today.plusDays(it.toLong()) to day(today.plusDays(it.toLong())) }
        fun dn(d: LocalDate) = d.dayOfWeek.getDisplayName(java.time.format.TextStyle.FULL, Locale.US)
        fun rainWords(mm: Double) = when { mm >= 15 -> "a soaking rain"; mm >= 3 -> "periods of rain"; mm >= 0.3 -> "a few showers"; else -> "dry weather" }
        val wet = days.filter { it.second.third >= 3 }.map { dn(it.first) }
        val name = o.optString("name", o.getString("cwa"))
        val sb = StringBuilder()
        sb.append("000\nFXUS61 K").append(o.getString("cwa")).append(' ')
            .append(DateTimeFormatter.ofPattern("ddHHmm").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(at)))
            .append("\nAFD").append(o.getString("cwa")).append("\n\nArea Forecast Discussion\nNational Weather Service ").append(name).append('\n')
            .append(DateTimeFormatter.ofPattern("hmm a z EEE MMM d yyyy", Locale.US).format(Instant.ofEpochMilli(at).atZone(zone))).append("\n\n")
        if (wet.isNotEmpty()) sb.append(".KEY MESSAGES...\n\n1) Rain is expected ${wet.joinToString(" and ")}.\n\n&&\n\n")
        sb.append(".SYNOPSIS...\n").append(if (wet.isEmpty()) "High pressure keeps the region dry through the period." else
            "A frontal band brings ${rainWords(days.maxOf { it.second.third })} ${wet.first()}, with drier air behind it.").append("\n\n&&\n\n")
        val (h0, l0, r0) = days[0].second
        sb.append(".NEAR TERM /THROUGH TONIGHT/...\nHighs today near $h0, lows tonight around $l0, with ${rainWords(r0)}.\n\n&&\n\n")
        sb.append(".SHORT TERM /${dn(days[1].first).uppercase()} THROUGH ${dn(days[2].first).uppercase()}/...\n")
        for ((d, v) in days.subList(1, 3)) sb.append("${dn(d)}: highs around ${v.first}, lows near ${v.second}, ${rainWords(v.third)}.\n")
        sb.append("\n&&\n\n.LONG TERM /${dn(days[3].first).uppercase()} THROUGH ${dn(days[5].first).uppercase()}/...\n")
        for ((d, v) in days.subList(3, 6)) sb.append("${dn(d)}: highs ${v.first}, lows ${v.second}, ${rainWords(v.third)}.\n")
        // The watches, warnings and advisories section always says None, even when the scenario
        // has alerts in force for the office, unlike a real discussion, which lists them.
        sb.append("\n&&\n\n.AVIATION /").append(DateTimeFormatter.ofPattern("HH").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(at)))
            .append("Z ${dn(today).uppercase()} THROUGH ${dn(today.plusDays(4)).uppercase()}/...\n")
            .append(if (r0 >= 0.3) "MVFR in rain at times, otherwise VFR." else "VFR.").append("\n\n&&\n\n")
            .append(".${o.getString("cwa")} WATCHES/WARNINGS/ADVISORIES...\n${o.optString("state", "NY")}...None.\n&&\n\n$$\n")
        return sb.toString()
    }

    // ---------- stations and observations ----------

    private fun stationFeature(s: JSONObject) = JSONObject().put("id", "$API/stations/${s.getString("id")}").put("type", "Feature")
        .put("geometry", JSONObject().put("type", "Point").put("coordinates", JSONArray().put(s.getDouble("lon")).put(s.getDouble("lat"))))
        .put("properties", JSONObject().put("@id", "$API/stations/${s.getString("id")}").put("@type", "wx:ObservationStation")
            .put("stationIdentifier", s.getString("id")).put("name", s.optString("name", s.getString("id")))
            .put("elevation", JSONObject().put("unitCode", "wmoUnit:m").put("value", 10)))

    private fun gridStations(r: Req, p: String): Resp {
        val parts = p.removePrefix("/gridpoints/").split('/')
        val off = r.sc.offices.firstOrNull { it.optString("cwa") == parts[0] } ?: return nwsProblem(404, "Not Found", "Unknown office")
        val xy = parts.getOrNull(1)?.split(',')?.mapNotNull { it.toIntOrNull() } ?: return nwsProblem(400, "Bad Request", "grid")
        val lat = off.getDouble("lat") + (xy[1] - 100) * 0.025; val lon = off.getDouble("lon") + (xy[0] - 100) * 0.025
        val list = r.sc.stations.sortedBy { Geo.km(lat, lon, it.getDouble("lat"), it.getDouble("lon")) }.take(r.i("limit") ?: 500)
        return geo(JSONObject().put("type", "FeatureCollection").put("features", JSONArray(list.map { stationFeature(it) }))
            .put("observationStations", JSONArray(list.map { "$API/stations/${it.getString("id")}" })))
    }

    private fun stations(r: Req, parts: List<String>): Resp {
        val s = r.sc.stations.firstOrNull { it.getString("id").equals(parts[0], true) }
            ?: return nwsProblem(404, "Not Found", "Station ${parts[0]} not found")
        if (parts.size == 1) return geo(stationFeature(s))
        if (parts.getOrNull(1) != "observations") return nwsProblem(404, "Not Found", r.path)
        // Reports are made at 51 minutes past each hour and appear five minutes later.
        val latest = (r.now - 5 * 60_000L).let { it - Math.floorMod(it - 51 * 60_000L, H) }
        if (parts.getOrNull(2) == "latest") return geo(observation(r, s, latest))
        val n = r.i("limit") ?: 24
        return geo(JSONObject().put("type", "FeatureCollection")
            .put("features", JSONArray((0 until n).map { observation(r, s, latest - it * H) })))
    }

    private fun q(unit: String, v: Double?) = JSONObject().put("unitCode", "wmoUnit:$unit").put("value", v ?: JSONObject.NULL).put("qualityControl", "V")

    private fun observation(r: Req, s: JSONObject, t: Long): JSONObject {
        val lat = s.getDouble("lat"); val lon = s.getDouble("lon")
        val a = WxModel.at(r.sc, lat, lon, t, Model.BASE, r.now)
        val (water, snow, conv) = WxModel.amount(r.sc, lat, lon, t - H, t, Model.BASE, r.now)
        val code = WxModel.code(a, water, if (water > 0) snow / water else 0.0, conv, WxModel.echoDbz(r.sc, lat, lon, t, r.now))
        val (desc, raw) = when (code) {
            0 -> "Clear" to null; 1 -> "Mostly Clear" to null; 2 -> "Partly Cloudy" to null; 3 -> "Cloudy" to null
            45 -> "Fog/Mist" to "BR"; 51 -> "Drizzle" to "-DZ"
            61, 80 -> "Light Rain" to "-RA"; 63, 81 -> "Rain" to "RA"; 65, 82 -> "Heavy Rain" to "+RA"
            71, 85 -> "Light Snow" to "-SN"; 73 -> "Snow" to "SN"; 75, 86 -> "Heavy Snow" to "+SN"
            else -> "Thunderstorm" to "TSRA"
        }
        val amount = when { a.cloud < 10 -> "CLR"; a.cloud < 30 -> "FEW"; a.cloud < 60 -> "SCT"; a.cloud < 90 -> "BKN"; else -> "OVC" }
        // The cloud layer base is fixed at 1200 m and the raw message's layer height at 040,
        // whatever the model's cloud, and only one layer is ever given; real observations report
        // measured layers.
        val layers = JSONArray().put(JSONObject().put("base", JSONObject().put("unitCode", "wmoUnit:m")
            .put("value", if (amount == "CLR") JSONObject.NULL else 1200)).put("amount", amount))
        val weather = JSONArray()
        raw?.let { weather.put(JSONObject().put("intensity", when (it[0]) { '-' -> "light"; '+' -> "heavy"; else -> JSONObject.NULL })
            .put("modifier", JSONObject.NULL).put("weather", if ("SN" in it) "snow" else if ("DZ" in it) "drizzle" else if ("BR" in it) "fog_mist" else "rain")
            .put("rawString", it)) }
        val id = s.getString("id")
        // barometricPressure is set to the sea-level value, whereas api.weather.gov reports
        // station pressure there, which differs from sea-level pressure away from sea level.
        val props = JSONObject().put("@id", "$API/stations/$id/observations/${iso(t)}").put("station", "$API/stations/$id")
            .put("timestamp", iso(t)).put("textDescription", desc).put("presentWeather", weather)
            .put("temperature", q("degC", round(a.tC, 1))).put("dewpoint", q("degC", round(a.dewC, 1)))
            .put("windDirection", q("degree_(angle)", Math.round(a.windDir / 10.0) * 10.0))
            .put("windSpeed", q("km_h-1", round(a.windKmh, 1))).put("windGust", q("km_h-1", if (a.gustKmh > 30) round(a.gustKmh, 1) else null))
            .put("barometricPressure", q("Pa", Math.round(a.pmsl * 100).toDouble())).put("seaLevelPressure", q("Pa", Math.round(a.pmsl * 100).toDouble()))
            .put("visibility", q("m", Math.round(a.visM).toDouble())).put("relativeHumidity", q("percent", round(a.rh, 1)))
            .put("precipitationLastHour", q("mm", round(water, 1))).put("cloudLayers", layers)
            .put("rawMessage", "%s %sZ %03d%02dKT %s %02d/%02d".format(Locale.US, id,
                DateTimeFormatter.ofPattern("ddHHmm").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(t)),
                (Math.round(a.windDir / 10.0) * 10).toInt() % 360, (a.windKmh / 1.852).roundToInt(),
                (raw?.let { "$it " } ?: "") + amount + if (amount == "CLR") "" else "040", a.tC.roundToInt(), a.dewC.roundToInt()))
        return JSONObject().put("id", props.getString("@id")).put("type", "Feature")
            .put("geometry", JSONObject().put("type", "Point").put("coordinates", JSONArray().put(lon).put(lat)))
            .put("properties", props)
    }

    // ---------- SPC day-1 outlook ----------

    private val CAT = listOf("TSTM" to "General Thunderstorms Risk", "MRGL" to "Marginal Risk", "SLGT" to "Slight Risk",
        "ENH" to "Enhanced Risk", "MDT" to "Moderate Risk", "HIGH" to "High Risk")
    private val SPC = DateTimeFormatter.ofPattern("yyyyMMddHHmm").withZone(ZoneOffset.UTC)

    /** day1otlk_{cat,torn,hail,wind}.lyr.geojson from outlook.json. */
    fun spc(r: Req): Resp {
        val layer = Regex("day1otlk_(\\w+)\\.lyr\\.geojson$").find(r.path)?.groupValues?.get(1) ?: return notFound(r.path)
        if (layer !in setOf("cat", "torn", "hail", "wind")) return notFound(r.path)
        val o = r.sc.outlook ?: JSONObject()
        // Issued at 06, 13, 1630, 20 and 01 UTC; valid from 12 UTC (or issue) to 12 UTC next day.
        val day = r.now - Math.floorMod(r.now, 86_400_000L)
        val cycles = listOf(1 * H, 6 * H, 13 * H, 16 * H + 30 * 60_000L, 20 * H).map { day + it }
        val issue = Scenario.time(o.opt("issued"), r.now) ?: cycles.lastOrNull { it <= r.now } ?: (day - 4 * H)
        val start12 = if (r.now >= day + 12 * H) day + 12 * H else day - 12 * H
        val valid = maxOf(issue, start12)
        val expire = start12 + 24 * H
        val items = o.optJSONArray(layer) ?: JSONArray()
        val feats = JSONArray()
        val sorted = (0 until items.length()).map { items.getJSONObject(it) }.sortedBy { f ->
            val l = f.optString("label"); CAT.indexOfFirst { it.first == l }.takeIf { it >= 0 }?.toDouble() ?: (l.toDoubleOrNull() ?: 9.0)
        }
        for (f in sorted) {
            val label = f.optString("label")
            val poly = Geo.polygon(f.getJSONObject("area"))
            // FORECASTER and the grey stroke and fill are the same for every feature, whereas
            // SPC's layers carry the forecaster's name and a colour per risk level.
            val props = JSONObject().put("DN", CAT.indexOfFirst { it.first == label }.let { if (it >= 0) it + 2 else ((label.toDoubleOrNull() ?: 0.0) * 100).toInt() })
                .put("VALID", SPC.format(Instant.ofEpochMilli(valid))).put("EXPIRE", SPC.format(Instant.ofEpochMilli(expire)))
                .put("ISSUE", SPC.format(Instant.ofEpochMilli(issue))).put("VALID_ISO", iso(valid)).put("EXPIRE_ISO", iso(expire))
                .put("ISSUE_ISO", iso(issue)).put("FORECASTER", "Stand-in").put("LABEL", label)
                .put("LABEL2", CAT.firstOrNull { it.first == label }?.second ?: if (label == "SIGN") "Significant Severe"
                    else "${((label.toDoubleOrNull() ?: 0.0) * 100).roundToInt()}% ${if (layer == "torn") "Tornado" else if (layer == "hail") "Hail" else "Wind"} Risk")
                .put("stroke", "#888888").put("fill", "#CCCCCC")
            feats.put(JSONObject().put("type", "Feature").put("properties", props)
                .put("geometry", JSONObject().put("type", "MultiPolygon").put("coordinates", JSONArray().put(poly.getJSONArray("coordinates")))))
        }
        return geo(JSONObject().put("type", "FeatureCollection").put("features", feats))
    }

    // ---------- IEM storm cells and composite metadata ----------

    /** /geojson/nexrad_attr.geojson: the scenario's cells, moved along their motion to now. */
    fun cells(r: Req): Resp {
        val valid = r.now - Math.floorMod(r.now, 300_000L)
        val feats = JSONArray()
        for (c in r.sc.cells) {
            val from = Scenario.time(c.opt("from"), r.now); val until = Scenario.time(c.opt("until"), r.now)
            if ((from != null && valid < from) || (until != null && valid > until)) continue
            val at = Scenario.time(c.opt("at"), r.now) ?: r.now
            val drct = c.optDouble("drct", 250.0); val sknt = c.optDouble("sknt", 25.0)
            // drct is where the cell comes from; it moves the opposite way.
            val (lat, lon) = Geo.move(c.getDouble("lat"), c.getDouble("lon"), (drct + 180) % 360, sknt * 1.852 * (valid - at) / 3_600_000.0)
            // azimuth and range are always 0 and max_dbz_height always 20, whereas IEM reports
            // each cell's bearing and distance from its radar and its measured heights.
            feats.put(JSONObject().put("type", "Feature")
                .put("geometry", JSONObject().put("type", "Point").put("coordinates", JSONArray().put(round(lon, 4)).put(round(lat, 4))))
                .put("properties", JSONObject().put("nexrad", c.optString("nexrad", "OKX")).put("storm_id", c.optString("storm_id", "A0"))
                    .put("azimuth", 0).put("range", 0).put("tvs", if (c.optBoolean("tvs")) "TVS" else "NONE")
                    .put("meso", if (c.optBoolean("meso")) "MESO" else "NONE").put("posh", c.optInt("posh")).put("poh", c.optInt("poh"))
                    .put("max_size", c.optDouble("max_size", 0.0)).put("vil", c.optInt("vil", 30)).put("max_dbz", c.optInt("max_dbz", 55))
                    .put("max_dbz_height", 20.0).put("top", c.optDouble("top", 35.0)).put("drct", drct).put("sknt", sknt)
                    .put("valid", isoZ(valid))))
        }
        return geo(JSONObject().put("type", "FeatureCollection").put("features", feats))
    }

    /** /data/gis/images/4326/USCOMP/n0q_0.json: the newest composite's time and radar quorum. */
    fun compositeMeta(r: Req): Resp {
        val valid = (r.now - 120_000L).let { it - Math.floorMod(it, 300_000L) }
        // processing_time_secs is always 40 and radar_quorum is read from the scenario, not from
        // any radar data.
        return json(JSONObject().put("meta", JSONObject().put("valid", isoZ(valid)).put("product", "N0Q").put("site", "USCOMP")
            .put("radar_quorum", r.sc.weather.optString("radarQuorum", "143/143")).put("processing_time_secs", 40)))
    }
}
