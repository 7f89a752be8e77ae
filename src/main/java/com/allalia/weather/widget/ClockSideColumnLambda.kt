/*
 * Builds the left side of the clock row: a weighted, vertically centered column holding
 * ClockStartColumnLambda, with an optional place line below it. The inner column's weight lets it
 * take whatever height the place line leaves.
 */
package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.fillMaxWidth

internal class ClockSideColumnLambda(
    private val data: WidgetData?,
    private val sidePlace: Boolean,
    private val theme: WTheme,
    private val spec: ClockLayout.Spec,
    private val upd: String?,
    private val updRight: Boolean,
    private val updLeft: Boolean,
    private val context: Context,
    private val cfg: WidgetConfig,
    private val f12: String,
    private val f24: String,
    private val datePad: Float,
    private val strip: WidgetRain.Strip?,
    private val stripMode: StripMode,
    private val leftW: Float
) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        // Here defaultWeight is a ColumnScope extension, so with(column) gives the inner column
        // the height the place line does not use.
        Column(
            modifier = with(column) { GlanceModifier.defaultWeight() }.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ClockStartColumnLambda(
                context,
                theme,
                f12,
                f24,
                spec,
                cfg,
                datePad,
                strip,
                stripMode,
                leftW,
                upd,
                updLeft,
                data
            ).invoke(this)
        }
        val localData = data
        if (localData != null && sidePlace) {
            // The stale label is dropped whenever an updated line is shown on either side; for
            // example, upd present with updLeft true gives null. Otherwise staleLabel supplies it.
            PlaceLine(
                theme,
                localData.place,
                spec.placeSp.sp,
                stale = if (upd != null && (updRight || updLeft)) null else staleLabel(context, cfg, localData)
            )
        }
    }
}
