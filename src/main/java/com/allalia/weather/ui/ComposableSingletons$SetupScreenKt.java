/*
 * Holds three e_2 values, each built once at class initialization from the INSTANCE of one of the
 * three Function3 classes in this package, with flag false and its name's key, and returns each
 * through a static getter.
 */
package com.allalia.weather.ui;

import k0.e_2;

public abstract class ComposableSingletons$SetupScreenKt {
    private static final e_2 lambda366193181 = new e_2(ComposableSingletons$SetupScreenKt$lambda$366193181$1.INSTANCE, false, 366193181);
    private static final e_2 lambdaNeg1519844310 = new e_2(ComposableSingletons$SetupScreenKt$lambda$_1519844310$1.INSTANCE, false, -1519844310);
    private static final e_2 lambdaNeg360687496 = new e_2(ComposableSingletons$SetupScreenKt$lambda$_360687496$1.INSTANCE, false, -360687496);

    public static k0.e_2 getLambda$_1519844310$app_release() {
        return lambdaNeg1519844310;
    }

    public static k0.e_2 getLambda$_360687496$app_release() {
        return lambdaNeg360687496;
    }

    /**
     * Getters use text order, so the positive key 366193181 comes last even though its field is
     * declared first.
     */
    public static k0.e_2 getLambda$366193181$app_release() {
        return lambda366193181;
    }
}
