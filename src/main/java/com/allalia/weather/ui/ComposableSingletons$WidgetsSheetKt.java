/*
 * Holds three shared e_2 wrappers around the WidgetsSheet lambda singletons and exposes each one
 * through a static getter. All three are built together when the class is first used and are never
 * reassigned.
 */
package com.allalia.weather.ui;

import k0.e_2;

public abstract class ComposableSingletons$WidgetsSheetKt {

    private static final e_2 _lambda$_514657515;
    private static final e_2 _lambda$_1699720923;
    private static final e_2 lambda$483611288;

    static {
        ComposableSingletons$WidgetsSheetKt$lambda$_514657515$1 composableSingletons$WidgetsSheetKt$lambda$_514657515$1 = ComposableSingletons$WidgetsSheetKt$lambda$_514657515$1.INSTANCE;
        // The keys pair up with the lambdas as follows: -514657515 with the "Add" lambda,
        // -1699720923 with the f3_2.a lambda, and 483611288 with the "Customize" lambda. A leading
        // underscore in a field name marks the minus sign.
        _lambda$_514657515 = new e_2(composableSingletons$WidgetsSheetKt$lambda$_514657515$1, false, -514657515);
        _lambda$_1699720923 = new e_2(ComposableSingletons$WidgetsSheetKt$lambda$_1699720923$1.INSTANCE, false, -1699720923);
        lambda$483611288 = new e_2(ComposableSingletons$WidgetsSheetKt$lambda$483611288$1.INSTANCE, false, 483611288);
    }

    public static e_2 getLambda$_1699720923$app_release() {
        return _lambda$_1699720923;
    }

    public static e_2 getLambda$_514657515$app_release() {
        return _lambda$_514657515;
    }

    public static e_2 getLambda$483611288$app_release() {
        return lambda$483611288;
    }
}
