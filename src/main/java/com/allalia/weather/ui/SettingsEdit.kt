package com.allalia.weather.ui

import com.allalia.weather.data.Settings

/**
 * The settings edits of the settings screen and its permission flows, by kind: FOLLOW_ON (location from the
 * device, followed in the background: background location was granted), DEVICE_OFF (no device location),
 * FOLLOW_OFF (no following in the background), PRECISE_ON / PRECISE_OFF (precise location). The
 * first three also stand as cases 9, 13 and 14 of the merged app.ui.lambda.UiFunctionMapper, which stays
 * out of the build; the precise switch's edit stands nowhere else.
 */
class SettingsEdit(private val kind: Int) : (Settings) -> Settings {
    override fun invoke(s: Settings): Settings = when (kind) {
        FOLLOW_ON -> s.copy(useDeviceLocation = true, followBackground = true)
        DEVICE_OFF -> s.copy(useDeviceLocation = false)
        FOLLOW_OFF -> s.copy(followBackground = false)
        else -> s.copy(precise = kind == PRECISE_ON)
    }

    companion object {
        const val FOLLOW_ON = 0
        const val DEVICE_OFF = 1
        const val FOLLOW_OFF = 2
        const val PRECISE_ON = 3
        const val PRECISE_OFF = 4
    }
}
