/*
 * Orders OSM streets by ascending distance, so a sort puts the nearest street first.
 */
package com.allalia.weather.data

import java.util.Comparator

/** Closest street first. */
internal class StreetDistanceComparator : Comparator<WeatherRepository.OsmStreet> {
    override fun compare(a: WeatherRepository.OsmStreet, b: WeatherRepository.OsmStreet): Int =
        compareValues(a.distance, b.distance)
}
