// Stands in for: the atmosphere and the forecast models behind the weather services. A small
// deterministic model of place and time (seasonal and diurnal temperature, humidity, wind, clouds,
// eastward-moving rain bands) plus the scenario's radar echoes. Every served weather value comes
// from here, so the forecast, the radar frames, the rain grid and the station reports agree.
package server

import org.json.JSONObject
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.acos
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin

/** One forecast model: a named, repeatable perturbation of the base state, with its coverage. */
class Model(val name: String) {
    private val seed = if (name.isEmpty() || name == "best_match") 0 else name.hashCode()

    /** A repeatable number in [-1, 1] for this model and [k]. */
    fun u(k: Int): Double {
        if (seed == 0) return 0.0
        val x = sin(seed * 12.9898 + k * 78.233) * 43758.5453
        return (x - floor(x)) * 2 - 1
    }

    /** Hours ahead of the run that the model reaches. */
    val maxLeadH: Int = when {
        name.contains("hrrr") -> 48
        name.contains("nbm") -> 264
        name.contains("icon") -> 180
        name.contains("gem") -> 240
        name.contains("ecmwf") -> 360
        else -> 384
    }

    /** Regional models cover the continental US only. */
    fun covers(lat: Double, lon: Double): Boolean =
        if (name.contains("hrrr") || name.contains("nbm") || name.contains("conus")) lat in 21.0..53.0 && lon in -134.0..-60.0
        else true

    fun tempDelta(leadDays: Double, th: Double) = 0.6 * u(1) + 0.3 * leadDays * sin(u(4) * PI + th / 19.0)
    fun rainShiftH(leadDays: Double) = 0.75 * u(2) * (1 + leadDays / 2)
    val rainScale get() = 1 + 0.25 * u(3)

    companion object { val BASE = Model("") }
}

/** The state at one place and time, metric units. Amounts are rates in mm/h. */
class At(
    val tC: Double, val rh: Double, val dewC: Double, val cloud: Double,
    val windKmh: Double, val windDir: Double, val gustKmh: Double,
    val pmsl: Double, val visM: Double, val uv: Double, val uvClear: Double,
    val isDay: Boolean, val apparentC: Double, val elevDeg: Double,
)

object WxModel {
    private fun hours(t: Long) = t / 3_600_000.0

    // ---------- sun ----------

    private fun declination(t: Long): Double {
        val doy = (t / 86_400_000.0 + 0.5) % 365.2425
        return -23.44 * cos(2 * PI / 365.0 * (doy + 10))
    }

    private fun eqTimeMin(t: Long): Double {
        val b = 2 * PI * ((t / 86_400_000.0) % 365.2425 - 81) / 364.0
        return 9.87 * sin(2 * b) - 7.53 * cos(b) - 1.5 * sin(b)
    }

    /** Solar elevation in degrees. */
    fun elevation(lat: Double, lon: Double, t: Long): Double {
        val utcH = ((t % 86_400_000L + 86_400_000L) % 86_400_000L) / 3_600_000.0
        val solarH = utcH + lon / 15.0 + eqTimeMin(t) / 60.0
        val ha = Math.toRadians(15.0 * (solarH - 12.0))
        val d = Math.toRadians(declination(t)); val p = Math.toRadians(lat)
        return Math.toDegrees(asin(sin(p) * sin(d) + cos(p) * cos(d) * cos(ha)))
    }

    /** Sunrise and sunset (epoch ms) on a UTC-offset calendar date; null in polar day or night. */
    fun sun(lat: Double, lon: Double, date: LocalDate, offsetSec: Int, zenith: Double = 90.833): Pair<Long, Long>? {
        val noonGuess = date.atTime(12, 0).toInstant(ZoneOffset.ofTotalSeconds(offsetSec)).toEpochMilli()
        val d = Math.toRadians(declination(noonGuess)); val p = Math.toRadians(lat)
        val c = (cos(Math.toRadians(zenith)) - sin(p) * sin(d)) / (cos(p) * cos(d))
        if (c < -1 || c > 1) return null
        val haH = Math.toDegrees(acos(c)) / 15.0
        val solarNoonUtcH = 12.0 - lon / 15.0 - eqTimeMin(noonGuess) / 60.0
        val midnight = date.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli()
        // The solar noon nearest the local noon of that date.
        var noon = midnight + (solarNoonUtcH * 3_600_000).toLong()
        while (noon - noonGuess > 43_200_000L) noon -= 86_400_000L
        while (noonGuess - noon > 43_200_000L) noon += 86_400_000L
        return (noon - (haH * 3_600_000).toLong()) to (noon + (haH * 3_600_000).toLong())
    }

