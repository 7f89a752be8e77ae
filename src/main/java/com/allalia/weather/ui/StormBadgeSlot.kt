/*
 * Shows a storm badge that calls onStorms on click, featuring the first nearby storm, flagging
 * alerts when the tropical list is non-empty, and highlighting only when storm data exists and is
 * a sample.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import com.allalia.weather.data.StormData
import com.allalia.weather.data.StormNear

internal class StormBadgeSlot(
  private val nearStorms: List<StormNear>,
  private val tropical: java.util.ArrayList<*>,
  private val stormData: StormData?,
  private val onStorms: () -> Unit,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    StormBadge(
      onClick = onStorms,
      near = nearStorms.firstOrNull(),
      hasAlerts = tropical.isNotEmpty(),
      highlight = stormData?.sample == true,
    )
  }
}
