/*
 * Captures the arguments of one RightNowSheet call and, each time it is invoked with a composer,
 * calls RightNowSheet again with exactly those arguments, including the two text values and all
 * three callbacks.
 */
package com.allalia.weather.ui;

import com.allalia.weather.data.Settings;
import com.allalia.weather.data.Weather;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart of RightNowKt.RightNowSheet: calls it again with the same arguments. */
final class RightNowSheetRestart implements Function2 {
    final Weather weather;
    final Settings settings;
    final String address;
    final String updated;
    final Function1 onMetric;
    final Function0 onHistory;
    final Function0 onDismiss;
    /**
     * Changed flags of the captured call; invoke reuses these rather than the flags it receives.
     */
    final int changed;

    RightNowSheetRestart(Weather weather, Settings settings, String address, String updated, Function1 onMetric,
            Function0 onHistory, Function0 onDismiss, int changed) {
        this.weather = weather;
        this.settings = settings;
        this.address = address;
        this.updated = updated;
        this.onMetric = onMetric;
        this.onHistory = onHistory;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // The lowest bit is set on the stored flags before they go through a0.r_2.F, and the
        // second argument of invoke is never read.
        RightNowKt.RightNowSheet(this.weather, this.settings, this.address, this.updated, this.onMetric, this.onHistory,
                this.onDismiss, (a0.l_2) composer, a0.r_2.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
