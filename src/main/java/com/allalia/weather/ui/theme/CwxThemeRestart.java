package com.allalia.weather.ui.theme;

import com.allalia.weather.data.ThemeMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * CwxTheme's restart block: runs CwxTheme again with the same arguments, the original $changed
 * with its lowest bit forced, and the original $default.
 */
public final class CwxThemeRestart implements Function2 {
    public final ThemeMode mode;
    public final boolean dynamicColor;
    public final boolean expressive;
    public final k0.e_2 content;
    public final int changed;
    public final int defaults;

    public CwxThemeRestart(ThemeMode mode, boolean dynamicColor, boolean expressive, k0.e_2 content, int changed, int defaults) {
        this.mode = mode;
        this.dynamicColor = dynamicColor;
        this.expressive = expressive;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        ThemeKt.CwxTheme(this.mode, this.dynamicColor, this.expressive, this.content, composer, a0.r_2.F(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
