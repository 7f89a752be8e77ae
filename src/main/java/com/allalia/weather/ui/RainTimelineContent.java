/*
 * Holds every input of the rain chart drawing and, when invoked, hands them unchanged to
 * RainTimelineChartKt$RainWaterTimeline$2.drawRainChart together with the invocation argument. The
 * fifteen stored values are final, so repeated calls draw from the same inputs and only the
 * argument differs.
 */
package com.allalia.weather.ui;


import E0.L_2;

import a0.j0_2;

import c1.O_2;

import com.allalia.weather.data.PrecipKind;
import com.allalia.weather.data.PrecipTimeline;

import java.util.List;


import z0.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RainTimelineContent implements Function1 {
    public final O_2 $axisColor;
    public final L_2 $axisStyle;
    public final List $hours;
    /**
     * The three arrays are stored as references, not copies, so changes made to their contents
     * elsewhere show up in later draws.
     */
    public final float[] $intensities;
    public final PrecipKind[] $kinds;
    public final long $nowMillis;
    public final double[] $probabilities;
    public final List $seg;
    public final int $selectedIndex;
    public final boolean $showLabels;
    public final j0_2 $start;
    public final long $startMillis;
    public final long $stepMillis;
    public final L_2 $textStyle;
    public final PrecipTimeline $timeline;

    /**
     * The parameter order matches the argument order of drawRainChart, not the order in which the
     * fields are declared.
     */
    public RainTimelineContent(long startMillis, O_2 axisColor, List hours, double[] probabilities, boolean showLabels, PrecipKind[] kinds, float[] intensities, int selectedIndex, PrecipTimeline timeline, long nowMillis, List seg, long stepMillis, j0_2 start, L_2 textStyle, L_2 axisStyle) {
        this.$startMillis = startMillis;
        this.$axisColor = axisColor;
        this.$hours = hours;
        this.$probabilities = probabilities;
        this.$showLabels = showLabels;
        this.$kinds = kinds;
        this.$intensities = intensities;
        this.$selectedIndex = selectedIndex;
        this.$timeline = timeline;
        this.$nowMillis = nowMillis;
        this.$seg = seg;
        this.$stepMillis = stepMillis;
        this.$start = start;
        this.$textStyle = textStyle;
        this.$axisStyle = axisStyle;
    }

    /**
     * The argument is cast to e_2, so any other type throws ClassCastException; the call always
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        e_2 it = (e_2) obj;
        RainTimelineChartKt$RainWaterTimeline$2.drawRainChart(this.$startMillis, this.$axisColor, this.$hours, this.$probabilities, this.$showLabels, this.$kinds, this.$intensities, this.$selectedIndex, this.$timeline, this.$nowMillis, this.$seg, this.$stepMillis, this.$start, this.$textStyle, this.$axisStyle, it);
        return Unit.INSTANCE;
    }

}
