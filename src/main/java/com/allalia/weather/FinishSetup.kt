/*
 * Records the setup screen's choices in the settings store from a coroutine in the view model's
 * scope, marking setup done and saving the home town.
 */
package com.allalia.weather

import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Saves the setup screen's choices together with the current location permission state. */
fun MainViewModel.finishSetup(allowedHere: Boolean, town: String) =
    viewModelScope.launch {
        val application = getApplication<Application>()
        // Either coarse or fine permission counts; with neither, device location stays off even if
        // the user allowed it.
        val granted = ContextCompat.checkSelfPermission(
            application, "android.permission.ACCESS_COARSE_LOCATION"
        ) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(
                application, "android.permission.ACCESS_FINE_LOCATION"
            ) == PackageManager.PERMISSION_GRANTED
        store.update { it.copy(useDeviceLocation = allowedHere && granted, homeTown = town, setupDone = true) }
    }
