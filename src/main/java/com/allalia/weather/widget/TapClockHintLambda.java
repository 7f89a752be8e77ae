package com.allalia.weather.widget;

import checks.NullChecks;

import U.F6;
import app.compose.ThemeValues;
import material.ThemeLocals;

import androidx.compose.runtime.Composer;
import a0.J_2;
import a0.e1_2;

import text.TextStyle;

import layout.Paddings;

import ui.ModifierCompanion;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

/**
 * Item content showing the hint about tapping the clock. It holds no state, so one INSTANCE is
 * shared.
 */
final class TapClockHintLambda implements Function3 {
    public static final TapClockHintLambda INSTANCE = new TapClockHintLambda();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, Composer composer2, int i) {
        NullChecks.checkParameter("$this$item", lazyItemScope);
        // Skip only when bit 0 is clear, bit 4 (16) is set and the composer is skipping.
        if ((i & 17) == 16) {
            J_2 composer = J_2.of(composer2);
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        e1_2 localTheme = ThemeLocals.localTheme;
        J_2 composer = J_2.of(composer2);
        // Text style and color are read from the current theme, so the hint follows theme changes.
        TextStyle textStyle = ((ThemeValues) composer.k(localTheme)).typography.textStyle;
        long color = ((ThemeValues) composer.k(localTheme)).colors.color;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        // This one value is passed in both horizontal positions of padding so the two sides stay
        // equal. Top is 10.
        float horizontal = 24;
        F6.b("Tap the clock on the widget to open your alarms.", Paddings.padding(modifier, horizontal, 10, horizontal, 0.0f, 8), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 131064);
    }

    public TapClockHintLambda() {
    }
}