    // ---------- rain ----------

    fun rateOfDbz(dbz: Double) = if (dbz < 5) 0.0 else (10.0.pow(dbz / 10.0) / 200.0).pow(1 / 1.6)
    fun dbzOfRate(r: Double) = if (r <= 0.0) -99.0 else 10 * log10(200 * r.pow(1.6))

    /** Eastward-moving rain bands, about 150 km wide, passing a place roughly every three days. */
    private fun band(lat: Double, lon: Double, th: Double): Double {
        val x = lon * 111.32 * cos(Math.toRadians(lat)); val y = lat * 110.57
        val u = (x * 0.94 + y * 0.34 - 35.0 * th) / 2600.0
        val k = floor(u); val f = u - k
        if (f > 0.06) return 0.0
        val strength = 0.3 + 0.7 * abs(sin(k * 91.7 + 0.3))
        val along = 0.5 + 0.5 * sin(y / 300.0 + k)
        return sin(PI * f / 0.06) * strength * (1.0 + 5.0 * along)
    }

    /** The centre of a scenario echo at [t], or null when it is not active then. */
    fun echoAt(e: JSONObject, t: Long, now: Long): Pair<Double, Double>? {
        val from = Scenario.time(e.opt("from"), now); val until = Scenario.time(e.opt("until"), now)
        if ((from != null && t < from) || (until != null && t > until)) return null
        val at = Scenario.time(e.opt("at"), now) ?: now
        val km = e.optDouble("speedKmh", 0.0) * (t - at) / 3_600_000.0
        return Geo.move(e.getDouble("lat"), e.getDouble("lon"), e.optDouble("towardDeg", 0.0), km)
    }

    /** Reflectivity of the scenario's echoes at a place, dBZ (-99 = none). */
    fun echoDbz(sc: Scenario, lat: Double, lon: Double, t: Long, now: Long): Double {
        var best = -99.0
        for (e in sc.echoes) {
            val (cl, co) = echoAt(e, t, now) ?: continue
            val r = e.optDouble("radiusKm", 15.0)
            if (abs(cl - lat) > r / 100.0 + 0.1) continue
            val d = Geo.km(lat, lon, cl, co)
            if (d <= r) best = max(best, e.optDouble("dbz", 45.0) - 25.0 * (d / r).pow(2))
        }
        return best
    }

    /** Rain rate (mm/h of water) and whether it is convective, at a place and time for a model. */
    fun rate(sc: Scenario, lat: Double, lon: Double, t: Long, m: Model, now: Long): Pair<Double, Boolean> {
        val lead = max(0.0, (t - now) / 86_400_000.0)
        val th = hours(t) + m.rainShiftH(lead)
        val b = if (sc.rainBands) band(lat, lon, th) * m.rainScale * sc.weather.optDouble("rainScale", 1.0) else 0.0
        val e = rateOfDbz(echoDbz(sc, lat, lon, t + (m.rainShiftH(lead) * 3_600_000).toLong(), now))
        return if (e > b) e to true else b to false
    }

    /** Water amount (mm) falling between [t0] and [t1], with the part that fell as snow. */
    fun amount(sc: Scenario, lat: Double, lon: Double, t0: Long, t1: Long, m: Model, now: Long): Triple<Double, Double, Boolean> {
        val steps = max(1, ((t1 - t0) / 300_000L).toInt())
        val dt = (t1 - t0) / steps.toDouble()
        var water = 0.0; var snow = 0.0; var conv = false
        for (i in 0 until steps) {
            val t = t0 + ((i + 0.5) * dt).toLong()
            val (r, c) = rate(sc, lat, lon, t, m, now)
            if (r <= 0.0) continue
            val mm = r * dt / 3_600_000.0
            water += mm; conv = conv || c
            val tc = temp(sc, lat, lon, t, m, now, 0.0)
            snow += mm * (if (tc <= 0.5) 1.0 else if (tc < 2.0) 0.5 else 0.0)
        }
        return Triple(water, snow, conv)
    }

