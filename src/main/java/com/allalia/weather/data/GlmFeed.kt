package com.allalia.weather.data

import java.io.IOException
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext
import okhttp3.Request

/** NOAA GOES-19 GLM lightning objects from the public S3 bucket, downloaded and
 *  distance-filtered in memory. */
object GlmFeed {

    /** File name carries s<yyyyjjjHHmmsst>_ — the scan start time, always UTC. */
    private val KEY_TIME = Regex("_s(\\d{4})(\\d{3})(\\d{2})(\\d{2})(\\d{2})(\\d)_")
    /** The per-hour archive folder, always UTC. */
    private val HOUR = DateTimeFormatter.ofPattern("yyyy/DDD/HH").withZone(ZoneOffset.UTC)
    val STAMP = DateTimeFormatter.ofPattern("yyyyDDDHHmmss").withZone(ZoneOffset.UTC)

    private val client by lazy {
        Http.client
    }

    /** GETs a URL and returns its body bytes. */
    private fun get(url: String): ByteArray {
        val request = Request.Builder()
            .url(url)
            .header("User-Agent", "CWXWeather/3.7 (Android)")
            .build()
        return client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("HTTP ${response.code} from ${response.request.url}")
            }
            (response.body ?: throw IOException("Empty response")).bytes()
        }
    }

    /** Downloads, parses and distance-filters objects concurrently, at most three
     *  downloads at a time. */
    suspend fun fetch(
        keys: List<String>,
        lat: Double,
        lon: Double,
        keepMi: Double,
    ): List<Strike> = coroutineScope {
        val gate = Semaphore(3) // bounded concurrency

        // If any download fails, coroutineScope cancels the rest and fetch throws.
        keys.map { key ->
            async(Dispatchers.IO) {
                // The permit covers only the download and parse. Filtering runs after it is
                // released.
                gate.withPermit {
                    Geo.parse(get("https://noaa-goes19.s3.amazonaws.com/$key"))
                }.filter {
                    Geo.distanceMi(lat, lon, it.lat, it.lon) <= keepMi
                }
            }
        }.awaitAll().flatten()
    }

    /** List prefix for one UTC hour. */
    fun hourPrefix(epochMs: Long): String =
        "GLM-L2-LCFA/${HOUR.format(Instant.ofEpochMilli(epochMs))}/"

    /**
     * The day of the year is added to 1 January, e.g. day 032 gives 1 February. The tenths digit
     * becomes 100 ms steps.
     */
    fun keyStartMs(key: String): Long? =
        KEY_TIME.find(key)?.destructured?.let { (year, day, hh, mm, ss, tenths) ->
            ZonedDateTime.of(
                year.toInt(), 1, 1,
                hh.toInt(), mm.toInt(), ss.toInt(), tenths.toInt() * 100_000_000,
                ZoneOffset.UTC,
            ).plusDays(day.toLong() - 1).toInstant().toEpochMilli()
        }

    /** Object keys whose scans start after afterMs, from the hours up to nowMs, oldest
     *  first, at most max. */
    suspend fun keysSince(afterMs: Long, nowMs: Long, max: Int): List<String> =
        withContext(Dispatchers.IO) {
            // Rounds down to the UTC hour, e.g. 10:37:12 becomes 10:00:00, so the first hour's
            // folder is listed too.
            var hourMs = afterMs - afterMs % 3_600_000
            val all = mutableListOf<String>()
            while (hourMs <= nowMs) {
                val prefix = hourPrefix(hourMs)
                // The anchor is the later of afterMs and the hour start, so the listing skips keys
                // already seen in the first hour. The stamp has no tenths digit, so keys from the
                // same second still sort after it.
                val anchor = "$prefix${"OR_GLM-L2-LCFA_G19_s"}${STAMP.format(Instant.ofEpochMilli(maxOf(afterMs, hourMs)))}"
                val url = "https://noaa-goes19.s3.amazonaws.com/?list-type=2&prefix=$prefix&start-after=$anchor"
                all += get(url).toString(Charsets.UTF_8)
                    .let { Regex("<Key>([^<]+)</Key>").findAll(it) }
                    .map { it.groupValues[1] }
                    .toList()
                    .filter { (keyStartMs(it) ?: 0L) > afterMs }
                hourMs += 3_600_000
            }
            all.sortedBy { keyStartMs(it) }.take(max)
        }
}
