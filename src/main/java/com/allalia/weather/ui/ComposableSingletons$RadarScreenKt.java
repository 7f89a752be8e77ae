/*
 * Keeps the radar screen's two lambda singletons, each wrapped once in a static e_2 and returned
 * unchanged by its getter.
 */
package com.allalia.weather.ui;

import k0.e_2;

public abstract class ComposableSingletons$RadarScreenKt {
    private static final e_2 lambda$1805704704 = new e_2(ComposableSingletons$RadarScreenKt$lambda$1805704704$1.INSTANCE, false, 1805704704);
    private static final e_2 lambda$57304570 = new e_2(ComposableSingletons$RadarScreenKt$lambda$57304570$1.INSTANCE, false, 57304570);

    public static e_2 getLambda$1805704704$app_release() {
        return lambda$1805704704;
    }

    public static e_2 getLambda$57304570$app_release() {
        return lambda$57304570;
    }
}
