/*
 * When invoked as the header box content, passes the captured timeline and the unwrapped scroll
 * state to RainChartHeader, which places its half-hour labels across twice the visible width.
 */
package com.allalia.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Content of Visuals.TimelineHeader's box: the time labels over the chart, scrolling with it. */
final class RainTimelineChartKt$TimelineHeader$1 implements Function3 {
    final com.allalia.weather.data.PrecipTimeline tl;
    final o.Q0_2 scroll;

    RainTimelineChartKt$TimelineHeader$1(com.allalia.weather.data.PrecipTimeline tl, o.Q0_2 scroll) {
        this.tl = tl;
        this.scroll = scroll;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The changed flags received here are ignored and 0 is passed.
        RainTimelineChartKt.RainChartHeader(((v.w_2) scope).real, this.tl, this.scroll.real,
                (androidx.compose.runtime.Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
