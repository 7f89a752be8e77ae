/*
 * Renders the nearest-lightning row with an open action.
 */
package com.allalia.weather.ui

import androidx.compose.runtime.Composable
import com.allalia.weather.data.LightningNearest
import java.time.Instant

// Nearest lightning.
@Composable
internal fun NowLightningItem(
    nearest: LightningNearest,
    lightningNow: Instant,
    openLightning: () -> Unit
) {
    // LightningRow takes the reference time as epoch milliseconds.
    LightningRow(nearest, lightningNow.toEpochMilli(), openLightning)
}
