/*
 * Fetches the update manifest with a blocking call on the shared client and parses the body; a
 * non-2xx or empty response throws IOException.
 */
package com.allalia.weather.update

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Request

/** One manifest fetch; throws on failure. */
internal suspend fun fetchManifest(url: String, callTimeoutMs: Long): UpdateManifest {
    val sep = if (url.contains('?')) "&" else "?"
    // The t value is whole minutes since the epoch, so it changes once a minute; for example,
    // 125,000 ms gives t=2.
    val req = Request.Builder()
        .url("$url$sep" + "t=${System.currentTimeMillis() / 60_000L}")
        .header("User-Agent", "CWXWeather/4.4.9 (Android; updater)")
        .header("Accept", "application/json")
        .header("Cache-Control", "no-cache")
        .build()
    // A zero or negative timeout keeps the shared client unchanged.
    val client = if (callTimeoutMs > 0)
        Updates.client.newBuilder().callTimeout(callTimeoutMs, TimeUnit.MILLISECONDS).build()
    else Updates.client
    client.newCall(req).execute().use { r ->
        if (!r.isSuccessful) throw IOException("HTTP ${r.code}")
        val body = r.body?.string() ?: throw IOException("empty")
        return UpdateLogic.parseManifest(body)
    }
}