    // ---------- the rest of the state ----------

    private fun temp(sc: Scenario, lat: Double, lon: Double, t: Long, m: Model, now: Long, cloud: Double): Double {
        val th = hours(t)
        val doy = (t / 86_400_000.0) % 365.2425
        val a = abs(lat)
        val mean = 27.0 - 0.55 * max(0.0, a - 15.0)
        val season = 0.3 * a * cos(2 * PI * (doy - if (lat >= 0) 201 else 20) / 365.2425)
        val solarH = (th + lon / 15.0).mod(24.0)
        val diurnal = 5.0 * (1 - 0.5 * cloud / 100.0) * cos(2 * PI * (solarH - 15.0) / 24.0)
        val synoptic = 3.0 * sin(2 * PI * th / (24 * 4.7) + lon / 25.0 + lat / 17.0)
        val lead = max(0.0, (t - now) / 86_400_000.0)
        return mean + season + diurnal + synoptic + m.tempDelta(lead, th) + sc.weather.optDouble("tempBiasC", 0.0)
    }

    fun at(sc: Scenario, lat: Double, lon: Double, t: Long, m: Model, now: Long): At {
        val th = hours(t)
        var cloud = 55 + 40 * sin(2 * PI * th / (24 * 3.3) + lon / 13.0 - lat / 29.0) + 10 * m.u(5)
        val r = rate(sc, lat, lon, t, m, now).first
        val near = (-3..3).maxOf { rate(sc, lat, lon, t + it * 3_600_000L, m, now).first }
        if (near > 0.05) cloud = max(cloud, 85.0 + 5 * min(1.0, near))
        cloud = cloud.coerceIn(0.0, 100.0)
        val tC = temp(sc, lat, lon, t, m, now, cloud) - 2.0 * min(1.0, r / 3.0)
        val solarH = (th + lon / 15.0).mod(24.0)
        val dd = if (r > 0.05) 0.8 else 2.5 + 7.0 * (1 - cloud / 100.0) * (0.6 + 0.4 * cos(2 * PI * (solarH - 15) / 24))
        val dew = tC - dd
        val rh = (100 * exp(17.625 * dew / (243.04 + dew)) / exp(17.625 * tC / (243.04 + tC))).coerceIn(5.0, 100.0)
        val wind = max(0.0, 12 + 7 * sin(2 * PI * th / (24 * 2.7) + lat / 11.0) +
            4 * max(0.0, cos(2 * PI * (solarH - 14) / 24)) + 1.5 * r + 2 * m.u(6))
        val gust = wind * 1.45 + 4 + 3 * r
        val dir = (230 + 70 * sin(2 * PI * th / (24 * 4.1) + lon / 20.0) + 15 * m.u(7)).mod(360.0)
        val pmsl = 1014 + 9 * sin(2 * PI * th / (24 * 4.7) + lon / 25.0 + lat / 17.0 + PI) - 2 * min(3.0, r)
        val vis = if (rh >= 97 && wind < 8) 800.0 else 24140.0 / (1 + r * 1.5)
        val elev = elevation(lat, lon, t)
        val uvClear = if (elev <= 0) 0.0 else 10.0 * sin(Math.toRadians(elev)).pow(1.5)
        val uv = uvClear * (1 - 0.6 * cloud / 100.0)
        val e = rh / 100 * 6.105 * exp(17.27 * tC / (237.7 + tC))
        val apparent = tC + 0.33 * e - 0.70 * wind / 3.6 - 4.0
        return At(tC, rh, dew, cloud, wind, dir, gust, pmsl, vis, uv, uvClear, elev > -0.833, apparent, elev)
    }

