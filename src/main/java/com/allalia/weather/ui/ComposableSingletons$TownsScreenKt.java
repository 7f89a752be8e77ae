/*
 * Holds one shared wrapper for each of the four towns-screen function objects, built once in the
 * static initializer and returned as-is by the getters. Each wrapper pairs a class's INSTANCE with
 * false and an int key.
 */
package com.allalia.weather.ui;

public abstract class ComposableSingletons$TownsScreenKt {
    /**
     * Keys follow the field names: a leading underscore means a negative key, so
     * _lambda$_652051488 is keyed -652051488.
     */
    private static final k0.e_2 lambda$133282179;
    private static final k0.e_2 lambda$73248199;
    private static final k0.e_2 _lambda$_652051488;
    private static final k0.e_2 _lambda$_767184144;

    static {
        lambda$133282179 = new k0.e_2(ComposableSingletons$TownsScreenKt$lambda$133282179$1.INSTANCE, false, 133282179);
        lambda$73248199 = new k0.e_2(ComposableSingletons$TownsScreenKt$lambda$73248199$1.INSTANCE, false, 73248199);
        _lambda$_652051488 = new k0.e_2(ComposableSingletons$TownsScreenKt$lambda$_652051488$1.INSTANCE, false, -652051488);
        _lambda$_767184144 = new k0.e_2(ComposableSingletons$TownsScreenKt$lambda$_767184144$1.INSTANCE, false, -767184144);
    }

    /**
     * Every getter returns the field set in the static block, so repeated calls give the same
     * wrapper.
     */
    public static k0.e_2 getLambda$133282179$app_release() {
        return lambda$133282179;
    }

    public static k0.e_2 getLambda$73248199$app_release() {
        return lambda$73248199;
    }

    public static k0.e_2 getLambda$_652051488$app_release() {
        return _lambda$_652051488;
    }

    public static k0.e_2 getLambda$_767184144$app_release() {
        return _lambda$_767184144;
    }
}
