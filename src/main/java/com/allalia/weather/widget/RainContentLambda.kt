/*
 * Renders the rain widget's content from stored WidgetData. With no data it shows a placeholder;
 * otherwise it asks the data for a rain outlook at the given time and builds a headline and a
 * subline. When the outlook reports rain now or a coming start, the outlook's own texts are used.
 * Otherwise the fallback texts below are built, the accent colour is chosen by snow, and
 * everything goes to RainBody.
 */
package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.glance.GlanceModifier
import androidx.glance.layout.Column
import androidx.glance.layout.fillMaxSize
import com.allalia.weather.data.Wmo
import java.time.LocalDateTime
import java.util.Locale

internal class RainContentLambda(
    private val data: WidgetData?,
    private val theme: WTheme,
    private val now: LocalDateTime?,
    private val ctx: Context,
    private val cfg: WidgetConfig,
    private val size: DpSize,
) {
    @Composable
    operator fun invoke() {
        val d = data
        if (d == null) { NoData(theme); return }
        // With no time given, this uses the current time in the data's own zone.
        val time = now ?: LocalDateTime.now(d.zoneId)
        val outlook = d.rain(time)
        // A null outlook counts as dry, so the fallback texts below are used.
        val rain = outlook != null && (outlook.wetNow || outlook.start != null)
        val snow = outlook != null && outlook.snowy
        val hed = if (outlook != null && rain) outlook.headline else {
            // Only SNOW changes the wording and unlisted codes fall to CLOUDY. For example, code
            // 73 gives "No snow for the next 2 hours".
            val kind = when (d.code) {
                0, 1 -> Wmo.Kind.CLEAR
                2 -> Wmo.Kind.PARTLY
                3 -> Wmo.Kind.CLOUDY
                45, 48 -> Wmo.Kind.FOG
                51, 53, 55 -> Wmo.Kind.DRIZZLE
                56, 57, 66, 67 -> Wmo.Kind.FREEZING
                61, 63, 65, 80, 81, 82 -> Wmo.Kind.RAIN
                71, 73, 75, 77, 85, 86 -> Wmo.Kind.SNOW
                95, 96, 99 -> Wmo.Kind.STORM
                else -> Wmo.Kind.CLOUDY
            }
            "No ${if (kind == Wmo.Kind.SNOW) "snow" else "rain"} for the next 2 hours"
        }
        val sub = if (outlook != null && rain) outlook.sub else {
            // This skips the first entry and scans the next 12 for a chance of at least 30%. For
            // example, chances of 10, 20 and 40 pick the third hour.
            val hit = d.hoursFrom(time).drop(1).take(12).firstOrNull { it.pop >= 30 }
            // The label is lowercased, and an am/pm suffix is split off with a space, so "3PM"
            // becomes "3 pm".
            if (hit != null) {
                "Next chance: ${hit.pop}% around ${hourLabel(ctx, cfg, hit.time, time).lowercase(Locale.US).let { if (it.contains("am") || it.contains("pm")) "${it.dropLast(2)} ${it.takeLast(2)}" else it }}"
            } else "Dry for the next 12 hours"
        }
        val cs = if (snow) Color(4286698746L) else Color(4282557941L)
        Column(GlanceModifier.fillMaxSize()) {
            RainBody(cfg, d, theme, size, outlook, snow, rain, cs, hed, sub, ctx)
        }
    }
}
