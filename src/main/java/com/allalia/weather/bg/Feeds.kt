/*
 * Fetches National Weather Service alerts and Open-Meteo forecasts, and keeps the alert
 * bookkeeping that background work needs in shared preferences. Alerts from `fetch`, `alerts` or a
 * push go through `claim`, or the same check inside `handle`, which compares them with the ordered
 * seen-marks list in `cwx_bg` so that each alert is notified only once. The current-alerts list in
 * `cwx_current_alerts` is rewritten through `write`, whose result tells callers whether the shown
 * headline changed. Hourly forecasts are brought to °F, mph and inches so that `run` can evaluate
 * the user's rules, whose per-rule firing state is stored between runs. Quiet intervals stored by
 * `refresh` hold back rule notifications while they last, and `claim` shares one lock with the
 * seen update in `handle`.
 */
package com.allalia.weather.bg

import android.content.Context
import android.util.Log
import com.allalia.weather.data.AlertRules
import com.allalia.weather.data.Community
import com.allalia.weather.data.Forecast
import com.allalia.weather.data.Http
import com.allalia.weather.data.LastLocation
import com.allalia.weather.data.Place
import com.allalia.weather.data.PrecipUnit
import com.allalia.weather.data.RuleHour
import com.allalia.weather.data.RuleState
import com.allalia.weather.data.RuleUnits
import com.allalia.weather.data.Settings
import com.allalia.weather.data.SettingsStore
import com.allalia.weather.data.TempBlend
import com.allalia.weather.data.TempUnit
import com.allalia.weather.data.Weather
import com.allalia.weather.widget.Widgets
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import nws.NwsFeature
import org.json.JSONArray
import org.json.JSONObject
import seen.SeenAlerts
import java.time.Instant
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sqrt

/** Background feeds: NWS alerts, Open-Meteo forecasts, quiet times and the alert bookkeeping kept in prefs. */
object Feeds {
    /**
     * Only the first 12 saved places, in settings order, are checked for alerts and kept in the
     * per-place cache.
     */
    private const val MAX_SAVED = 12

    /** Alerts + cache entries for one point; returns empty lists off-grid. */
    suspend fun fetch(
        lat: Double, lon: Double, nowMs: Long, ctx: Context?, products: List<List<SpcWatch.Segment>>?
    ): Pair<List<NwsAlert>, List<PlaceAlertsLogic.Cached>> {
        // US-only bounding box: off-grid points skip the request entirely.
        if (lat !in 17.0..72.0 || lon !in -180.0..-64.0) return emptyList<NwsAlert>() to emptyList()
        // Locale.US keeps a period as the decimal separator whatever the device locale, so
        // 40.7128,-74.0060 is sent unchanged.
        val url = "https://api.weather.gov/alerts/active?point=" +
                String.format(Locale.US, "%.4f,%.4f", lat, lon)
        // The third Http.get argument is passed here as in the forecast calls. A feature array
        // that is missing gives two empty lists, while a body that cannot be parsed throws to the
        // caller.
        val features = JSONObject(Http.get(url, "application/geo+json", true))
            .optJSONArray("features") ?: return emptyList<NwsAlert>() to emptyList()
        val list = mutableListOf<NwsAlert>()
        val cache = mutableListOf<PlaceAlertsLogic.Cached>()
        // Features that are not objects, or that NwsFeature.fromFeature rejects, are skipped. The
        // alert list and the cache list therefore stay index-aligned.
        for (i in 0 until features.length()) {
            val a = NwsFeature.fromFeature(features.optJSONObject(i) ?: continue) ?: continue
            list.add(a)
            // Cache entries whose end time the feed omitted stay for two hours.
            cache.add(PlaceAlertsLogic.Cached(a.endsMs ?: (nowMs + 2L * 3_600_000L), a.event, a.severity))
        }
        // SPC watches for this point that the NWS feed didn't already carry.
        val spcAll = if (ctx != null && products != null) SpcWatchFeed.forPoint(ctx, lat, lon, products) else emptyList()
        // SpcWatch.merge sees the NWS list, so it can leave out watches that the feed already
        // carries. Whatever it returns that is equal to an NWS alert is then removed, so only the
        // extra watches are appended.
        val spcExtra = SpcWatch.merge(list, spcAll) - list.toSet()
        for (a in spcExtra) {
            list.add(a)
            cache.add(PlaceAlertsLogic.Cached(a.endsMs ?: (nowMs + 2L * 3_600_000L), a.event, a.severity))
        }
        // The first list feeds notifications, and the second becomes this point's entry in the
        // saved-place cache that claimAndNotify writes.
        return list to cache
    }

