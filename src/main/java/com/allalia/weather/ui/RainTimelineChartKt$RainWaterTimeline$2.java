/*
 * Holds every value the rain chart needs. When invoked as the box content, it builds a
 * RainTimelineContent from them and gives RainChartBox a draw lambda that forwards each DrawScope
 * to it. The static drawRainChart unwraps the measurer and both icons through their real fields,
 * then calls the Kotlin drawRainChart, which does all the drawing. Colours travel as Long values
 * that the Kotlin side turns into Color.
 */
package com.allalia.weather.ui;

import com.allalia.weather.data.PrecipKind;
import com.allalia.weather.data.PrecipTimeline;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of Visuals.RainWaterTimeline's box: the scrolling chart drawn by RainTimelineContent, which
 * hands each draw to drawRainChart.
 */
final class RainTimelineChartKt$RainWaterTimeline$2 implements Function3 {
    final int spanMinutes;
    final o.Q0_2 scroll;
    final c1.O_2 measurer;
    final long axisColor;
    final int samples;
    final double[] shown;
    final long markColor;
    final boolean raining;
    final PrecipKind[] kinds;
    final float[] probs;
    final PrecipTimeline tl;
    final long gridColor;
    final List ranges;
    final E0.L_2 snowIcon;
    final E0.L_2 rainIcon;
    /**
     * Colour of the "Now" label, which RainChartBox draws itself; unlike the axis, grid and mark
     * colours, it is not handed to RainTimelineContent.
     */
    final long nowColor;
    final List ticks;
    /**
     * Read by each draw for the ring around the "now" marker; drawRainChart uses it only when
     * raining is true.
     */
    final a0.j0_2 pulse;

    RainTimelineChartKt$RainWaterTimeline$2(int spanMinutes, o.Q0_2 scroll, c1.O_2 measurer, long axisColor, int samples,
            double[] shown, long markColor, boolean raining, PrecipKind[] kinds, float[] probs, PrecipTimeline tl,
            long gridColor, List ranges, E0.L_2 snowIcon, E0.L_2 rainIcon, long nowColor, List ticks, a0.j0_2 pulse) {
        this.spanMinutes = spanMinutes;
        this.scroll = scroll;
        this.measurer = measurer;
        this.axisColor = axisColor;
        this.samples = samples;
        this.shown = shown;
        this.markColor = markColor;
        this.raining = raining;
        this.kinds = kinds;
        this.probs = probs;
        this.tl = tl;
        this.gridColor = gridColor;
        this.ranges = ranges;
        this.snowIcon = snowIcon;
        this.rainIcon = rainIcon;
        this.nowColor = nowColor;
        this.ticks = ticks;
        this.pulse = pulse;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // A new RainTimelineContent is built on every invocation, so each draw sees the values
        // this instance captured.
        RainTimelineContent draw = new RainTimelineContent(this.axisColor, this.measurer, this.ticks, this.shown,
                this.raining, this.kinds, this.probs, this.samples, this.tl, this.markColor, this.ranges, this.gridColor,
                this.pulse, this.snowIcon, this.rainIcon);
        // The scope and scroll state are unwrapped through their real fields before the Kotlin
        // composable is called, and 0 is passed as its changed value whatever flags the caller
        // gave.
        RainTimelineChartKt.RainChartBox(((v.w_2) scope).real, this.scroll.real,
                drawScope -> { draw.invoke(z0.e_2.wrap(drawScope)); return kotlin.Unit.INSTANCE; }, this.nowColor, (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }

    /** The chart's draw, with the values RainTimelineContent holds. */
    @SuppressWarnings("unchecked")
    static void drawRainChart(long axisColor, c1.O_2 measurer, List ticks, double[] shown, boolean raining,
            PrecipKind[] kinds, float[] probs, int samples, PrecipTimeline tl, long markColor, List ranges, long gridColor,
            a0.j0_2 pulse, E0.L_2 snowIcon, E0.L_2 rainIcon, z0.e_2 drawScope) {
        // The arrays need not match samples in length: drawRainChart draws only the first
        // min(samples, shown.length) bars, skips rates under 0.05, and falls back to rain colour
        // and full opacity where kinds or probs run short.
        RainTimelineChartKt.drawRainChart(drawScope, axisColor, measurer.real, ticks, shown, raining, kinds, probs, samples,
                tl, markColor, ranges, gridColor, pulse, snowIcon.real, rainIcon.real);
    }
}
