/*
 * Adds a fixed hint about tapping the clock to open alarms as a lazy list item. After the same
 * skip check used by the headers, it reads N3_2.b through the composer and takes a text style and
 * a color from it. It then passes them, with a padded modifier and the hint string, to F6.b.
 */
package com.allalia.weather.widget;


import U.F6;
import U.J3_2;
import U.N3_2;

import androidx.compose.runtime.Composer;
import a0.J_2;
import a0.e1_2;

import c1.Q_2;

import v.c_2;

import q0.n_2;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class TapClockHintLambda implements Function3 {
    public static final TapClockHintLambda INSTANCE = new TapClockHintLambda();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, Composer composer2, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Flags with the 16 bit set and the 1 bit clear, such as 16, may skip; any value with the
        // 1 bit set, such as 17, always draws.
        if ((i & 17) == 16) {
            J_2 composer = J_2.of(composer2);
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        e1_2 localTheme = N3_2.b;
        J_2 composer = J_2.of(composer2);
        // Both lookups read the same value, so the style and the color always come from one
        // source.
        Q_2 textStyle = ((J3_2) composer.k(localTheme)).b.l;
        long color = ((J3_2) composer.k(localTheme)).a.s;
        n_2 modifier = n_2.a;
        // This value is passed twice to c_2.E, as the second and fourth arguments, with 10 between
        // them and 0.0f after.
        float horizontal = 24;
        F6.b("Tap the clock on the widget to open your alarms.", c_2.E(modifier, horizontal, 10, horizontal, 0.0f, 8), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 131064);
    }

    public TapClockHintLambda() {
    }
}