    /**
     * The hourly rule inputs for a point, with the place's time zone; used by [run] for places
     * without a forecast on hand.
     */
    suspend fun fetch(lat: Double, lon: Double): Pair<List<RuleHour>, ZoneId> {
        // Fixed °F/mph/in; [fromForecast] converts cached forecasts to the same units.
        val url = "https://api.open-meteo.com/v1/forecast?latitude=${"%.4f".format(Locale.US, lat)}" +
            "&longitude=${"%.4f".format(Locale.US, lon)}" +
            "&hourly=temperature_2m,apparent_temperature,wind_speed_10m,wind_gusts_10m,precipitation,snowfall" +
            "&forecast_days=3&timezone=auto&temperature_unit=fahrenheit&wind_speed_unit=mph&precipitation_unit=inch"
        // The request asks for three days of hourly values with timezone=auto, so the times come
        // back as local wall-clock times of the place.
        val raw = Http.get(url, null, true)
        // The temperature blend is optional: on failure the raw body is used.
        val blend = runCatching { TempBlend.fetch(lat, lon, TempUnit.F.api, 3, true) }.getOrNull()
        // TempBlend.merge gets the raw body and a blend that may be null. If merging throws, the
        // unmerged body is parsed instead.
        val body = runCatching { TempBlend.merge(raw, blend) }.getOrDefault(raw)
        val obj = JSONObject(body)
        // An unknown or missing zone id falls back to the device's zone, which then governs
        // LocalDateTime.now in run.
        val zone = runCatching { ZoneId.of(obj.getString("timezone")) }.getOrDefault(ZoneId.systemDefault())
        val hourly = obj.getJSONObject("hourly")
        val times = hourly.getJSONArray("time")
        // Missing or NaN values read as 0.
        fun d(o: JSONObject, key: String, index: Int) =
            o.optJSONArray(key)?.optDouble(index, 0.0)?.takeIf { !it.isNaN() } ?: 0.0
        // Each entry of hourly.time becomes one RuleHour, and every other array is read at the
        // same index. A shorter array yields 0 for the missing tail, through d.
        val hours = (0 until times.length()).map { i ->
            RuleHour(
                LocalDateTime.parse(times.getString(i)),
                d(hourly, "temperature_2m", i),
                d(hourly, "apparent_temperature", i),
                d(hourly, "wind_speed_10m", i),
                d(hourly, "wind_gusts_10m", i),
                d(hourly, "precipitation", i),
                d(hourly, "snowfall", i)
            )
        }
        return hours to zone
    }

    /** Items still running at [nowMs], sorted for display. */
    @JvmStatic
    fun active(nowMs: Long, list: List<CurrentAlerts.Item>): List<CurrentAlerts.Item> =
        list.filter { it.untilMs > nowMs }
            .sortedWith(compareBy<CurrentAlerts.Item>({ it.untilMs }, { it.event }))

    /** The last path segment when it is a county or zone code (e.g. `NYC061`, `NYZ072`). */
    @JvmStatic
    fun codeOf(uri: String?) = uri?.substringAfterLast('/')?.takeIf { it.matches(Regex("^[A-Z]{2}[CZ]\\d{3}$")) }

    /** Parses the stored current-alerts list; empty on null or malformed input. */
    @JvmStatic
    fun decode(raw: String?): List<CurrentAlerts.Item> = runCatching {
        // This return leaves decode itself, not just the runCatching block, so null input gives an
        // empty list directly.
        if (raw == null) return emptyList()
        val arr = JSONArray(raw)
        (0 until arr.length()).map { i ->
            val o = arr.getJSONObject(i)
            // An empty stored severity comes back as null, which mirrors write storing null as "".
            // A missing e or u throws, and the whole list is then discarded.
            CurrentAlerts.Item(o.getString("e"), o.optString("s").ifBlank { null }, o.getLong("u"), o.optString("i"))
        }
    }.getOrDefault(emptyList())

    /**
     * Shared 4-decimal US-locale formatter for the nowcast and snapshot URLs.
     */
    private fun f(x: Double) = String.format(Locale.US, "%.4f", x)

    /** A stored forecast's hours in the rule engine's °F/mph/in. */
    @JvmStatic
    fun fromForecast(forecast: Forecast, settings: Settings): ArrayList<RuleHour> {
        // The stored forecast's wind unit is chosen by the enum's position. Ordinal 0 is taken as
        // mph already, ordinal 1 is divided by 1.609344, so 16.09 gives 10.0, and ordinal 2 is
        // divided by 0.44704, so 4.47 gives 10.0.
        fun toMph(v: Double) = when (settings.wind.ordinal) {
            0 -> v
            1 -> v / 1.609344
            2 -> v / 0.44704
            else -> throw NoWhenBranchMatchedException()
        }
        return forecast.hours.mapTo(ArrayList(forecast.hours.size)) { hour ->
            val celsius = settings.temp == TempUnit.C
            // Precipitation in mm is divided by 25.4 and snowfall by 2.54, so 12.7 mm becomes 0.5
            // in and 5.08 of snow becomes 2.0 in.
            val metric = settings.precip == PrecipUnit.MM
            // Field order matches the RuleHour built in fetch(lat, lon): time, temperature,
            // feels-like, wind, gusts, precipitation, snow. For example, 20 °C gives 20·9/5+32 =
            // 68 °F.
            RuleHour(
                hour.time,
                if (celsius) hour.temp * 9.0 / 5.0 + 32.0 else hour.temp,
                if (celsius) hour.feelsLike * 9.0 / 5.0 + 32.0 else hour.feelsLike,
                toMph(hour.wind),
                toMph(hour.gusts),
                if (metric) hour.precip / 25.4 else hour.precip,
                if (metric) hour.snow / 2.54 else hour.snow
            )
        }
    }

