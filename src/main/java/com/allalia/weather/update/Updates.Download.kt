package com.allalia.weather.update

sealed interface Download {
        data class Running(val progress: Float, val doneBytes: Long, val totalBytes: Long) : Download
        data object Verifying : Download
  }
