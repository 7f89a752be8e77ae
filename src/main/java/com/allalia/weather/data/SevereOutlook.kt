package com.allalia.weather.data

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

object SevereFeeds {

    /**
     * Combines the categorical risk with the three probabilistic layers (tornado /
     * hail / wind) fetched concurrently. Probabilistic layers are optional: if one
     * is unavailable or unparseable it falls back to SpcProb(0, false).
     */
    suspend fun outlook(lat: Double, lon: Double): SpcOutlook = coroutineScope {
        val catDeferred = async { Http.get("https://www.spc.noaa.gov/products/outlook/day1otlk_cat.lyr.geojson", "application/geo+json,application/json") }
        // A failed categorical fetch or parse is not caught and fails outlook(). The three
        // probabilistic requests only start after this await returns.
        val base = SevereMath.parseCategorical(lat, lon, catDeferred.await())

        // Probabilistic layers are only fetched once the point lies inside a risk area.
        if ((base.risk?.level ?: 0) < 1) return@coroutineScope base

        // runCatching keeps a failed tornado, hail or wind layer from failing the whole
        // coroutineScope and cancelling its siblings. The failure becomes null instead.
        val torn = async { runCatching { SevereMath.parseProb(lat, lon, Http.get("https://www.spc.noaa.gov/products/outlook/day1otlk_torn.lyr.geojson", "application/geo+json,application/json")) }.getOrNull() }
        val hail = async { runCatching { SevereMath.parseProb(lat, lon, Http.get("https://www.spc.noaa.gov/products/outlook/day1otlk_hail.lyr.geojson", "application/geo+json,application/json")) }.getOrNull() }
        val wind = async { runCatching { SevereMath.parseProb(lat, lon, Http.get("https://www.spc.noaa.gov/products/outlook/day1otlk_wind.lyr.geojson", "application/geo+json,application/json")) }.getOrNull() }

        // Missing layers become SpcProb(0, false).
        base.copy(
            tornado = torn.await() ?: SpcProb(0, false),
            hail = hail.await() ?: SpcProb(0, false),
            wind = wind.await() ?: SpcProb(0, false),
        )
    }
}
