package com.allalia.weather.ui;

import composition.ComposeFunction;

/**
 * Holds the single shared wrapper for the "Details" button content, keyed 1798430736.
 */
public abstract class ComposableSingletons$RainKt {
    private static final ComposeFunction lambda$1798430736 = new ComposeFunction(ComposableSingletons$RainKt$lambda$1798430736$1.INSTANCE, false, 1798430736);

    public static ComposeFunction getLambda$1798430736$app_release() {
        return lambda$1798430736;
    }
}
