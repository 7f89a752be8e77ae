package com.allalia.weather.bg

import android.content.Context
import android.util.Log

import com.allalia.weather.data.Http

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * NWS watch lookup for a point: resolves the point's county codes through [Feeds], loads the
 * recent WOU products and returns the watch segments in force there as alerts.
 */
object SpcWatchFeed {
  private val iso: DateTimeFormatter =
    DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).withZone(ZoneOffset.UTC)

  /**
   * Watches in force at [lat]/[lon] right now. `preloaded` may carry segments that were already
   * fetched; when it is null they are loaded through [products]. Any failure is logged and
   * yields an empty list.
   */
  suspend fun forPoint(
    context: Context,
    lat: Double,
    lon: Double,
    preloaded: List<List<SpcWatch.Segment>>?,
  ): List<NwsAlert> {
    return try {
      val geoid = Feeds.get(context, lat, lon)
      val counties = geoid.toSet()
      // Without county codes, no products are fetched.
      if (counties.isEmpty()) return emptyList()
      val segs = preloaded ?: products(context, System.currentTimeMillis())
      SpcWatch.inForce(segs, counties, System.currentTimeMillis()).map(SpcWatch::toAlert)
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
      throw e
    } catch (e: Throwable) {
      Log.w("CWX-T", "spc watches failed (${e.javaClass.simpleName}: ${e.message})")
      emptyList()
    }
  }

  /**
   * The WOU products issued in the last 18 hours, parsed into segments, one list per product.
   *
   * Parsed bodies are cached in preferences by product id, so a product is only fetched and
   * parsed the first time it shows up in the listing.
   */
  suspend fun products(context: Context, nowMs: Long): List<List<SpcWatch.Segment>> {
    // Rounds the start down to the whole minute so the request URL stays the same for a minute.
    // For example, now 12:34:56.789 UTC gives a start of 18:34:00 the previous day, since the
    // formatter drops the millis.
    val start = Instant.ofEpochMilli(nowMs - 18 * 3600_000L).minusSeconds((nowMs / 1000) % 60)
    val listBody = Http.get(
      "https://api.weather.gov/products?type=WOU&limit=10&start=${iso.format(start)}",
      "application/ld+json",
      true,
    )
    val graph = JSONObject(listBody).optJSONArray("@graph") ?: return emptyList()
    val prefs = context.getSharedPreferences("cwx_spc_wou", android.content.Context.MODE_PRIVATE)
    val out = mutableListOf<List<SpcWatch.Segment>>()
    val ids = mutableListOf<String>()
    for (i in 0 until graph.length()) {
      val id = graph.optJSONObject(i)?.optString("id")?.takeIf { it.isNotBlank() } ?: continue
      ids += id
      val cached = prefs.getString(id, null)
      if (cached != null) {
        // An unreadable cached body contributes an empty list, and the product is not fetched
        // again.
        out += runCatching {
          val a = JSONArray(cached)
          (0 until a.length()).map { j ->
            val o = a.getJSONObject(j)
            SpcWatch.Segment(
              o.getString("c").split(',').filter { it.isNotBlank() },
              o.getString("a"),
              o.getString("p"),
              o.getInt("n"),
              o.getLong("e").takeIf { it > 0L },
            )
          }
        }.getOrDefault(emptyList())
        continue
      }
      val body = Http.get("https://api.weather.gov/products/$id", "application/ld+json")
      val text = JSONObject(body).optString("productText")
      val parsed = SpcWatch.parseWou(text)
      // The cache entry is written only after fetch and parse succeed. A failure throws out of the
      // whole call.
      prefs.edit().putString(
        id,
        JSONArray(parsed.map {
          JSONObject()
            .put("c", it.codes.joinToString(","))
            .put("a", it.action)
            .put("p", it.phen)
            .put("n", it.etn)
            .put("e", it.endMs ?: 0L)
        }).toString(),
      ).apply()
      out += parsed
    }
    // Once more than 30 bodies are cached, drop those no longer in the current listing
    if (prefs.all.size > 30) prefs.edit().apply { prefs.all.keys.filter { it !in ids }.forEach(this::remove) }.apply()
    return out
  }
}
