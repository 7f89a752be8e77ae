/*
 * Computes a short-range rain nowcast for one location and caches it in memory and in a JSON file.
 * `update` runs under a mutex and first returns a result computed under two minutes ago. Otherwise
 * it decides from observation age and a remembered echo check whether fetching is worthwhile. It
 * tries MRMS frames first, then radar PNG frames from a WMS service decoded into rate grids, and
 * hands them to `run`. Each new result is stored in `last`, in `echoCheck` and on disk; any
 * failure falls back to the previous usable result.
 */
package com.allalia.weather.data.nowcast

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.allalia.weather.data.Http
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.ui.util.NowcastMath.usable
import nowcast.echoNearby
import nowcast.pointSeries
import nowcast.run
import nowcast.trajectories
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.abs
import kotlin.math.cos

/**
 * Owns IO/freshness policy; the nowcast computation it calls does no fetching
 * itself — it takes the frame(s) it needs.
 */
object RadarNowcast {
    /**
     * Volatile because `cached` reads it outside the mutex; a reader sees either the old or the
     * new result, never a partial one.
     */
    @Volatile private var last: NowcastResult? = null
    /**
     * Always replaced by a fresh array rather than edited in place, so a reader never sees fields
     * from two different checks.
     */
    @Volatile private var echoCheck: DoubleArray? = null   // [lat, lon, timeMs, echoNearby01]

