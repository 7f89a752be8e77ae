package com.allalia.weather.update

import kotlinx.coroutines.flow.update

// Fetches the manifest, records the outcome in the store and updates the UI
  // state. A manual check offers any newer version; otherwise shouldPrompt
  // decides whether the dialog is shown.
  internal suspend fun check(store: UpdateStore, manual: Boolean) {
    val now = System.currentTimeMillis()
    val result = runCatching {
      fetchManifest()
    }
    store.lastCheckAt = now
    result.onSuccess { manifest ->
      store.latest = manifest
      store.lastResult = "ok"
      val newer = UpdateLogic.isNewer(manifest, installedCode)
      // A manual check always offers a newer version
      val offer = newer &&
        (manual || UpdateLogic.shouldPrompt(
          manifest, installedCode, store.snoozedCode, store.snoozedUntil, now
        ))
      _ui.update {
        it.copy(
          checking = false,
          lastCheckedAt = now,
          status = if (newer) Status.Available(manifest) else Status.UpToDate,
          dialog = if (offer) manifest else it.dialog
        )
      }
    }.onFailure {
      store.lastResult = "error"
      _ui.update {
        it.copy(
          checking = false,
          lastCheckedAt = now,
          status = Status.Failed
        )
      }
    }
  }
