/*
 * Holds the right-now screen's one lambda singleton in a static e_2 built with -1317397928.
 */
package com.allalia.weather.ui;

import k0.e_2;

public abstract class ComposableSingletons$RightNowKt {
    private static final e_2 _lambda$_1317397928 = new e_2(ComposableSingletons$RightNowKt$lambda$_1317397928$1.INSTANCE, false, -1317397928);

    public static e_2 getLambda$_1317397928$app_release() {
        return _lambda$_1317397928;
    }
}
