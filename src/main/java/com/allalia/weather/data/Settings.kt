package com.allalia.weather.data

/**
 * All persisted user preferences, as one pure value.
 *
 *  - [useDeviceLocation] is the "Use my location" switch; [homeTown] holds
 *    the home town name.
 *  - [savedPlaces] lists the places the user has chosen.
 *
 * Home = [fallbackPlace].
 */
data class Settings(
    val temp: TempUnit = TempUnit.F,
    val wind: WindUnit = WindUnit.MPH,
    val precip: PrecipUnit = PrecipUnit.IN,
    /** Pressure readout in inHg ([true]) vs hPa. */
    val pressureInHg: Boolean = true,
    val theme: ThemeMode = ThemeMode.SYSTEM,
    val dynamicColor: Boolean = true,

    /** The "Use my location" switch. */
    val useDeviceLocation: Boolean = true,

    /** Home town name, or null when none is set. */
    val homeTown: String? = null,
    /** The places the user has chosen. */
    val savedPlaces: List<Place> = emptyList(),
    /** The currently selected place; outranks [homeTown] in [fallbackPlace]. */
    val selectedPlace: Place? = null,

    /** Whether the background follows the shown place's weather. */
    val followBackground: Boolean = false,

    /** Precise (on) or coarse (off) device location. */
    val precise: Boolean = true,

    /** Show the persistent ongoing notification. */
    val ongoingNotif: Boolean = false,
    /** Alert notifications enabled. */
    val alertNotif: Boolean = false,
    /** Precipitation notifications enabled. */
    val precipNotif: Boolean = false,
    /** Lightning strike notifications enabled. */
    val lightningNotif: Boolean = true,
    /** Strike-alert radius in miles. */
    val lightningRadiusMi: Int = 10,

    /** The onboarding setup has been finished or skipped. */
    val setupDone: Boolean = false,

    /** Evaluate alerts for every saved place rather than only the current one. */
    val alertsAllPlaces: Boolean = false,

    /** The user's custom alert rules, in order. */
    val alertRules: List<AlertRule> = emptyList(),
) {
    /** Home: the selected place, else the place resolved from [homeTown]
     *  via [Community.town], else null. */
    val fallbackPlace: Place? get() = selectedPlace ?: Community.town(homeTown)?.toPlace()
}
