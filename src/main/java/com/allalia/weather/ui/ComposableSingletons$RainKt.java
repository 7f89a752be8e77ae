/*
 * Wraps the single rain lambda in one static e_2 and exposes it through a getter.
 */
package com.allalia.weather.ui;

import k0.e_2;

public abstract class ComposableSingletons$RainKt {
    private static final e_2 lambda$1798430736 = new e_2(ComposableSingletons$RainKt$lambda$1798430736$1.INSTANCE, false, 1798430736);

    public static e_2 getLambda$1798430736$app_release() {
        return lambda$1798430736;
    }
}
