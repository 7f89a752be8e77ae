/*
 * Supplies the "Show" section header as one shared, stateless function object for a lazy list
 * item. The generic invoke unboxes its arguments for the typed invoke, which either skips the
 * group or calls WidgetConfigActivityKt.Header.
 */
package com.allalia.weather.widget;


import androidx.compose.runtime.Composer;
import a0.J_2;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

final class ShowHeaderLambda implements Function3 {
    public static final ShowHeaderLambda INSTANCE = new ShowHeaderLambda();

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(LazyItemScope lazyItemScope, Composer composer2, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skipping is considered only for flags with the 16 bit set and the 1 bit clear. For
        // example, i = 16 may skip, while i = 17 always draws the header.
        if ((i & 17) == 16) {
            J_2 composer = J_2.of(composer2);
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
        }
        WidgetConfigActivityKt.Header("Show", composer2, 6);
    }

    public ShowHeaderLambda() {
    }
}
