package com.allalia.weather.update

sealed interface Status {
        data object Unknown : Status
        data object UpToDate : Status
        data class Available(val m: UpdateManifest) : Status
        data object Failed : Status
  }
