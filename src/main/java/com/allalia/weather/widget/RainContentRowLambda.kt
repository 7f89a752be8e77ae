/*
 * Builds the rain widget's top row from left to right. It holds a tinted 28dp icon, a weighted
 * column with the headline texts, the place name on wide widgets, and a fixed 30dp gap at the end.
 */
package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.TextAlign
import androidx.glance.unit.ColorProvider
import com.allalia.weather.R

/** Headline row: weather icon + headline column + optional place. */
@Composable
internal fun RowScope.RainContentRowLambda(
    snow: Boolean,
    wet: Boolean,
    d: WidgetData,
    barColor: Color,
    theme: WTheme,
    cfg: WidgetConfig,
    size: DpSize,
    headline: String,
    sub: String,
    ctx: Context
) {
    // Snow takes priority over wet when choosing the icon; when neither is set, the icon follows
    // the weather code and day flag. The tint uses barColor only when wet, so a snow icon without
    // wet gets the theme's tint.
    Image(
        ImageProvider(if (snow) R.drawable.wx_snow else if (wet) R.drawable.wx_rain else WIcons.weather(d.code, d.isDay)),
        null, GlanceModifier.size(28.dp),
        colorFilter = ColorFilter.tint(if (wet) ColorProvider(barColor) else theme.icon(d.code, d.isDay))
    )
    Spacer(GlanceModifier.width(10.dp))
    // defaultWeight lets the text column take whatever width the icon, spacers and place leave.
    Column(GlanceModifier.defaultWeight()) {
        RainContentHeadlineLambda(headline, theme, size, sub, ctx, cfg, d)
    }
    // The place appears only when it is enabled and the widget is at least 370dp wide.
    if (cfg.showPlace && size.width >= 370.dp) {
        Spacer(GlanceModifier.width(8.dp))
        T(d.place, 12.sp, theme.sub, align = TextAlign.End)
    }
    Spacer(GlanceModifier.width(30.dp))
}
