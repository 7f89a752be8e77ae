/*
 * Names nine conditions in a fixed declaration order, which sets each entry's ordinal and the
 * order values() returns. Each entry pairs a rounded Material icon with its header title, so a new
 * detail sheet needs one entry here carrying both.
 */
package com.allalia.weather.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Air
import androidx.compose.material.icons.rounded.Masks
import androidx.compose.material.icons.rounded.Speed
import androidx.compose.material.icons.rounded.Thermostat
import androidx.compose.material.icons.rounded.Umbrella
import androidx.compose.material.icons.rounded.Visibility
import androidx.compose.material.icons.rounded.WaterDrop
import androidx.compose.material.icons.rounded.WbSunny
import androidx.compose.material.icons.rounded.WbTwilight
import androidx.compose.ui.graphics.vector.ImageVector

/** The conditions that have a detail sheet, with the icon and title its header shows. */
enum class Metric(val icon: ImageVector, val title: String) {
    /**
     * As the first entry, UV has ordinal 0, and moving any entry shifts the ordinals of those
     * after it.
     */
    UV(Icons.Rounded.WbSunny, "UV index"),
    SUN(Icons.Rounded.WbTwilight, "Sunrise & sunset"),
    AIR(Icons.Rounded.Masks, "Air quality"),
    WIND(Icons.Rounded.Air, "Wind"),
    PRECIP(Icons.Rounded.Umbrella, "Precipitation"),
    HUMIDITY(Icons.Rounded.WaterDrop, "Humidity"),
    PRESSURE(Icons.Rounded.Speed, "Pressure"),
    VISIBILITY(Icons.Rounded.Visibility, "Visibility"),
    FEELS(Icons.Rounded.Thermostat, "Feels like"),
}
