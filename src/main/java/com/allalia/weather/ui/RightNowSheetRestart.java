package com.allalia.weather.ui;

import com.allalia.weather.data.Settings;
import com.allalia.weather.data.Weather;
import kotlin.Unit;

/** Restart of RightNowKt.RightNowSheet: calls it again with the same arguments. */
final class RightNowSheetRestart implements B4.e_2 {
    final Weather weather;
    final Settings settings;
    final String address;
    final String updated;
    final B4.c_2 onMetric;
    final B4.a_2 onHistory;
    final B4.a_2 onDismiss;
    final int changed;

    RightNowSheetRestart(Weather weather, Settings settings, String address, String updated, B4.c_2 onMetric,
            B4.a_2 onHistory, B4.a_2 onDismiss, int changed) {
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
        RightNowKt.RightNowSheet(this.weather, this.settings, this.address, this.updated, this.onMetric, this.onHistory,
                this.onDismiss, (a0.l_2) composer, a0.r_2.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
