/*
 * Keeps a single shared wrapper around PlaceholderLambda. It is built once in the static
 * initializer from e_2, false and the integer that also names its getter, so every caller receives
 * the same object.
 */
package com.allalia.weather.widget;

import kotlin.jvm.functions.Function2;

import k0.e_2;

public final class ComposableSingletons$WidgetUiKt {
    public static final ComposableSingletons$WidgetUiKt INSTANCE = new ComposableSingletons$WidgetUiKt();
    private static Function2 placeholderLambda;

    static {
        PlaceholderLambda placeholderLambda2 = PlaceholderLambda.INSTANCE;
        placeholderLambda = new e_2(placeholderLambda2, false, 1242411169);
    }

    public final Function2 getLambda$1242411169$app_release() {
        return placeholderLambda;
    }
}