    /**
     * Serialises `update` so concurrent callers don't fetch the same frames twice; `cached` itself
     * takes no lock.
     */
    private val mutex = Mutex()
    private val iso = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).withZone(ZoneOffset.UTC)

    /** Returns a usable result from memory or from the disk cache, if there is one. */
    fun cached(context: Context, lat: Double, lon: Double, nowMs: Long, config: NowcastConfig): NowcastResult? {
        // Memory first; a disk hit below is promoted into `last` so the next call skips the file.
        last?.takeIf { usable(it, nowMs, lat, lon, config) }?.let { return it }
        // A corrupt or partial file throws inside `read`; `runCatching` turns that into a miss.
        return runCatching { read(File(context.filesDir, "nowcast.json")) }.getOrNull()
            ?.takeIf { usable(it, nowMs, lat, lon, config) }
            ?.also { last = it }
    }

    // -------- raw N0Q frame helpers --------

    private suspend fun fetchFrame(lat: Double, lon: Double, epochMs: Long, config: NowcastConfig): FloatArray? {
        // Converts the half box from km to degrees: 111.32 km per degree of latitude, so halfBoxKm
        // 50 gives about 0.449°.
        val halfLat = config.halfBoxKm / 111.32
        // Longitude degrees widen with cos(lat): at 60° cos is 0.5, so the same 50 km becomes
        // about 0.898°.
        val halfLon = config.halfBoxKm / (111.32 * cos(Math.toRadians(lat)))
        val t = iso.format(Instant.ofEpochMilli(epochMs))
        val url = "https://mesonet.agron.iastate.edu/cgi-bin/wms/nexrad/n0q-t.cgi" +
            "?SERVICE=WMS&VERSION=1.1.1&REQUEST=GetMap&LAYERS=nexrad-n0q-wmst&STYLES=&SRS=EPSG:4326" +
            "&BBOX=%.5f,%.5f,%.5f,%.5f".format(
                Locale.US, lon - halfLon, lat - halfLat, lon + halfLon, lat + halfLat,
            ) + "&WIDTH=${config.gridPx}&HEIGHT=${config.gridPx}&FORMAT=image/png&TRANSPARENT=true&TIME=$t"
        // Network errors propagate to `update`'s `runCatching`, which falls back to the cached
        // result.
        val bytes = Http.getBytes(url)
        // Decoding and palette conversion are CPU work, so they leave the caller's dispatcher.
        return withContext(Dispatchers.Default) {
            val options = BitmapFactory.Options().apply {
                inPreferredConfig = Bitmap.Config.ARGB_8888
                // No density scaling: the grid must stay exactly N pixels. Straight alpha
                // too, or premultiplied zeros corrupt the RGB of transparent pixels.
                inScaled = false
                inPremultiplied = false
            }
            // An undecodable body yields null, which callers treat like a failed fetch.
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
                ?: return@withContext null
            try {
                // A frame of the wrong size is rejected because downstream code indexes the grid
                // as gridPx × gridPx.
                if (bitmap.width != config.gridPx || bitmap.height != config.gridPx) return@withContext null
                val pixels = IntArray(config.gridPx * config.gridPx)
                bitmap.getPixels(pixels, 0, config.gridPx, 0, 0, config.gridPx, config.gridPx)
                RadarPalette.ratesOf(pixels, config)
            } finally {
                // Safe to recycle in `finally`, because `getPixels` has already copied the pixels
                // and `ratesOf` works on that copy.
                bitmap.recycle()
            }
        }
    }

    /**
     * Returns the composite's valid time, or null when there is no meta block or too few radars
     * reported.
     */
    private suspend fun latestVerifiedFrameTime(): Long? {
        val meta = JSONObject(Http.get(
            "https://mesonet.agron.iastate.edu/data/gis/images/4326/USCOMP/n0q_0.json",
            noCache = true,
        )).optJSONObject("meta") ?: return null
        var still = false
        val quorum = meta.optString("radar_quorum", "")
        if (quorum.isNotEmpty()) {
            val parts = quorum.split("/").mapNotNull { it.trim().toDoubleOrNull() }
            // Quorum is "reporting/total"; for example "12/20" gives 0.6, below 0.8, so the frame
            // is treated as incomplete and null is returned.
            if (parts.size == 2 && parts[1] > 0.0) still = (parts[0] / parts[1]) < 0.8
        }
        if (still) return null
        return Instant.parse(meta.getString("valid")).toEpochMilli()
    }

    // -------- persistence --------

    private fun read(file: File): NowcastResult? {
        // A missing file is a plain miss; missing required keys throw and are caught by the
        // caller.
        if (!file.exists()) return null
        val o = JSONObject(file.readText())
        val rateA = o.getJSONArray("rate"); val probA = o.getJSONArray("prob")
        // Absent optional fields default to no echo, zero speed and direction, and source "n0q".
        return NowcastResult(
            o.getDouble("lat"), o.getDouble("lon"),
            o.getLong("frameAt"), o.getLong("computedAt"),
            FloatArray(rateA.length()) { rateA.getDouble(it).toFloat() },
            FloatArray(probA.length()) { probA.getDouble(it).toFloat() },
            o.optBoolean("echo"),
            o.optDouble("kmh", 0.0),
            o.optDouble("deg", 0.0),
            o.optString("src", "n0q"),
        )
    }

    private fun write(file: File, result: NowcastResult) {
        val o = JSONObject()
            .put("lat", result.lat).put("lon", result.lon)
            .put("frameAt", result.frameAtMs).put("computedAt", result.computedAtMs)
            .put("echo", result.echoNearby)
            .put("kmh", result.speedKmh).put("deg", result.towardsDeg)
            .put("src", result.source)
            .put("rate", JSONArray().also { a -> result.rate.forEach { a.put(it.toDouble()) } })
            .put("prob", JSONArray().also { a -> result.prob.forEach { a.put(it.toDouble()) } })
        // The temp file sits in the same directory, so the rename stays on one filesystem.
        val tmp = File(file.parentFile, file.name + ".tmp")
        tmp.writeText(o.toString())
        tmp.renameTo(file)   // swap in place so readers never see half a file
    }

    // -------- orchestration --------

    /**
     * @param ageMin observation age, when known.
     * Policy: a recent observation (age <= 120 min when strict, else 180 min) skips the
     * single-frame echo check; otherwise a recent echo check decides; a failed render
     * never overwrites a good result.
     */
    suspend fun update(
        context: Context,
        lat: Double,
        lon: Double,
        ageMin: Long?,
        strict: Boolean,
        config: NowcastConfig = NowcastConfig.DEFAULT,
    ): NowcastResult? = mutex.withLock {
        // One timestamp is used for the cache check and for stamping `echoCheck`.
        val now = System.currentTimeMillis()
        val current = cached(context, lat, lon, now, config)
        // A result under two minutes old is returned without any network access.
        if (current != null && now - current.computedAtMs < 2 * 60_000L) return@withLock current

        // Any exception in the body yields null, and the elvis at the end falls back to `current`.
        runCatching {
            val freshCheck = echoCheck?.takeIf {
                // A stored check counts only within 0.02° in both axes and under ten minutes old.
                abs(it[0] - lat) < 0.02 && abs(it[1] - lon) < 0.02 && now - it[2].toLong() < 10 * 60_000L
            }
            // A fresh echo check wins over the echo flag of the cached result.
            val recentEcho = freshCheck?.let { it[3] > 0.5 } ?: current?.echoNearby

            // For example, ageMin 150 needs a fetch only when not strict (150 ≤ 180); when strict,
            // 150 > 120, and the echo flag is ignored.
            val needFetch = (ageMin != null && ageMin <= (if (strict) 120 else 180)) ||
                (!strict && recentEcho == true)
            // Strict mode, or a fresh check that saw no echo, ends here with the cached result;
            // non-strict without a fresh check goes on to probe.
            if (!needFetch && (strict || freshCheck != null)) return@runCatching current

            // High-resolution MRMS path first; null when it has nothing for this place.
            val frames = MrmsRain.fetch(lat, lon, System.currentTimeMillis(), 1.0)
            if (frames != null) {
                // The whole nowcast computation runs off the caller's dispatcher.
                val result = withContext(Dispatchers.Default) {
                    val computedAt = System.currentTimeMillis()
                    // Radii scale with the MRMS cell size; the rest of the config is kept.
                    val cfg = config.copy(
                        halfBoxKm = frames.halfKm,
                        gridPx = frames.n,
                        frameStepMin = if (frames.stepMin > 0) frames.stepMin else 6,
                        trackRadiusCells = (32.0 / (frames.pxKm * 2)).toInt().coerceAtLeast(4),
                        markovRadiusCells = (16.0 / (frames.pxKm * 2)).toInt().coerceAtLeast(2),
                        filterSigmaBase = Math.ceil(20.0 / (frames.pxKm * 2)).toInt().coerceAtLeast(2),
                        noiseFloor = 0.0,
                    )
                    if (frames.frames.size >= 3 && frames.stepMin > 0) {
                        val three = if (frames.frames.size >= 3 && frames.stepMin > 0) {
                            frames.frames.takeLast(3)
                        } else {
                            List(3) { frames.frames.first() }
                        }
                        // The three newest frames go to `run`, which also estimates motion between
                        // them.
                        val r = run(three, cfg.gridPx, cfg.gridPx, frames.validMs, lat, lon, computedAt, cfg)
                        NowcastResult(
                            r.lat, r.lon, r.frameAtMs, r.computedAtMs, r.rate, r.prob,
                            r.echoNearby, r.speedKmh, r.towardsDeg, "mrms",
                        )
                    } else {
                        // Only the current coverage available: point-sample nowcast, no motion.
                        val rates = frames.frames.last()
                        // A single-cell field with zero motion, so trajectories stay in place.
                        val zero = MotionField(1, 1, 0.0, 0.0, 1.0, floatArrayOf(0f), floatArrayOf(0f))
                        // Trajectories start from the grid centre, where the requested point lies.
                        val (trajs, weights) = trajectories(
                            rates, cfg.gridPx, cfg.gridPx, zero, cfg.gridPx / 2.0, cfg.gridPx / 2.0, cfg,
                        )
                        val series = pointSeries(trajs, weights, cfg)
                        NowcastResult(
                            lat, lon, frames.validMs, computedAt, series.first, series.second,
                            echoNearby(rates, cfg.gridPx, cfg.gridPx, cfg), 0.0, 0.0, "mrms",
                        )
                    }
                }
                // `last` is set even if the file write below fails; the write failure is
                // swallowed.
                last = result
                // Rain is flagged when there is an echo nearby or any positive rate anywhere in
                // the latest frame.
                val rain = result.echoNearby || frames.frames.last().any { it > 0f }
                echoCheck = doubleArrayOf(lat, lon, now.toDouble(), if (rain) 1.0 else 0.0)
                runCatching { write(File(context.filesDir, "nowcast.json"), result) }
                return@runCatching result
            }

            // Radar path: without a reason to fetch, one frame is probed before the full set is
            // requested.
            if (!needFetch) {
                // Fetch one frame (plus the metadata) as an echo check; only an echo
                // nearby justifies fetching the full frame set.
                val t = latestVerifiedFrameTime() ?: return@runCatching current
                val rates = fetchFrame(lat, lon, t, config) ?: return@runCatching current
                val nearby = echoNearby(rates, config.gridPx, config.gridPx, config)
                echoCheck = doubleArrayOf(lat, lon, now.toDouble(), if (nearby) 1.0 else 0.0)
                // No echo keeps the cached result; the negative check is remembered for ten
                // minutes.
                if (!nearby) return@runCatching current
            }

            // Fetched again, so the frame set is anchored to the newest verified time.
            val latest = latestVerifiedFrameTime() ?: return@runCatching current
            // Oldest first: with 3 frames at a 5-minute step, the times are latest−10 min,
            // latest−5 min and latest.
            val times = (config.frames - 1 downTo 0).map { latest - it * config.frameStepMin * 60_000L }
            val rates = kotlinx.coroutines.coroutineScope {
                // Frames are fetched concurrently; `awaitAll` keeps them in the order of `times`.
                times.map { t -> async { fetchFrame(lat, lon, t, config) } }.awaitAll()
            }
            if (rates.any { it == null }) return@runCatching current   // partial-frame failure: keep cache
            val result = withContext(Dispatchers.Default) {
                // The non-null assertion holds because any null was rejected just above.
                run(rates.map { it!! }, config.gridPx, config.gridPx, latest, lat, lon, System.currentTimeMillis(), config)
            }
            last = result
            // A full run also refreshes the echo check, so the next call within ten minutes can
            // reuse it.
            echoCheck = doubleArrayOf(lat, lon, now.toDouble(), if (result.echoNearby) 1.0 else 0.0)
            runCatching { write(File(context.filesDir, "nowcast.json"), result) }
            result
        }.getOrNull() ?: current
    }
}
