package com.allalia.weather.ui;

import kotlin.jvm.functions.Function2;

/** Effect of Visuals.RainWaterTimeline while it rains: runs the "now" marker's pulse. */
final class RainTimelineChartKt$RainWaterTimeline$1$1 implements Function2 {
    final a0.j0_2 pulse;

    RainTimelineChartKt$RainWaterTimeline$1$1(a0.j0_2 pulse, kotlin.coroutines.Continuation completion) {
        this.pulse = pulse;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return RainTimelineChartKt.rainPulse(this.pulse, (kotlin.coroutines.Continuation) continuation);
    }
}
