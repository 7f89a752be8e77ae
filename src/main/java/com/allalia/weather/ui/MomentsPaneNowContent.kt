/*
 * Shows the current conditions from the Current and Settings passed in. A header gets the
 * temperature, weather code, day flag, the description from Geo and a "Now · time" line. A grid
 * then gets six labelled readings, each formatted with Fmt. Nothing is stored between calls.
 */
package com.allalia.weather.ui

import a0.J_2
import a0.l_2
import com.allalia.weather.data.Current
import com.allalia.weather.data.Geo
import com.allalia.weather.data.Settings
import java.time.format.DateTimeFormatter
import java.util.Locale

internal class MomentsPaneNowContent(
    private val current: Current,
    private val settings: Settings,
) : (l_2, Int) -> Unit {
    override fun invoke(
        a: l_2,
        b: Int,
    ) {
        // The early return skips both the header and the grid.
        if ((b and 3) == 2 && (a as J_2).D()) {
            a.U()
            return
        }
        // The time uses US English and a 12-hour clock, so 14:05 shows as "Now · 2:05 PM".
        val why =
            "Now · " + current.time.format(DateTimeFormatter.ofPattern("h:mm a", Locale.US))
        HistoryKt.MomentHeader(
            current.temp,
            current.code,
            1769472,
            null,
            a,
            why,
            Geo.describe(current.code),
            null,
            current.isDay,
        )
        val gust = Fmt.temp(current.feelsLike)
        val dir = Pair("Feels like", gust)
        val x = "${current.humidity}%"
        val res = Pair("Humidity", x)
        val speed = current.windSpeed
        val mph = Fmt.wind(speed, settings)
        val point = Fmt.compass(current.windDir)
        // Wind joins the formatted speed and the compass point with a space, for example "12 mph
        // NW".
        val speed2 = "$mph $point"
        val conv = Pair("Wind", speed2)
        // Gusts go through Fmt.wind like the sustained speed, so both follow the same settings.
        val precip = Fmt.wind(current.windGusts, settings)
        val gust2 = Pair("Gusts", precip)
        val feels = current.precip
        // A value of zero or below shows "None" instead of a formatted amount.
        val hours = if (feels > 0.0) Fmt.precip(current.precip, settings) else "None"
        val cloud = Pair("Precip (hour)", hours)
        val temp = "${current.cloudCover}%"
        // The array order is the grid order: feels like, humidity, wind, gusts, precip, clouds.
        HistoryKt.`access$StatGrid`(arrayOf(dir, res, conv, gust2, cloud, Pair("Clouds", temp)), a)
    }
}
