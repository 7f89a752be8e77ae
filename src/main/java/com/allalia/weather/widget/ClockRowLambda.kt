/*
 * Lays out the clock widget as two side-by-side columns within a Glance row. The left column takes
 * all leftover width and hands its content to ClockSideColumnLambda. The right column is a fixed
 * spec.rightDp wide with spec.rightTopDp of top padding, holds ClockSecondaryColumnLambda, and
 * exists only when data is non-null. Most constructor values are passed straight through to those
 * two classes.
 */
package com.allalia.weather.widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.padding
import androidx.glance.layout.width

internal class ClockRowLambda(
    private val data: WidgetData?,
    private val spec: ClockLayout.Spec,
    private val sidePlace: Boolean,
    private val theme: WTheme,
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
    operator fun invoke(row: RowScope) {
        // defaultWeight is a RowScope extension, so with(row) is needed to give the left column
        // the width that the spacer and right column do not use.
        Column(modifier = with(row) { GlanceModifier.defaultWeight() }.fillMaxHeight()) {
            ClockSideColumnLambda(
                data,
                sidePlace,
                theme,
                spec,
                upd,
                updRight,
                updLeft,
                context,
                cfg,
                f12,
                f24,
                datePad,
                strip,
                stripMode,
                leftW
            ).invoke(this)
        }
        val localData = data
        // Without data, the right column and its 12dp gap are skipped, so the left column fills
        // the whole row.
        if (localData != null) {
            Spacer(GlanceModifier.width(12.dp))
            Column(
                modifier = GlanceModifier.width(spec.rightDp.dp).fillMaxHeight().padding(top = spec.rightTopDp.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalAlignment = Alignment.End
            ) {
                ClockSecondaryColumnLambda(spec, theme, localData, cfg, upd, updRight).invoke(this)
            }
        }
    }
}
