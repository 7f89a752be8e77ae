// Stands in for: the app's own backend on weather-api.example: community towns (per-model
// precipitation runs), the Shabbos/Yom Tov calendar, the feedback and crash-report endpoint, the
// push-topic area endpoint, and the update manifest with its APK. Towns, calendar entries and the
// offered update come from the scenario (no update offered: the manifest names the running build);
// amounts and times are computed.
package server

import com.allalia.weather.update.Updates
import org.json.JSONArray
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object AppBackend {
    private const val H = 3_600_000L
    private val feedbackIds = AtomicInteger(1000)

    fun route(r: Req): Resp {
        val p = r.path.split('/').filter { it.isNotEmpty() }
        return when {
            p.size == 3 && p[0] == "api" && p[1] == "towns" -> town(r, p[2])
            p.size == 5 && p[0] == "api" && p[1] == "calendar" -> calendar(r, p[2], p[3], p[4])
            r.path == "/api/feedback" && r.method == "POST" -> feedback(r)
            r.path == "/api/push/areas" && r.method == "POST" -> areas(r)
            r.path == "/api/app/manifest.json" -> manifest(r)
            p.size == 3 && r.path.startsWith("/api/app/") && p[2].endsWith(".apk") -> apk(r, p[2])
            else -> notFound(r.path)
        }
    }

    // ---------- community towns ----------

    /** Cycle spacing, hours after the cycle the run appears, range, and the WxModel twin of each model. */
    private class Run(val every: Int, val delay: Int, val hours: Int, val model: String)
    private val RUNS = linkedMapOf(
        "hrrr" to Run(1, 2, 48, "gfs_hrrr"), "rdps" to Run(6, 4, 84, "gem_regional"), "gfs" to Run(6, 5, 384, "gfs_seamless"),
        "ecmwf" to Run(12, 7, 360, "ecmwf_ifs025"), "gdps" to Run(12, 5, 240, "gem_global"), "weathernext" to Run(12, 8, 360, "weathernext"),
    )

    private fun townOf(r: Req, id: String) = r.sc.towns.firstOrNull { it.optString("id") == id }

    private fun town(r: Req, id: String): Resp {
        val t = townOf(r, id) ?: return notFound("town $id")
        val lat = t.getDouble("lat"); val lon = t.getDouble("lon")
        val wanted = t.optJSONArray("models")?.let { a -> (0 until a.length()).map { a.getString(it) } } ?: RUNS.keys.toList()
        val models = JSONObject()
        for (name in wanted) {
            val run = RUNS[name] ?: continue
            val cycle = run.every * H
            val latest = (r.now - run.delay * H).let { it - Math.floorMod(it, cycle) }
            models.put(name, JSONObject().put("latest", series(r, lat, lon, run, latest)).put("previous", series(r, lat, lon, run, latest - cycle)))
        }
        return json(JSONObject().put("id", id).put("label", t.optString("label", id)).put("models", models))
    }

    /** Running totals (inches) from the run's start: water, and snow at 10:1. */
    private fun series(r: Req, lat: Double, lon: Double, run: Run, init: Long): JSONObject {
        val m = Model("${run.model}@$init")
        val hours = (0..run.hours).filter { it <= 48 || it % (if (it <= 240) 3 else 6) == 0 }
        val precip = JSONArray(); val snow = JSONArray()
        var water = 0.0; var snowWater = 0.0
        var prev = 0
        for (h in hours) {
            if (h > prev) {
                val (w, s, _) = WxModel.amount(r.sc, lat, lon, init + prev * H, init + h * H, m, init)
                water += w; snowWater += s; prev = h
            }
            precip.put(round(water / 25.4, 3)); snow.put(round(snowWater * 10 / 25.4, 2))
        }
        return JSONObject().put("run", DateTimeFormatter.ofPattern("yyyyMMddHH").withZone(ZoneOffset.UTC).format(Instant.ofEpochMilli(init)))
            .put("init_time", isoZ(init)).put("forecast_hours", JSONArray(hours)).put("precip_total", precip).put("snow10_total", snow)
    }

    // ---------- calendar ----------

    private fun calendar(r: Req, id: String, from: String, count: String): Resp {
        val t = townOf(r, id) ?: return notFound("town $id")
        val entries = t.optJSONArray("calendar") ?: return notFound("calendar $id")
        val zone = ZoneId.of(t.optString("zone", "America/New_York"))
        val start = runCatching { LocalDate.parse(from) }.getOrNull() ?: return json(JSONObject().put("error", "bad date"), 400)
        val n = count.toIntOrNull()?.coerceIn(1, 60) ?: return json(JSONObject().put("error", "bad count"), 400)
        val today = Instant.ofEpochMilli(r.now).atZone(zone).toLocalDate()
        val byDate = (0 until entries.length()).map { entries.getJSONObject(it) }.associateBy { Scenario.date(it.getString("date"), today) }
        val lat = t.getDouble("lat"); val lon = t.getDouble("lon")
        val candleMin = t.optLong("candleMin", 18); val havdalahMin = t.optLong("havdalahMin", 50)
        fun sunset(d: LocalDate): Long? = WxModel.sun(lat, lon, d, zone.rules.getOffset(d.atTime(12, 0)).totalSeconds)?.second?.let { it - it % 1000 }
        fun holy(d: LocalDate) = d.dayOfWeek.value == 6 || byDate[d]?.optString("yomTov")?.isNotBlank() == true
        val dates = (-1..n).map { start.plusDays(it.toLong()) }
        val days = JSONArray()
        for (d in dates.subList(1, n + 1)) {
            val e = byDate[d]
            val tags = JSONArray()
            if (d.dayOfWeek.value == 5) tags.put("Erev Shabbos")
            if (d.dayOfWeek.value == 6) tags.put("Shabbos")
            e?.optJSONArray("tags")?.let { a -> for (i in 0 until a.length()) tags.put(a.getString(i)) }
            val ss = sunset(d)
            days.put(JSONObject().put("date", d.toString()).put("hebrew", Hebrew.format(d))
                .put("parsha", e?.opt("parsha") ?: JSONObject.NULL).put("shabbosName", e?.opt("shabbosName") ?: JSONObject.NULL)
                .put("tags", tags).put("sunsetMs", ss ?: JSONObject.NULL)
                .put("candleLightingMs", if (!holy(d) && holy(d.plusDays(1)) && ss != null) ss - candleMin * 60_000 else JSONObject.NULL)
                .put("havdalahMs", if (holy(d) && !holy(d.plusDays(1)) && ss != null) ss + havdalahMin * 60_000 else JSONObject.NULL)
                .put("yomTov", e?.optString("yomTov")?.takeIf { it.isNotBlank() } ?: JSONObject.NULL))
        }
        // Windows: each run of holy days, from the eve's candle lighting to the last day's havdalah.
        val windows = JSONArray()
        var d = start.minusDays(1)
        val end = start.plusDays(n.toLong() + 7)
        while (d < end) {
            if (!holy(d)) { d = d.plusDays(1); continue }
            val first = d
            while (holy(d)) d = d.plusDays(1)
            val last = d.minusDays(1)
            val s = sunset(first.minusDays(1)) ?: continue
            val e = sunset(last) ?: continue
            if (last < start && first < start) continue
            val yt = (0..(last.toEpochDay() - first.toEpochDay())).mapNotNull { byDate[first.plusDays(it)]?.optString("yomTov")?.takeIf { v -> v.isNotBlank() } }.firstOrNull()
            windows.put(JSONObject().put("startMs", s - candleMin * 60_000).put("endMs", e + havdalahMin * 60_000).put("yomTov", yt ?: JSONObject.NULL))
        }
        return json(JSONObject().put("town", id).put("days", days).put("windows", windows))
    }

    // ---------- feedback, push areas ----------

    /** Bug reports and feature requests (the crash reporter posts here too): 201 with an id, or 400. */
    private fun feedback(r: Req): Resp {
        val o = runCatching { JSONObject(r.text) }.getOrNull() ?: return json(JSONObject().put("error", "body is not JSON"), 400)
        val type = o.optString("type")
        val message = o.optString("message").trim()
        if (type !in setOf("bug", "feature")) return json(JSONObject().put("error", "type must be bug or feature"), 400)
        if (message.isEmpty()) return json(JSONObject().put("error", "message is required"), 400)
        if (message.length > 4000) return json(JSONObject().put("error", "message is too long"), 413)
        val email = o.optString("email")
        if (email.isNotBlank() && !Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$").matches(email)) return json(JSONObject().put("error", "email is invalid"), 400)
        return json(JSONObject().put("id", feedbackIds.incrementAndGet()).put("status", "received"), 201)
    }

    /** The states whose alert topics this device follows. */
    private fun areas(r: Req): Resp {
        val a = runCatching { JSONObject(r.text).getJSONArray("areas") }.getOrNull() ?: return json(JSONObject().put("error", "areas missing"), 400)
        val list = (0 until a.length()).map { a.optString(it) }
        if (list.any { !Regex("^[A-Z]{2}$").matches(it) }) return json(JSONObject().put("error", "areas must be state codes"), 400)
        return json(JSONObject().put("ok", true).put("areas", JSONArray(list)))
    }

    // ---------- updates ----------

    private fun apkBytes(code: Int, name: String): ByteArray = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use { z ->
            z.putNextEntry(ZipEntry("update.txt").apply { time = 0L })
            z.write("versionCode=$code\nversionName=$name\n".toByteArray())
            z.closeEntry()
        }
    }.toByteArray()

    /** The newest build: update.json's, else the running build itself (the app's own Updates.installedCode
     *  and installedName), as the published manifest is always there and names a build. */
    private fun offered(r: Req): JSONObject = r.sc.update
        ?: JSONObject().put("versionCode", Updates.installedCode).put("versionName", Updates.installedName)

    /** The newest build's manifest, its APK on this server (loopback URL) with its SHA-256. */
    private fun manifest(r: Req): Resp {
        val u = offered(r)
        val code = u.getInt("versionCode"); val name = u.optString("versionName", "$code")
        val sha = MessageDigest.getInstance("SHA-256").digest(apkBytes(code, name)).joinToString("") { "%02x".format(it) }
        return json(JSONObject().put("versionCode", code).put("versionName", name)
            .put("apkUrl", u.optString("apkUrl").ifBlank { "${r.server.url}/weather-api.example/api/app/cwx-$code.apk" })
            .put("sha256", u.optString("sha256").ifBlank { sha })
            .put("releasedAt", isoZ(Scenario.time(u.opt("releasedAt"), r.now) ?: (r.now - 86_400_000L)))
            .put("minSupported", u.opt("minSupported") ?: JSONObject.NULL)
            .put("notes", u.optJSONArray("notes") ?: JSONArray()))
    }

    private fun apk(r: Req, file: String): Resp {
        val u = offered(r)
        val code = u.getInt("versionCode")
        if (file != "cwx-$code.apk") return notFound(file)
        return Resp(200, "application/vnd.android.package-archive", apkBytes(code, u.optString("versionName", "$code")))
    }
}

