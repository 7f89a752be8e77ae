/*
 * Returns a Settings copy whose homeTown is the captured town's id, with all other fields carried
 * over; the mode does not change the result.
 */
package app.ui.lambda

import com.allalia.weather.data.Community.Town
import com.allalia.weather.data.Settings

internal class TownSettingsUpdater(private val town: Town, private val mode: Int): (Settings) -> Settings {
    override fun invoke(settings: Settings): Settings =
        when (mode) {
            0 -> {
                settings.copy(homeTown = town.id)
            }
            else -> {
                settings.copy(homeTown = town.id)
            }
        }
}