    /** Whether now falls inside a stored quiet interval; false on any read error. */
    @JvmStatic
    fun isQuietNow(ctx: Context): Boolean = runCatching {
        val now = Instant.now()
        // Each interval is treated as start-inclusive and end-exclusive. Missing prefs or a decode
        // failure make the result false, so rules are never held back by unreadable data.
        QuietCore.decode(ctx.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE).getString("quiet_intervals", null))
            .any { (start, end) -> !now.isBefore(start) && now.isBefore(end) }
    }.getOrDefault(false)

    /** Current-alert items; alerts sharing a first-notice key count once, and a missing end means two hours. */
    @JvmStatic
    fun items(nowMs: Long, alerts: List<NwsAlert>): ArrayList<CurrentAlerts.Item> =
        alerts.distinctBy { a -> a.key?.takeIf { a.firstNotice }?.let { "w:$it" } ?: a.id }
            .mapTo(ArrayList()) { CurrentAlerts.Item(it.event, it.severity, it.endsMs ?: (nowMs + 7_200_000L), it.id) }

    /**
     * The stored current-alerts list, with entries whose untilMs is not after nowMs removed and
     * the rest sorted by end time.
     */
    @JvmStatic
    fun read(ctx: Context, nowMs: Long): List<CurrentAlerts.Item> =
        active(nowMs, decode(ctx.getSharedPreferences("cwx_current_alerts", Context.MODE_PRIVATE).getString("list", null)))

    /**
     * The whole stored list is overwritten with the given alerts, deduplicated through items. The
     * return value is true when the first event name or the "+N" count changed.
     */
    @JvmStatic
    fun replace(ctx: Context, alerts: List<NwsAlert>, nowMs: Long = System.currentTimeMillis()): Boolean =
        write(ctx, items(nowMs, alerts), nowMs)

    /** Seen alert marks, oldest first. */
    @JvmStatic
    fun seen(ctx: Context): List<String> = ctx.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE).let { p ->
        p.getString("seen_alerts_order", null)?.split('\n')?.filter { it.isNotBlank() }
            ?: p.getStringSet("seen_alerts", emptySet())!!.toList()
    }

    /** Stores [items] and returns whether the shown headline changed. */
    private fun write(ctx: Context, items: List<CurrentAlerts.Item>, nowMs: Long): Boolean {
        // The headline is rebuilt from the stored list, after expiry filtering at the same nowMs,
        // so that it can be compared with the one for the new items.
        val prefs = ctx.getSharedPreferences("cwx_current_alerts", Context.MODE_PRIVATE)
        val before = active(nowMs, decode(prefs.getString("list", null))).map { it.event }
        // The headline is the soonest-ending event plus a count of the rest: events Flood Warning
        // and Wind Advisory give "Flood Warning  +1". An empty list gives null.
        val beforeHeadline = before.firstOrNull()?.let { it + if (before.size > 1) "  +${before.size - 1}" else "" }
        val json = JSONArray(items.map {
            JSONObject().put("e", it.event).put("s", it.severity ?: "").put("u", it.untilMs).put("i", it.id)
        }).toString()
        // apply writes asynchronously, but the in-memory prefs already hold the new list, so a
        // read straight afterwards sees it.
        prefs.edit().putString("list", json).apply()
        val after = active(nowMs, items).map { it.event }
        val afterHeadline = after.firstOrNull()?.let { it + if (after.size > 1) "  +${after.size - 1}" else "" }
        // Only the headline is compared, so adding a later-ending alert with the same first event
        // and count reports no change.
        return beforeHeadline != afterHeadline
    }

    /** Active NWS alerts for a point; empty off-grid. */
    suspend fun alerts(lat: Double, lon: Double): List<NwsAlert> {
        // The same US bounding box and request as fetch, without the cache entries or SPC watches.
        if (lat !in 17.0..72.0 || lon !in -180.0..-64.0) return emptyList()
        val url = "https://api.weather.gov/alerts/active?point=" +
            "%.4f,%.4f".format(Locale.US, lat, lon)
        val body = Http.get(url, "application/geo+json", true)
        val features = JSONObject(body).optJSONArray("features") ?: return emptyList()
        return (0 until features.length()).mapNotNull { i ->
            val f = features.optJSONObject(i) ?: return@mapNotNull null
            NwsFeature.fromFeature(f)
        }
    }

    /** Returns the alerts not seen before and records them as seen. */
    @Synchronized
    fun claim(ctx: Context, active: List<NwsAlert>): ArrayList<NwsAlert> {
        // The seen marks are read and rewritten under the object's lock. handle takes the same
        // monitor, so two claims cannot both treat an alert as fresh.
        val seenIds = seen(ctx)
        val fresh = SeenAlerts.fresh(active, seenIds.toSet())
        // SeenAlerts.remember decides which marks are kept. Both the ordered newline string and
        // the unordered set are written, and seen prefers the ordered one.
        val kept = SeenAlerts.remember(active, seenIds, fresh)
        // commit, rather than apply, makes the write finish before the lock is released.
        ctx.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE).edit()
            .putString("seen_alerts_order", kept.joinToString("\n"))
            .putStringSet("seen_alerts", kept.toSet())
            .putLong("alerts_checked_at", System.currentTimeMillis())
            .commit()
        return fresh
    }

    /** Notifies new alerts for the current location and, when enabled, for saved places. */
    suspend fun claimAndNotify(
        ctx: Context, settings: Settings, current: Pair<Double, Double>?, nws: List<NwsAlert>
    ): Int {
        // The saved-place branch returns early. Otherwise, and whenever it is throttled, control
        // falls through to claiming only the current location's alerts.
        val now = System.currentTimeMillis()
        val prefs = ctx.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE)
        if (settings.alertsAllPlaces && settings.savedPlaces.isNotEmpty()) {
            // A stored check time of zero, a time in the future, or one at least 270 000 ms (4.5
            // minutes) old starts a new check. A check 200 s after the last one falls through
            // instead.
            val lastChecked = prefs.getLong("place_alerts_checked_at", 0L)
            // Saved places are rechecked at most every 4.5 minutes.
            if (lastChecked <= 0L || now < lastChecked || now - lastChecked >= 270_000L) {
                // The current location gets the fixed key "here" and current = true, and it is
                // never fetched here: its alerts come in as nws.
                val here = current?.let { PlaceAlertsLogic.Spot("here", "", it.first, it.second, true) }
                val saved = settings.savedPlaces.take(MAX_SAVED)
                    .map { PlaceAlertsLogic.Spot(it.key, it.name, it.lat, it.lon, false) }
                // Places within 3 km of the current location share its alerts.
                val spots = saved.filter { s -> here == null || distanceKm(here, s) > 3.0 }
                    .distinctBy { it.key }
                // One SPC product pull feeds every place; a failure just leaves it out.
                val products = runCatching { SpcWatchFeed.products(ctx, System.currentTimeMillis()) }.getOrNull()
                // All remaining saved places are fetched in parallel. A failed fetch leaves null
                // for that place, which drops it from placePairs but not from spots.
                val results = coroutineScope {
                    spots.map { s ->
                        async { s to runCatching { fetch(s.lat, s.lon, now, ctx, products) }.getOrNull() }
                    }.awaitAll()
                }
                val placePairs = results.mapNotNull { (s, fetched) -> fetched?.let { s to it } }
                // Each alert is tagged with the first place that has it.
                val candidates = (listOfNotNull(here?.let { it to nws }) + placePairs.map { it.first to it.second.first })
                    .sortedBy { it.first.key }
                // Candidates are ordered by key string, and "here" sorts among the saved keys like
                // any other key. An alert id found under several places is tagged with the first
                // in that order.
                val ids = HashSet<String>()
                val tagged = ArrayList<Pair<NwsAlert, PlaceAlertsLogic.Spot>>()
                for ((spot, list) in candidates) {
                    for (a in list) if (ids.add(a.id)) tagged.add(a to spot)
                }
                val origin = tagged.associate { (a, spot) -> a.id to spot }
                // A single claim covers every location, so an alert present at two places can
                // notify at most once.
                val fresh = claim(ctx, tagged.map { it.first })
                fresh.forEach { a ->
                    val place = origin[a.id]?.takeUnless { it.current }
                    Notifs.alert(ctx, a, place)
                }
                // Per-place cache for the viewer.
                val realCache = HashMap<String, List<PlaceAlertsLogic.Cached>>()
                // Places whose fetch failed get no new entry, so their previously stored cache
                // entry survives the merge below.
                for ((s, fetched) in placePairs) realCache[s.key] = fetched.second
                // Saved places within 3 km of the current location, which were not fetched, take
                // the current alerts with a fixed end 15 minutes from now.
                val hereCache = nws.map { PlaceAlertsLogic.Cached(now + 900_000L, it.event, it.severity) }
                val near = if (here != null) saved.filter { distanceKm(here, it) <= 3.0 } else emptyList()
                for (s in near) realCache[s.key] = hereCache
                val keys = saved.map { it.key }.toSet()
                val stored = PlaceAlertsLogic.decode(prefs.getString("place_alerts_cache", null))
                // Stored entries for places no longer saved are dropped, and entries fetched now
                // override stored ones with the same key.
                val nextCache = (stored.filterKeys { it in keys } + realCache).filterKeys { it in keys }
                val json = JSONObject()
                for ((key, list) in nextCache) {
                    json.put(key, JSONArray(list.map {
                        // The cache uses the current-alerts JSON shape but stores no id. A null
                        // severity is written as "".
                        JSONObject().put("e", it.event).put("s", it.severity ?: "").put("u", it.untilMs)
                    }))
                }
                // The check time is recorded even when some places failed, so they are retried
                // only after the 4.5-minute wait.
                prefs.edit().putString("place_alerts_cache", json.toString())
                    .putLong("place_alerts_checked_at", now).apply()
                val alertTotal = placePairs.sumOf { it.second.first.size }
                Log.i("CWX-T", "place alerts: ${placePairs.size}/${spots.size} saved places checked, $alertTotal active, ${fresh.size} new")
                // The count covers new alerts at all locations, including the current one.
                return fresh.size
            }
        }
        // With the option off, the saved-place cache and its timestamp are removed once, and the
        // contains check keeps later runs from rewriting prefs.
        if (!settings.alertsAllPlaces && prefs.contains("place_alerts_checked_at")) {
            prefs.edit().remove("place_alerts_cache").remove("place_alerts_checked_at").apply()
        }
        // Reached when the option is off, there are no saved places, or the saved-place check was
        // throttled.
        val ctxFresh = claim(ctx, nws)
        ctxFresh.forEach { a -> Notifs.alert(ctx, a, null) }
        return ctxFresh.size
    }

    private fun distanceKm(a: PlaceAlertsLogic.Spot, b: PlaceAlertsLogic.Spot): Double {
        // An equirectangular approximation: about 111.32 km per degree of longitude at the
        // equator, scaled by the cosine of the mean latitude, and 110.57 km per degree of
        // latitude. At 40°N, 0.03° of longitude gives about 2.56 km.
        val x = cos(Math.toRadians((a.lat + b.lat) / 2)) * (b.lon - a.lon) * 111.32
        val y = (b.lat - a.lat) * 110.57
        return sqrt(y * y + x * x)
    }

    /** County and zone codes for a point, cached per 2-decimal coordinate. */
    suspend fun get(ctx: Context, lat: Double, lon: Double): List<String> {
        // Coordinates are rounded to 2 decimals for the key, so points about 1 km apart share a
        // cached result.
        if (lat !in 17.0..72.0 || lon !in -180.0..-64.0) return emptyList()
        val prefs = ctx.getSharedPreferences("cwx_point_codes", Context.MODE_PRIVATE)
        val key = String.format(Locale.US, "%.2f,%.2f", lat, lon)
        // A stored empty string splits to one blank item, is filtered to an empty list and is
        // still returned. A point with no matching codes is therefore not requested again.
        prefs.getString(key, null)?.split(',')?.filter { it.isNotBlank() }?.let { return it }
        val url = String.format(Locale.US, "https://api.weather.gov/points/%.4f,%.4f", lat, lon)
        val body = Http.get(url, "application/geo+json")
        val props = JSONObject(body).optJSONObject("properties") ?: return emptyList()
        // Codes are taken from the last path segment of the county, forecast zone and fire-weather
        // zone URLs. Null or non-matching values drop out, and duplicates collapse.
        val codes = listOfNotNull(
            codeOf(props.optString("county")),
            codeOf(props.optString("forecastZone")),
            codeOf(props.optString("fireWeatherZone"))
        ).distinct()
        // This is the same prefs file as prefs.
        val store = ctx.getSharedPreferences("cwx_point_codes", Context.MODE_PRIVATE)
        val editor = store.edit()
        // Bounded cache: start over once it holds 40 points.
        if (store.all.size >= 40) editor.clear()
        editor.putString(String.format(Locale.US, "%.2f,%.2f", lat, lon), codes.joinToString(",")).apply()
        return codes
    }

    /** Handles an alert push; returns whether it was notified. */
    suspend fun handle(ctx: Context, data: Map<String, String>): Boolean {
        val app = ctx.applicationContext
        // The checks run in order, and any failure returns false with nothing stored or notified:
        // the type must be alert, and id, event and at least one valid code must be present.
        if (data["type"] != "alert") return false
        val id = data["id"]?.trim().orEmpty()
        if (id.isEmpty()) return false
        val event = data["event"]?.trim().orEmpty()
        if (event.isEmpty()) return false
        val codes = (data["codes"] ?: "").split(',').map { it.trim() }.filter { AlertPushLogic.validCode(it) }
        if (codes.isEmpty()) return false
        val key = data["key"]?.trim()?.ifEmpty { null }
        // The literal string "null" counts as absent. ends must be an ISO offset date-time with a
        // positive epoch value, or the alert has no end.
        val ends = data["ends"]?.takeUnless { it.isBlank() || it == "null" }
            ?.let { runCatching { OffsetDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() }
            ?.takeIf { it > 0L }
        // A present key also sets the first-notice flag, which makes items deduplicate the alert
        // by key instead of id.
        val alert = NwsAlert(
            id, event,
            data["headline"]?.takeUnless { it.isBlank() },
            data["severity"]?.takeUnless { it.isBlank() },
            data["desc"]?.takeUnless { it.isBlank() },
            data["area"]?.takeUnless { it.isBlank() },
            key, key != null, ends
        )
        val settings = SettingsStore(app).settings.first()
        if (!settings.alertNotif) return false
        // Subscribed codes per place key ("here" for the current location).
        val raw = app.getSharedPreferences("cwx_alert_topics", Context.MODE_PRIVATE).getString("mine", null)
        val topics: Map<String, List<String>> = if (raw == null) emptyMap() else runCatching {
            val obj = JSONObject(raw)
            obj.keys().asSequence().associateWith { k ->
                val arr = obj.getJSONArray(k)
                (0 until arr.length()).map { arr.getString(it) }
            }
        }.getOrDefault(emptyMap())
        val pushCodes = codes.toSet()
        // A match under "here" wins. Otherwise the first other key in the JSON object's iteration
        // order whose codes overlap the push is used.
        val where = if (topics["here"]?.any { it in pushCodes } == true) "here"
            else topics.entries.firstOrNull { (k, v) -> k != "here" && v.any { it in pushCodes } }?.key
        if (where == null) return false
        // Pushes matching only saved places are dropped unless alerts for all places are on.
        if (where != "here" && !settings.alertsAllPlaces) return false
        // This locks the same monitor as claim. The alert's marks are appended and only the last
        // 300 are kept.
        val told = synchronized(this) {
            val seenIds = seen(app)
            // SeenAlerts.fresh decides whether the alert is new. A repeat sets told to false but
            // still lets the current-alerts update below run.
            if (SeenAlerts.fresh(listOf(alert), seenIds.toSet()).isEmpty()) {
                false
            } else {
                val kept = (seenIds + SeenAlerts.marks(alert)).distinct().takeLast(300)
                app.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE).edit()
                    .putString("seen_alerts_order", kept.joinToString("\n"))
                    .putStringSet("seen_alerts", kept.toSet())
                    .commit()
                true
            }
        }
        // A key that matches no saved place any more gives a null spot.
        val spot = if (where != "here") {
            settings.savedPlaces.firstOrNull { it.key == where }
                ?.let { PlaceAlertsLogic.Spot(it.key, it.name, it.lat, it.lon, false) }
        } else {
            null
        }
        if (told) Notifs.alert(app, alert, spot)
        if (where == "here") {
            val now = System.currentTimeMillis()
            val currentItems = read(app, now)
            // An alert already in the stored list by id is not added again. Otherwise the list is
            // rewritten with it appended, and the surfaces are redrawn only if the headline
            // changed.
            val changed = currentItems.none { it.id == alert.id } &&
                write(app, currentItems + items(now, listOf(alert)), now)
            if (changed) RainSurfaces.redraw(app) { }
            runCatching {
                val nowMs = System.currentTimeMillis()
                // The widgets receive a fresh read of the stored list, and any failure is
                // swallowed.
                Widgets.onAlerts(app, read(app, nowMs).map { it.event to it.severity })
            }
        }
        Log.i("CWX-T", "alert push: ${alert.event} for $where, ${if (told) "notified" else "already told"}")
        // Runs for every accepted push, whether it was new or not, and errors are ignored.
        runCatching { AlertAlarm.arm(app, true, "push") }
        return told
    }

    /** 15-minute precipitation nowcast plus the next hours' precipitation and chances. */
    suspend fun nowcast(lat: Double, lon: Double): Nowcast {
        // HRRR covers roughly the continental US; elsewhere the default model is used.
        val hrrr = lat in 21.0..53.0 && lon in -134.0..-60.0
        // Asks for one past and ten forecast 15-minute slots, plus 14 hours of hourly
        // precipitation and chance, in the place's local time.
        val base = "https://api.open-meteo.com/v1/forecast?latitude=" + f(lat) + "&longitude=" + f(lon) +
            "&minutely_15=precipitation,snowfall,weather_code&current=precipitation,weather_code&past_minutely_15=1&forecast_minutely_15=10&hourly=precipitation,precipitation_probability&forecast_hours=14&timezone=auto"
        // Only a request that includes HRRR is retried, once and without it. A failure outside the
        // HRRR box, or in the retry, propagates.
        val obj = runCatching { JSONObject(Http.get(base + (if (hrrr) "&models=gfs_hrrr" else ""), null, true)) }
            .getOrElse { e ->
                if (!hrrr) throw e
                // Retry without the HRRR model.
                JSONObject(Http.get(base, null, true))
            }
        val zone = runCatching { ZoneId.of(obj.getString("timezone")) }.getOrDefault(ZoneId.systemDefault())
        // The minutely_15 object, its time and its precipitation arrays are required and throw
        // when absent. Snowfall and weather codes are optional and read as 0 when absent.
        val minutely = obj.getJSONObject("minutely_15")
        val times = minutely.getJSONArray("time")
        val precip = minutely.getJSONArray("precipitation")
        val snow = minutely.optJSONArray("snowfall")
        val codes = minutely.optJSONArray("weather_code")
        val slots = (0 until times.length()).map { i ->
            Slot(
                LocalDateTime.parse(times.getString(i)),
                precip.optDouble(i, 0.0).let { if (it.isNaN()) 0.0 else it },
                snow?.optDouble(i, 0.0)?.takeUnless { it.isNaN() } ?: 0.0,
                codes?.optInt(i, 0) ?: 0
            )
        }
        val current = obj.optJSONObject("current")
        // Any error in the hourly block yields an empty hours list rather than failing the
        // nowcast.
        val hours = runCatching {
            val hourly = obj.getJSONObject("hourly")
            val hourTimes = hourly.getJSONArray("time")
            val hourPrecip = hourly.getJSONArray("precipitation")
            val chance = hourly.optJSONArray("precipitation_probability")
            (0 until hourTimes.length()).map { i ->
                val amount = hourPrecip.optDouble(i, 0.0).takeUnless { it.isNaN() } ?: 0.0
                // Without a chance value, measurable rain counts as 60%.
                val pop = chance?.optInt(i, -1)?.takeIf { it >= 0 }
                    ?: if (hourPrecip.optDouble(i, 0.0) >= 0.1) 60 else 0
                // Without a chance value, an hour with 0.2 gets 60 and one with 0.05 gets 0. A NaN
                // amount gives 0.0 and a chance of 0.
                Triple(LocalDateTime.parse(hourTimes.getString(i)), amount, pop)
            }
        }.getOrDefault(emptyList())
        // With no current object, the current precipitation and weather code are 0.
        return Nowcast(
            zone, slots,
            current?.optDouble("precipitation", 0.0) ?: 0.0,
            current?.optInt("weather_code", 0) ?: 0,
            hours
        )
    }

    /** Recomputes the stored quiet intervals for the home town at most every 12 hours. */
    suspend fun refresh(ctx: Context, s: Settings) {
        val prefs = ctx.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE)
        // The town is chosen in this order: the home-town setting, then the community nearest the
        // last known location, then the one nearest the selected place.
        val town = Community.town(s.homeTown)
            ?: LastLocation.get(ctx)?.let { Community.nearest(it.lat, it.lon) }
            ?: s.selectedPlace?.let { Community.nearest(it.lat, it.lon) }
        // With no town, the stored intervals are removed, so isQuietNow returns false.
        if (town == null) {
            prefs.edit().remove("quiet_intervals").remove("quiet_town").remove("quiet_fetched_at").apply()
            return
        }
        val now = System.currentTimeMillis()
        // The stored intervals are reused when the town is unchanged and the fetch is between 0
        // and 12 hours old. A fetch time in the future makes the age negative and forces a
        // refetch.
        if (prefs.getString("quiet_town", null) == town.id &&
            now - prefs.getLong("quiet_fetched_at", 0L) in 0L until 12L * 3_600_000L
        ) return
        // QuietCore.intervals is evaluated twice, once for storage and once for the log count.
        val cal = Community.calendar(town)
        // Stored as {s,e} epoch-ms pairs.
        ctx.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE).edit()
            .putString("quiet_intervals", QuietCore.intervals(cal, town.zone).map {
                JSONObject().put("s", it.first.toEpochMilli()).put("e", it.second.toEpochMilli())
            }.let { JSONArray(it).toString() })
            .putString("quiet_town", town.id)
            .putLong("quiet_fetched_at", System.currentTimeMillis())
            .apply()
        Log.i("CWX-T", "quiet times: ${QuietCore.intervals(cal, town.zone).size} stretches for ${town.id}")
    }

    /** Evaluates the user's alert rules and notifies the ones that fire. */
    suspend fun run(ctx: Context, settings: Settings, place: Place, weather: Weather?) {
        // Turned-off rules are ignored everywhere below, including the state that is kept.
        val rules = settings.alertRules.filter { it.on }
        val prefs = ctx.getSharedPreferences("cwx_bg", Context.MODE_PRIVATE)
        // No rule on: drop the stored rule state.
        if (rules.isEmpty()) { prefs.edit().remove("my_alerts_state").apply(); return }
        val quiet = isQuietNow(ctx)
        val text = prefs.getString("my_alerts_state", null)
        // The state is keyed by rule state key: f is firedAt, t is lastTrueAt, k is the fired
        // window key ("" read as null) and p is pending. Malformed JSON resets every rule.
        val states = (if (text == null || text.isBlank()) emptyMap<String, RuleState>() else runCatching {
            val blob = JSONObject(text)
            blob.keys().asSequence().associateWith { name ->
                val at = blob.getJSONObject(name)
                RuleState(at.optLong("f"), at.optLong("t"), at.optString("k").ifBlank { null }, at.optBoolean("p"))
            }
        }.getOrDefault(emptyMap())).toMutableMap()
        val units = RuleUnits(settings.temp, settings.wind, settings.precip)
        val now = System.currentTimeMillis()
        val forecasts = HashMap<String, Pair<List<RuleHour>, ZoneId>>()
        // One forecast is loaded per distinct place, and a rule with no place uses the key "here".
        for (p in rules.filter { it.on }.map { it.place }.distinctBy { it?.key }) {
            val key = p?.key ?: "here"
            // The current place reuses the forecast on hand; others are fetched.
            val result: Result<Pair<List<RuleHour>, ZoneId>> = if (p == null && weather != null) {
                runCatching { fromForecast(weather.forecast, settings) to weather.forecast.zone }
            } else {
                // When no forecast is on hand, a rule without a place uses the place argument's
                // coordinates.
                val at = p ?: place
                runCatching { fetch(at.lat, at.lon) }
            }
            result.onSuccess { forecasts[key] = it }
            result.exceptionOrNull()?.let { e ->
                Log.w("CWX-T", "my alerts: forecast for ${p?.name ?: "here"} failed (${e.javaClass.simpleName})")
            }
        }
        var told = 0
        for (rule in rules) {
            // Rules whose forecast failed are skipped, and their previous state is carried over
            // unchanged.
            val (hours, zone) = forecasts[rule.place?.key ?: "here"] ?: continue
            val trigger = AlertRules.evaluate(rule, hours, LocalDateTime.now(zone), rule.place?.name ?: place.name, units)
            val state = states[rule.stateKey] ?: RuleState(0L, 0L, null, false)
            // A false trigger clears pending but keeps lastTrueAt. A rule without a window key can
            // therefore fire again once it has not been true for six hours.
            val (fire, next) = if (trigger == null) {
                false to state.copy(pending = false)
            } else {
                val windowKey = trigger.windowKey
                // Fires once per window key, or without one again after 6 hours of not being true.
                val due = state.pending || !(if (windowKey != null) state.firedKey == windowKey
                    else state.firedAt != 0L && now - state.lastTrueAt < 21_600_000L)
                when {
                    // During quiet time nothing fires. pending keeps the due status, so the rule
                    // fires on the first run after quiet time if it is still true.
                    quiet -> false to state.copy(lastTrueAt = now, pending = due)
                    // Firing sets both timestamps to now and remembers the window key, keeping the
                    // old key when the trigger has none.
                    due -> true to RuleState(now, now, windowKey ?: state.firedKey, false)
                    else -> false to state.copy(lastTrueAt = now)
                }
            }
            states[rule.stateKey] = next
            if (fire && trigger != null) {
                // floorMod keeps the value non-negative, so the notification id falls in
                // 1100..1199 and stays the same for a rule id across runs.
                Notifs.myAlert(ctx, Math.floorMod(rule.id.hashCode(), 100) + 1100, trigger.title, trigger.text)
                told++
            }
        }
        val keys = rules.map { it.stateKey }.toSet()
        val json = JSONObject()
        // Only states of rules that are on are written back, so removed or disabled rules lose
        // their state.
        for ((key, value) in states.filterKeys { it in keys }) {
            json.put(
                key, JSONObject().put("f", value.firedAt).put("t", value.lastTrueAt)
                    .put("k", value.firedKey ?: "").put("p", value.pending)
            )
        }
        prefs.edit().putString("my_alerts_state", json.toString()).apply()
        Log.i("CWX-T", "my alerts: ${rules.size} on, $told told" + (if (quiet) " (Shabbos/Yom Tov: quiet)" else ""))
    }

    /** Current conditions and today's high/low for one place, in the user's units. */
    suspend fun snapshot(name: String, lat: Double, lon: Double, settings: Settings): Snapshot {
        // Units follow the user's settings, unlike fetch(lat, lon), and forecast_days=2 makes the
        // first daily entry today.
        val url = "https://api.open-meteo.com/v1/forecast?latitude=" + f(lat) + "&longitude=" + f(lon) +
            "&current=temperature_2m,relative_humidity_2m,apparent_temperature,is_day,weather_code,wind_speed_10m,wind_direction_10m,wind_gusts_10m,dew_point_2m,precipitation&hourly=temperature_2m&daily=temperature_2m_max,temperature_2m_min&forecast_days=2&timezone=auto&temperature_unit=" +
            settings.temp.api + "&wind_speed_unit=" + settings.wind.api
        // The forecast and blend requests run in parallel. A failure of the forecast request
        // propagates, while a blend failure just means the raw body is used.
        val j = coroutineScope {
            val body = async { Http.get(url, null, true) }
            val blend = async { runCatching { TempBlend.fetch(lat, lon, settings.temp.api, 2, true) }.getOrNull() }
            val raw = body.await()
            JSONObject(runCatching { TempBlend.merge(raw, blend.await()) }.getOrDefault(raw))
        }
        val current = j.getJSONObject("current")
        val daily = j.optJSONObject("daily")
        // A missing daily object or a NaN entry gives a null high or low. Dew point is null when
        // absent.
        val high = daily?.optJSONArray("temperature_2m_max")?.optDouble(0)?.takeUnless { it.isNaN() }
        val low = daily?.optJSONArray("temperature_2m_min")?.optDouble(0)?.takeUnless { it.isNaN() }
        val dew = current.optDouble("dew_point_2m", Double.NaN).takeUnless { it.isNaN() }
        // Missing current fields read as 0, except is_day, which defaults to daytime.
        return Snapshot(
            name,
            current.optDouble("temperature_2m", 0.0),
            current.optDouble("apparent_temperature", 0.0),
            current.optInt("weather_code", 0),
            current.optInt("is_day", 1) == 1,
            current.optInt("relative_humidity_2m", 0),
            current.optDouble("wind_speed_10m", 0.0),
            current.optInt("wind_direction_10m", 0),
            current.optDouble("wind_gusts_10m", 0.0),
            high, low, dew,
            settings.temp.symbol,
            settings.wind.label
        )
    }
}