/** Gregorian to Hebrew dates, by the arithmetic of the fixed calendar (molad and postponements). */
object Hebrew {
    private const val EPOCH = -1373427L // R.D. of 1 Tishrei AM 1
    private val NAMES = listOf("", "Nisan", "Iyar", "Sivan", "Tammuz", "Av", "Elul", "Tishrei", "Cheshvan", "Kislev", "Tevet", "Shevat", "Adar", "Adar II")

    private fun leap(y: Long) = Math.floorMod(7 * y + 1, 19L) < 7
    private fun elapsed(y: Long): Long {
        val months = Math.floorDiv(235 * y - 234, 19L)
        val parts = 12084 + 13753 * months
        val days = 29 * months + Math.floorDiv(parts, 25920L)
        return if (Math.floorMod(3 * (days + 1), 7L) < 3) days + 1 else days
    }
    private fun correction(y: Long): Long {
        val ny0 = elapsed(y - 1); val ny1 = elapsed(y); val ny2 = elapsed(y + 1)
        return if (ny2 - ny1 == 356L) 2 else if (ny1 - ny0 == 382L) 1 else 0
    }
    private fun newYear(y: Long) = EPOCH + elapsed(y) + correction(y)
    private fun yearDays(y: Long) = newYear(y + 1) - newYear(y)
    private fun monthDays(y: Long, m: Int): Int = when {
        m in listOf(2, 4, 6, 10, 13) -> 29
        m == 12 && !leap(y) -> 29
        m == 8 && yearDays(y) % 10 != 5L -> 29
        m == 9 && yearDays(y) % 10 == 3L -> 29
        else -> 30
    }
    private fun lastMonth(y: Long) = if (leap(y)) 13 else 12
    private fun fixed(y: Long, m: Int, d: Int): Long {
        var days = newYear(y) + d - 1
        if (m < 7) {
            for (k in 7..lastMonth(y)) days += monthDays(y, k)
            for (k in 1 until m) days += monthDays(y, k)
        } else for (k in 7 until m) days += monthDays(y, k)
        return days
    }

    fun format(date: LocalDate): String {
        val rd = date.toEpochDay() + 719163
        val approx = Math.floorDiv((rd - EPOCH) * 98496, 35975351L) + 1
        var y = approx - 1
        while (newYear(y + 1) <= rd) y++
        val start = if (rd < fixed(y, 1, 1)) 7 else 1
        var m = start
        while (rd > fixed(y, m, monthDays(y, m))) m = if (m == lastMonth(y)) 1 else m + 1
        val d = rd - fixed(y, m, 1) + 1
        val name = if (m == 12 && leap(y)) "Adar I" else NAMES[m]
        return "$d $name $y"
    }
}
