/*
 * Supplies text button content that hands "Details" to F6.b and then passes
 * AlertTopicSubscriber.icon() to f3_2.a. The two calls run in that order on every pass that is not
 * skipped.
 */
package com.allalia.weather.ui;

import alerts.AlertTopicSubscriber;

import kotlin.Unit;

import functions.ComposableLambdaThree;


import androidx.compose.foundation.layout.RowScope;

import U.f3_2;
import U.F6;

import a0.J_2;
import a0.l_2;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$RainKt$lambda$1798430736$1 implements ComposableLambdaThree {
    public static final ComposableSingletons$RainKt$lambda$1798430736$1 INSTANCE = new ComposableSingletons$RainKt$lambda$1798430736$1();

    public ComposableSingletons$RainKt$lambda$1798430736$1() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        l_2 composer2 = (l_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // With flags 16 the row content may be skipped, but only when getSkipping() is also true.
        // With 0 or 17 both the label and the icon calls always run.
        if ((intValue & 17) == 16) {
            J_2 composer = (J_2) composer2;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        F6.b("Details", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
        // The icon is fetched from AlertTopicSubscriber.icon() on each pass rather than being
        // cached here.
        f3_2.a(AlertTopicSubscriber.icon(), null, null, 0L, composer2, 48, 12);
        return Unit.INSTANCE;
    }
}