    /** WMO code for an interval with [mmPerH] of water, [snowFrac] of it snow. */
    fun code(a: At, mmPerH: Double, snowFrac: Double, convective: Boolean, dbz: Double): Int = when {
        mmPerH >= 0.05 && dbz >= 50 && snowFrac < 0.5 -> if (dbz >= 60) 96 else 95
        mmPerH >= 0.05 && snowFrac >= 0.5 -> if (convective) (if (mmPerH < 2) 85 else 86)
            else if (mmPerH < 0.5) 71 else if (mmPerH < 2) 73 else 75
        mmPerH >= 0.05 && mmPerH < 0.2 && !convective -> 51
        mmPerH >= 0.05 -> if (convective) (if (mmPerH < 2.5) 80 else if (mmPerH < 7.6) 81 else 82)
            else if (mmPerH < 2.5) 61 else if (mmPerH < 7.6) 63 else 65
        a.rh >= 97 && a.windKmh < 8 -> 45
        a.cloud < 20 -> 0
        a.cloud < 50 -> 1
        a.cloud < 80 -> 2
        else -> 3
    }

    /** Chance (0..100) of measurable rain in the hours around [t]. */
    fun chance(sc: Scenario, lat: Double, lon: Double, t: Long, m: Model, now: Long, cloud: Double): Int {
        val peak = (-4..4).maxOf { rate(sc, lat, lon, t + it * 1_800_000L, m, now).first }
        var pp = if (peak >= 0.1) min(100.0, 50 + 12 * peak) else if (peak > 0.0) 30.0 else cloud / 8
        val lead = (t - now) / 86_400_000.0
        if (lead > 3) pp = 30 + 0.6 * (pp - 30)
        return pp.toInt().coerceIn(0, 100)
    }

    /** Air quality: pollutant concentrations (µg/m³) with a morning/evening traffic cycle, washed out by rain. */
    fun air(sc: Scenario, lat: Double, lon: Double, t: Long, now: Long): Map<String, Double> {
        val th = hours(t); val solarH = (th + lon / 15.0).mod(24.0)
        val wash = 1.0 / (1 + rate(sc, lat, lon, t, Model.BASE, now).first)
        val traffic = 1 + 0.4 * cos(2 * PI * (solarH - 8) / 24) * cos(2 * PI * (solarH - 8) / 12).let { abs(it) }
        val syn = 1 + 0.5 * sin(2 * PI * th / (24 * 5.3) + lat)
        val pm25 = 7.0 * traffic * syn * wash * sc.weather.optDouble("pollution", 1.0)
        val ozone = 60 + 45 * max(0.0, sin(Math.toRadians(max(0.0, elevation(lat, lon, t))))) * syn
        return mapOf(
            "pm2_5" to pm25, "pm10" to pm25 * 1.6, "ozone" to ozone,
            "nitrogen_dioxide" to 18 * traffic * syn * wash, "sulphur_dioxide" to 3 * syn,
            "carbon_monoxide" to 180 * traffic * syn, "dust" to 2 * syn,
            "us_aqi" to max(pmIndex(pm25), o3Index(ozone)),
            "european_aqi" to max(pm25 * 2.0, ozone / 2.4),
        )
    }

    private fun lerp(v: Double, bp: List<Pair<Double, Double>>): Double {
        for (i in 1 until bp.size) if (v <= bp[i].first) {
            val (c0, i0) = bp[i - 1]; val (c1, i1) = bp[i]
            return i0 + (i1 - i0) * (v - c0) / (c1 - c0)
        }
        return bp.last().second
    }

    private fun pmIndex(pm: Double) = lerp(pm, listOf(0.0 to 0.0, 9.0 to 50.0, 35.4 to 100.0, 55.4 to 150.0, 125.4 to 200.0, 225.4 to 300.0, 325.4 to 500.0))
    // Ozone µg/m³ to ppb (÷1.96), 8-hour breakpoints.
    private fun o3Index(ug: Double) = lerp(ug / 1.96, listOf(0.0 to 0.0, 54.0 to 50.0, 70.0 to 100.0, 85.0 to 150.0, 105.0 to 200.0, 200.0 to 300.0))
}
