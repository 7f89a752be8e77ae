package com.allalia.weather.ui

// Maps a point index to its horizontal position on the chart
internal class TempChartStepMapper constructor(private val stepPx: Float) : (Int) -> Float {
  /**
   * Binds stepPx so callers map with the index alone.
   */
  override fun invoke(index: Int) = tempChartStepX(stepPx, index)
}
