package com.allalia.weather.ui;

import com.allalia.weather.data.Wmo;

/**
 * Restart of Visuals.CalmWeatherIcon: calls it again with the same arguments (the first commit has it only in
 * app.ui.lambda.WeatherIconDrawer, whose third variant restarts a library composable known nowhere else, so
 * that class stays out of the build).
 */
final class CalmWeatherIconRestart implements B4.e_2 {
    final E0.f_2 icon;
    final Wmo.Kind kind;
    final boolean isDay;
    final float size;
    final long tint;
    final boolean animate;
    final String description;
    final int changed;

    CalmWeatherIconRestart(E0.f_2 icon, Wmo.Kind kind, boolean isDay, float size, long tint, boolean animate,
            String description, int changed) {
        this.icon = icon;
        this.kind = kind;
        this.isDay = isDay;
        this.size = size;
        this.tint = tint;
        this.animate = animate;
        this.description = description;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Visuals.CalmWeatherIcon_NKG1LGE(this.icon, this.kind, this.isDay, this.size, this.tint, this.animate,
                this.description, (a0.l_2) composer, a0.r_2.F(this.changed | 1));
        return n4.r_2.a;
    }
}
