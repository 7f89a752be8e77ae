/*
 * Each instance is one edit. Kind picks the branch and value feeds it: it returns value, calls
 * Z0.y_2.k with an offset float, or copies a Settings with one field changed.
 */
package app.compose

import com.allalia.weather.data.PrecipUnit
import com.allalia.weather.data.Settings
import com.allalia.weather.data.TempUnit
import com.allalia.weather.data.ThemeMode
import com.allalia.weather.data.WindUnit

class SettingsUpdate(val value: Int, val kind: Int) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> {
            // The cast only checks arg; the result is value whatever arg holds.
            arg as Int
            value
        }
        1 -> {
            // Value 3 gives 4.0f here; kind 2 with value 3 would give 15.0f.
            Z0.y_2.k(arg as Z0.A_2, value + 1.0f)
            Unit
        }
        2 -> {
            Z0.y_2.k(arg as Z0.A_2, 12f + value)
            Unit
        }
        3 -> (arg as Settings).copy(lightningRadiusMi = value)
        // Value 0 selects F and every other value selects C.
        4 -> (arg as Settings).copy(temp = if (value == 0) TempUnit.F else TempUnit.C)
        // Value indexes the enum directly and must be below its entry count, or the lookup throws;
        // the theme branch does the same.
        5 -> (arg as Settings).copy(wind = WindUnit.entries[value])
        6 -> (arg as Settings).copy(precip = if (value == 0) PrecipUnit.IN else PrecipUnit.MM)
        7 -> (arg as Settings).copy(pressureInHg = value == 0)
        else -> (arg as Settings).copy(theme = ThemeMode.entries[value])
    }
}
