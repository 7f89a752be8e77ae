package com.allalia.weather.widget;

import runtime.Composer;
import runtime.ComposerImpl;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Content that draws nothing.
 */
final class PlaceholderLambda implements Function2 {
    public static final PlaceholderLambda INSTANCE = new PlaceholderLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer2, int i) {
        // Nothing is emitted in either branch. When skipping is allowed, the only work is
        // skipToGroupEnd.
        if ((i & 3) == 2) {
            ComposerImpl composer = (ComposerImpl) composer2;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
            }
        }
    }

    public PlaceholderLambda() {
    }
}
