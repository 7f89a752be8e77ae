package com.allalia.weather.ui

// Maps a temperature to its vertical position on the chart
internal class TempChartYMapper constructor(
  private val lo: Double,
  private val span: Double,
  private val top: Float,
  private val chartH: Float) : (Double) -> Float {

  /**
   * Binds the range and area so callers pass just the temperature.
   */
  override fun invoke(value: Double) = tempChartY(top, chartH, lo, span, value)
}
