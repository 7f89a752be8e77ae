/*
 * Holds one shared wrapper for each of the six storm-screen function objects and hands them out
 * through static getters. All six wrappers are built once in the static initializer from each
 * class's INSTANCE, so every getter call returns the same object.
 */
package com.allalia.weather.ui;

public abstract class ComposableSingletons$StormCenterKt {
    /**
     * Each field's int key equals the numeric part of its name, negated when the name starts with
     * an underscore; for example _lambda$_364055229 is keyed -364055229.
     */
    private static final k0.e_2 _lambda$_364055229;
    private static final k0.e_2 _lambda$_48655457;
    private static final k0.e_2 lambda$1708850210;
    private static final k0.e_2 lambda$725483354;
    private static final k0.e_2 _lambda$_2109060576;
    private static final k0.e_2 _lambda$_378733340;

    static {
        // The false argument is the same for all six wrappers; only the function object and the
        // key differ.
        _lambda$_364055229 = new k0.e_2(ComposableSingletons$StormCenterKt$lambda$_364055229$1.INSTANCE, false, -364055229);
        _lambda$_48655457 = new k0.e_2(ComposableSingletons$StormCenterKt$lambda$_48655457$1.INSTANCE, false, -48655457);
        lambda$1708850210 = new k0.e_2(ComposableSingletons$StormCenterKt$lambda$1708850210$1.INSTANCE, false, 1708850210);
        lambda$725483354 = new k0.e_2(ComposableSingletons$StormCenterKt$lambda$725483354$1.INSTANCE, false, 725483354);
        _lambda$_2109060576 = new k0.e_2(ComposableSingletons$StormCenterKt$lambda$_2109060576$1.INSTANCE, false, -2109060576);
        _lambda$_378733340 = new k0.e_2(ComposableSingletons$StormCenterKt$lambda$_378733340$1.INSTANCE, false, -378733340);
    }

    /**
     * Getters only read fields set in the static block, so no call can observe a null wrapper once
     * the class is initialized.
     */
    public static k0.e_2 getLambda$1708850210$app_release() {
        return lambda$1708850210;
    }

    public static k0.e_2 getLambda$_2109060576$app_release() {
        return _lambda$_2109060576;
    }

    public static k0.e_2 getLambda$725483354$app_release() {
        return lambda$725483354;
    }

    public static k0.e_2 getLambda$_378733340$app_release() {
        return _lambda$_378733340;
    }

    public static k0.e_2 getLambda$_364055229$app_release() {
        return _lambda$_364055229;
    }

    public static k0.e_2 getLambda$_48655457$app_release() {
        return _lambda$_48655457;
    }
}
