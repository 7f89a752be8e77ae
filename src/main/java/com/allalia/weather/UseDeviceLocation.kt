/*
 * Switches to device location, or refreshes if it is already on.
 */
package com.allalia.weather

private suspend fun MainViewModel.useDeviceLocation() {
    if (_state.value.settings.useDeviceLocation) {
        refresh(false)
    } else {
        store.update { it.copy(useDeviceLocation = true) }
    }
}
