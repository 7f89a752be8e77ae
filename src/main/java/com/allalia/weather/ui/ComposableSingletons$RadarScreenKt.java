package com.allalia.weather.ui;

import composition.ComposeFunction;

/**
 * Holds the two shared "Try again" wrappers. Each is created once and keyed with the number in its
 * field name.
 */
public abstract class ComposableSingletons$RadarScreenKt {
    private static final ComposeFunction lambda$1805704704 = new ComposeFunction(ComposableSingletons$RadarScreenKt$lambda$1805704704$1.INSTANCE, false, 1805704704);
    private static final ComposeFunction lambda$57304570 = new ComposeFunction(ComposableSingletons$RadarScreenKt$lambda$57304570$1.INSTANCE, false, 57304570);

    public static ComposeFunction getLambda$1805704704$app_release() {
        return lambda$1805704704;
    }

    public static ComposeFunction getLambda$57304570$app_release() {
        return lambda$57304570;
    }
}
