package com.allalia.weather.data.nowcast

import com.allalia.weather.data.Http

import java.util.Base64
import java.util.Locale

import kotlin.math.pow

import org.json.JSONObject

/**
 * Client for the radar rain endpoint: each frame arrives as a base64 byte grid, decoded
 * through a lookup table into rain rates.
 */
object MrmsRain {

    /** Byte value → rain rate; 0 means no echo. */
    private val LUT = FloatArray(256).also { lut ->
        for (v in 0..255) {
            // Byte 0 maps to 0; any other byte v maps to 10^((v−51)/50). For example, 51 gives
            // 1.0, 101 gives 10.0 and 255 gives about 12,000.
            lut[v] = if (v <= 0) 0f
                     else (10.0.pow((v - 51) / 50.0))
                .toFloat()
        }
    }

    /**
     * Decoded frames: each entry of [frames] is one n×n grid of rain rates.
     */
    class Frames(
        val validMs: Long,
        val stepMin: Int,
        val n: Int,
        val pxKm: Double,
        val frames: List<FloatArray>,
        val type: String,
    ) {
        /**
         * For example, n = 120 at pxKm = 2.0 gives 120 km.
         */
        val halfKm get() = n * pxKm / 2.0
    }

    /**
     * Parses and validates a response body; returns null when it is stale, too old,
     * malformed or fails to decode.
     */
    fun parse(json: String, nowMs: Long, scale: Double): Frames? = runCatching {
        val j = JSONObject(json)
        if (j.optInt("v", 0) != 1) return null
        if (j.optBoolean("stale", false)) return null
        if (j.optLong("age_s", 0) > 600) return null  // >10min old
        val validMs = j.getLong("valid_ms")
        val age = nowMs - validMs
        // Rejects data more than 10 min older than nowMs, or more than 2 min ahead of it.
        if (age > 600_000L || age < -120_000L) return null
        val n = j.getInt("n")
        // n must be even and within 8..400, since each frame is checked against exactly n*n bytes.
        if (n !in 8..400 || n % 2 != 0) return null
        val pxKm = j.optDouble("px_km", 2.0)
        if (!(pxKm > 0.1 && pxKm < 10.0)) return null
        val grid = j.getJSONArray("grid")
        if (grid.length() < 1) return null
        val dec = Base64.getDecoder()
        val frames = ArrayList<FloatArray>(grid.length())
        for (i in 0 until grid.length()) {
            val bytes = dec.decode(grid.getString(i))
            if (bytes.size != n * n) return null
            val out = FloatArray(n * n)
            // Kotlin bytes are signed, so masking with 0xFF keeps the table index within 0..255.
            for (k in out.indices) out[k] = (LUT[bytes[k].toInt() and 0xFF] * scale).toFloat()
            frames.add(out)
        }
        if (!j.isNull("flag") && j.has("flag")) j.getInt("flag")
        j.optDouble("rate_mmh", 0.0)
        Frames(validMs, j.optInt("step_min", 0), n, pxKm, frames, j.optString("type", "none"))
    }.getOrNull()

    /**
     * Fetches radar frames around (lat, lon); returns null on any failure.
     */
    suspend fun fetch(lat: Double, lon: Double, nowMs: Long, scale: Double): Frames? = runCatching {
        // Locale.US keeps a dot as the decimal separator whatever the device locale.
        val u = "%s?lat=%.4f&lon=%.4f&r_km=%d&frames=3".format(
            Locale.US, "https://nowcast.example/v1/rain", lat, lon, 120
        )
        val body = Http.get(u, null, true)
        parse(body, nowMs, scale)
    }.getOrNull()
}
