package com.allalia.weather

/** Resets the town setting once, then collects the settings flow. */
suspend fun MainViewModel.watchSettings() {
    // A failed reset is ignored; the settings are collected either way.
    runCatching { store.resetTownOnceV29() }
    // This suspends for as long as the settings flow is being collected.
    collectSettings()
}
