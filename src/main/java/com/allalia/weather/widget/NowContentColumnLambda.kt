package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.text.FontWeight

/**
 * Body of the Now widget: header row, main weather row, condition, the hi/lo and feels line, and
 * the alert pill on tall widgets.
 */
@Composable
internal fun ColumnScope.NowContentColumnLambda(cfg: WidgetConfig, d: WidgetData, size: DpSize, ctx: Context, theme: WTheme) {
    // Between 170dp and 200dp of height the alert pill takes the place of the updated line.
    val activeAlert = cfg.showAlerts && d.alerts.isNotEmpty() && (size.height >= 170.dp) && (size.height < 200.dp)
    // err is null when the alert pill takes this slot or when updatedText returns null, and either
    // way the header gets a fixed 26dp row.
    val err = if (activeAlert) null else updatedText(ctx, cfg, d)
    if (err == null) {
        Row(GlanceModifier.fillMaxWidth().height(26.dp), verticalAlignment = Alignment.CenterVertically) {
            NowContentEmptyLambda(cfg, theme, d, ctx)
        }
    } else {
        Row(GlanceModifier.fillMaxWidth()) {
            NowContentTextLambda(cfg, theme, err, d)
        }
    }
    // The weighted spacer takes the spare height, so the rows below sit at the bottom of the
    // widget.
    Spacer(GlanceModifier.defaultWeight())
    Row(GlanceModifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        NowContentDetailLambda(d, size, theme)
    }
    if (cfg.showCondition) {
        T(d.condition, 14.sp, theme.text, FontWeight.Medium)
    }
    // Only hi is null-checked. With hi 21 and lo 12 this gives "↑21°  ↓12°".
    val hiLo = if (cfg.showHiLo && (d.hi != null)) { val hi = d.hi; val lo = d.lo; "↑${hi}°  ↓${lo}°" } else null
    val line = listOfNotNull(hiLo, if (cfg.showFeels) "Feels ${d.feels}°" else null).joinToString("  ·  ")
    // The line is empty when both hi/lo and feels are off or hi is null, and then no text is
    // drawn.
    if (line.length > 0) {
        T(line, 12.sp, theme.sub)
    }
    // From 200dp up the pill shows together with the updated line, because activeAlert is false
    // there.
    if (cfg.showAlerts && d.alerts.isNotEmpty() && (size.height >= 170.dp)) {
        Spacer(GlanceModifier.height(6.dp))
        AlertPill(d, 11.sp, theme = theme)
    }
}
