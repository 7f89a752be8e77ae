package com.allalia.weather.update

data class Ui(
        // Installed build
        val installedName: String,
        val installedCode: Int,
        val checking: Boolean,
        val status: Status,
        val lastCheckedAt: Long,
        val notifyOn: Boolean,
        val dialog: UpdateManifest?,
        val download: Download,
        // What shipped with this build
        val whatsNew: UpdateLogic.Bundled?,
  )
