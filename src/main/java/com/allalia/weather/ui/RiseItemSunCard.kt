/*
 * Shows the sun card as a rounded, clickable section. A tap writes Metric.SUN into the shared
 * metric state, so whatever observes that state sees the selection.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.allalia.weather.data.Current
import com.allalia.weather.data.Day

@Composable
internal fun LazyItemScope.SunCardItem(
    metric: MutableState<Metric?>,
    day: Day,
    current: Current,
) {
    SectionCard(
        Modifier.clip(RoundedCornerShape(28.dp)).clickable { metric.value = Metric.SUN }
    ) {
        SunCardContent(day, current)
    }
}
