package com.allalia.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of Visuals.RadarScreen and Visuals.BasicRadarMap: calls the composable again with the same
 * arguments (they also stand as cases 22 and 23 of the merged app.functions.ComposeBodyLambda,
 * which stays out of the build).
 */
final class RadarScreenRestart implements Function2 {
    final Object first;
    final Object second;
    final boolean basicMap;

    RadarScreenRestart(Object first, Object second, boolean basicMap) {
        this.first = first;
        this.second = second;
        this.basicMap = basicMap;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.basicMap) {
            Visuals.BasicRadarMap((com.allalia.weather.data.Place) this.first, (q0.q_2) this.second, (a0.l_2) composer,
                    a0.r_2.F(49));
        } else {
            Visuals.RadarScreen((com.allalia.weather.UiState) this.first, (RadarWeb) this.second, (a0.l_2) composer,
                    a0.r_2.F(49));
        }
        return Unit.INSTANCE;
    }
}
