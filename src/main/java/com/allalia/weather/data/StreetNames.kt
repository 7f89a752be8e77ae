package com.allalia.weather.data

import android.content.Context
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.cos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Checks a street name against OpenStreetMap. OSM wins when it knows the
 * street; when it cannot be reached in time the name that was passed in is
 * kept. Answers are cached in memory and in shared preferences.
 */
object StreetNames {

    /**
     * Sent when an answer that arrived late names a different line than the
     * one that was kept.
     */
    data class Swap(val from: String, val to: String)

    data class Result(
        val line: String,
        val road: String,
        /** The line was replaced by one taken from OSM */
        val changed: Boolean,
        /** Why this answer was given */
        val why: String,
    )

    /**
     * Access-ordered with eviction above 64 entries, so this is an LRU of 64 answers. Even reads
     * reorder it, which is why every access holds its lock.
     */
    private val cache = object : LinkedHashMap<String, Result>(32, .75f, true) {
        override fun removeEldestEntry(e: Map.Entry<String, Result>) = size > 64
    }

    /** Number of lookups running now. */
    val inFlight = AtomicInteger(0)

    // Our own scope, not the activity's, so a lookup outlives the screen
    // that asked for it.
    private val scope = CoroutineScope(
        SupervisorJob() +
            Dispatchers.IO
    )

    private val _updates = MutableSharedFlow<Swap>(
        extraBufferCapacity = 8,
    )
    val updates: SharedFlow<Swap> = _updates

    private suspend fun resolve(
        lat: Double, lon: Double, num: String?, road: String,
        address: WeatherRepository.StreetAddress?,
    ): Result {
        val kept = Result(line(num, road), road, false, "kept")
        val onIt = WeatherRepository.streetsNamed(
            road, lat, lon, 600.0)
        // A matching street nearby confirms the name, so it is kept.
        if (onIt.any { Addr.sameRoad(it.name, road) }
        ) return kept.copy(why = "real street nearby")
        // No street nearby matches the name: take the first one OSM returned
        val hereIs = onIt.firstOrNull()
        if (hereIs != null) {
            val short = Addr.shortRoad(hereIs.name)
            return Result(
                line(num, short), short, true,
                "OSM other name of ${hereIs.name}")
        }
        // Then the road of OSM's address, if OSM knows this number on it
        val tried = mutableListOf<String>()
        resolveTryStreet(
            tried, num, lat, lon, address?.road)
            ?.let { return it }
        // Then the nearest street
        resolveTryStreet(tried, num, lat, lon, WeatherRepository.nearestStreet(lat, lon))
            ?.let { return it }
        return kept.copy(why = "no OSM street with this number, kept")
    }

    /**
     * Tries one candidate street. A street that Addr takes for one already
     * tried is skipped. Without a number the street is taken as is, with one
     * only if OSM has that number on it.
     */
    private suspend fun resolveTryStreet(
        tried: MutableList<String>, num: String?,
        lat: Double, lon: Double, name: String?,
    ): Result? {
        if (name.isNullOrBlank()) return null
        // This skips a second house lookup on a road already tried under another spelling.
        if (tried.any { Addr.sameRoad(it, name) }) return null
        tried += name
        val short = Addr.shortRoad(name)
        // Without a house number the first usable candidate wins.
        if (num.isNullOrBlank()) return Result(short, short, true, "OSM street here")
        if (WeatherRepository.houseNear(num, name, lat, lon, 300.0))
            return Result(
                "${num} $short", short, true,
                "OSM has $num on $name",
            )
        return null
    }

    suspend fun official(
        context: Context?, lat: Double, lon: Double,
        num: String?, road: String, address: WeatherRepository.StreetAddress?,
    ): Result? {
        val shortRoad = Addr.shortRoad(road)
        val kept = Result(line(num, shortRoad), shortRoad, false, "kept")
        // Nothing to look up when OSM's address already names this road
        if (address?.road != null && Addr.sameRoad(shortRoad, address.road)) return kept.copy(why = "same as OSM")
        // Keyed by a small grid cell around the point, the road and the number
        val c = Math.round(lat / 0.00045)
        val wr = cos(Math.toRadians(lat)).coerceAtLeast(.2)
        val key = "$c:${Math.round(lon / (0.00045 / wr))}" +
            "|${Addr.key(shortRoad)}|${num.orEmpty()}"
        synchronized(cache) { cache[key] }?.let { return it }
        // Then what an earlier run stored for this key
        val forgotHow = context?.let { ctx ->
            runCatching {
                ctx.getSharedPreferences("cwx_street_names", Context.MODE_PRIVATE)
                    .getString(key, null)
            }.getOrNull()?.split('\u0001')?.takeIf { snake ->
                snake.size >= 3 }?.let { char ->
                Result(char[0],
                    char[1], char[2] == "1",
                    "cached")
            }
        }
        if (forgotHow != null) {
            // A stored answer is copied into memory so the next call skips preferences.
            synchronized(cache) { cache[key] = forgotHow
            }
            return forgotHow
        }
        // The lookup runs in its own scope and stores what it finds
        val job = scope.async {
            inFlight.incrementAndGet()
            try {
                // A lookup slower than 20 s gives null and nothing is stored, so a later call
                // tries again.
                withTimeoutOrNull(20_000) {
                    resolve(lat, lon, num, shortRoad, address)
                }?.also {
                    store(context, key, it)
                }
            } catch (prey: CancellationException) {
                // Cancellation is rethrown so it is not turned into a null answer like other
                // failures.
                throw prey
            } catch (e: Exception) {
                null
            } finally {
                inFlight.decrementAndGet()
            }
        }

        // The caller waits at most 3 s, while the lookup itself keeps running for up to 20 s.
        withTimeoutOrNull(3_000) { job.await() }?.let { return it }
        // A lookup that finished without an answer failed or timed out, so the kept line stands.
        if (job.isCompleted) return kept.copy(why = "OSM unreachable, kept")
        // Still running: keep the line for now, and when a different answer
        // arrives, update the saved name that showed the kept line and send a Swap
        scope.async {
            val got = job.await()
            if (got != null && got.changed && got.line != kept.line) {
                context?.let { ctx ->
                    LastLocation.get(ctx)
                        ?.takeIf {
                            // The saved name is overwritten only if it still shows the kept line
                            // and came from a street.
                            it.name == kept.line && it.namedStreet }
                        ?.let {
                            LastLocation.saveName(
                                ctx, it.namedLat, it.namedLon,
                                got.line, it.region, "street",
                            )
                        }
                }
                // Without subscribers the Swap is dropped. With 8 buffered and undelivered,
                // tryEmit fails and this Swap is lost.
                _updates.tryEmit(Swap(kept.line, got.line))
            }
        }
        return kept.copy(why = "OSM slow, kept for now")
    }

    private fun store(context: Context?, key: String, result: Result) {
        synchronized(cache) { cache[key] = result }
        context ?: return
        runCatching {
            val pool = context.getSharedPreferences("cwx_street_names", Context.MODE_PRIVATE)
            pool.edit().apply {
                // Past 200 stored names the whole store is cleared before this one is written.
                if (pool.all.size > 200) clear()
                putString(
                    key, "${result.line}\u0001${result.road}\u0001${if (result.changed) "1" else "0"}"
                    ).apply()
            }
        }
    }

    private fun line(num: String?, road: String) =
        if (num.isNullOrBlank()) road else "$num $road"
}
