package com.allalia.weather.ui

import com.allalia.weather.data.Settings

/**
 * The settings edits of the settings screen and its permission flows, by kind: FOLLOW_ON (location from the
 * device, followed in the background: background location was granted), DEVICE_OFF (no device location),
 * FOLLOW_OFF (no following in the background). The first commit has them only as cases 9, 13 and 14 of the
 * merged app.ui.lambda.UiFunctionMapper, which stays out of the build.
 */
class SettingsEdit(private val kind: Int) : (Settings) -> Settings {
    override fun invoke(s: Settings): Settings = when (kind) {
        FOLLOW_ON -> s.copy(useDeviceLocation = true, followBackground = true)
        DEVICE_OFF -> s.copy(useDeviceLocation = false)
        else -> s.copy(followBackground = false)
    }

    companion object {
        const val FOLLOW_ON = 0
        const val DEVICE_OFF = 1
        const val FOLLOW_OFF = 2
    }
}
