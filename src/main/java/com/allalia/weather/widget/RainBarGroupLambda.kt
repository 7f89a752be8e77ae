package com.allalia.weather.widget

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.padding
import com.allalia.weather.data.Rain

/** One bar per value; values below 0.2 get a 3dp stub, others scale from 6dp up to the chart height. */
@Composable
internal fun RowScope.RainBarGroupLambda(
    group: List<Pair<Double, Boolean>>,
    chartH: Float,
    theme: WTheme
) {
    for ((r, sn) in group) {
        // The 6dp floor keeps small values visibly taller than the 3dp stub. A level of 0.5 on a
        // 40dp chart gives 6 + 34 × 0.5 = 23dp.
        val h = if (r < 0.2) 3f else 6f + (chartH - 6f) * Rain.level(r).toFloat()
        Box(
            GlanceModifier.defaultWeight().fillMaxHeight().padding(horizontal = 1.5.dp),
            contentAlignment = Alignment.BottomStart
        ) {
            RainBarLambda(h, r, theme, sn)
        }
    }
}
