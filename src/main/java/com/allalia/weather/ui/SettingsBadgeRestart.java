package com.allalia.weather.ui;

/**
 * Restart of Visuals.SettingsBadge: calls it again with the same arguments (the first commit has it only in
 * app.ui.lambda.BadgeLambda, whose other kind restarts the widget screen's private ColorPicker, which the
 * Kotlin compiler restarts itself, so that class stays out of the build).
 */
final class SettingsBadgeRestart implements B4.e_2 {
    final E0.f_2 icon;
    final int idx;
    final int changed;

    SettingsBadgeRestart(E0.f_2 icon, int idx, int changed) {
        this.icon = icon;
        this.idx = idx;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Visuals.SettingsBadge(this.icon, this.idx, (a0.l_2) composer, a0.r_2.F(this.changed | 1));
        return n4.r_2.a;
    }
}
