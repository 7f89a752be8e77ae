package com.allalia.weather

import android.util.Log
import com.allalia.weather.data.Storms

/** Fetches the active storm list, with its own loading flag and error so the page can retry. */
internal suspend fun loadStorms(model: MainViewModel) {
    model._stormsLoading.value = true
    // stormsAt is stamped only on success, and a failure keeps the last storm list.
    runCatching { Storms.load() }
        .onSuccess { model._storms.value = it; model.stormsAt = System.currentTimeMillis(); model._stormsError.value = null }
        .onFailure { Log.w("CWX-T", "storms: ${it.message}"); model._stormsError.value = "Couldn't reach the National Hurricane Center. Pull to try again." }
    // This is cleared after either outcome, so a failed load never leaves the spinner on.
    model._stormsLoading.value = false
}
