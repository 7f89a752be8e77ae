/*
 * Provides a content function that emits nothing. The typed invoke at most calls skipToGroupEnd,
 * when the 1 bit is clear, the 2 bit is set and the composer is skipping. In every other case it
 * returns without drawing.
 */
package com.allalia.weather.widget;

import androidx.compose.runtime.Composer;
import a0.J_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

final class PlaceholderLambda implements Function2 {
    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer2, int i) {
        if ((i & 3) == 2) {
            J_2 composer = J_2.of(composer2);
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
        }
    }

    public PlaceholderLambda() {
    }
}
