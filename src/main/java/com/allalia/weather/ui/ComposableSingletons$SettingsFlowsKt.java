/*
 * Keeps twenty shared e_2 values in private static final fields and hands them out through public
 * static getters. The static initializer builds each value from the INSTANCE singleton of the
 * class whose name carries the same number, together with false and that number. After that the
 * fields never change, so a getter returns the same object on every call. Callers can reach the
 * values only through the getters.
 */
package com.allalia.weather.ui;

import k0.e_2;

/**
 * Declared abstract and has only static members, so it is never instantiated and serves as a
 * namespace for the values below. The integer in each member name links four things: one field,
 * one getter, one class with an INSTANCE, and the third e_2 argument. Changing one of them means
 * changing all four.
 */
public abstract class ComposableSingletons$SettingsFlowsKt {
    /**
     * A negative integer is spelled Minus in field names but written with an underscore in class
     * and getter names. For example, -232754840 gives the field lambdaMinus232754840, the class
     * ComposableSingletons$SettingsFlowsKt$lambda$_232754840$1 and the getter
     * getLambda$_232754840$app_release.
     */
    private static final e_2 lambda1543679759;
    private static final e_2 lambda220500813;
    private static final e_2 lambdaMinus232754840;
    private static final e_2 lambdaMinus894344313;
    private static final e_2 lambda1058808262;
    private static final e_2 lambda794160772;
    private static final e_2 lambdaMinus992824865;
    private static final e_2 lambdaMinus1125148610;
    private static final e_2 lambda417722119;
    private static final e_2 lambda153074629;
    private static final e_2 lambdaMinus1633911008;
    private static final e_2 lambdaMinus1766234753;
    private static final e_2 lambda2006796991;
    private static final e_2 lambda2125238465;
    private static final e_2 lambdaMinus1623217082;
    private static final e_2 lambdaMinus1563996345;
    private static final e_2 lambda282100264;
    private static final e_2 lambdaMinus1859760214;
    private static final e_2 lambdaMinus647979537;
    /**
     * There are twenty fields in all, ten with positive numbers and ten with negative ones; each
     * is final, so the static block below is the only place its value is set.
     */
    private static final e_2 lambda428573872;

    static {
        // The JVM runs this block once, when the class is first initialized, for example on the
        // first getter call; all twenty values are built then, in the order written, even if a
        // caller needs just one.
        ComposableSingletons$SettingsFlowsKt$lambda$1543679759$1 composableSingletons$SettingsFlowsKt$lambda$1543679759$1 = ComposableSingletons$SettingsFlowsKt$lambda$1543679759$1.INSTANCE;
        // Each pair of statements reads an INSTANCE into a local and wraps it with false and the
        // same integer that appears in the names, here 1543679759; the local only names the value
        // and is not used again.
        lambda1543679759 = new e_2(composableSingletons$SettingsFlowsKt$lambda$1543679759$1, false, 1543679759);
        ComposableSingletons$SettingsFlowsKt$lambda$220500813$1 composableSingletons$SettingsFlowsKt$lambda$220500813$1 = ComposableSingletons$SettingsFlowsKt$lambda$220500813$1.INSTANCE;
        lambda220500813 = new e_2(composableSingletons$SettingsFlowsKt$lambda$220500813$1, false, 220500813);
        ComposableSingletons$SettingsFlowsKt$lambda$_232754840$1 composableSingletons$SettingsFlowsKt$lambda$_232754840$1 = ComposableSingletons$SettingsFlowsKt$lambda$_232754840$1.INSTANCE;
        // Negative numbers go into e_2 with their sign, so this value gets -232754840 while its
        // names use Minus or an underscore.
        lambdaMinus232754840 = new e_2(composableSingletons$SettingsFlowsKt$lambda$_232754840$1, false, -232754840);
        ComposableSingletons$SettingsFlowsKt$lambda$_894344313$1 composableSingletons$SettingsFlowsKt$lambda$_894344313$1 = ComposableSingletons$SettingsFlowsKt$lambda$_894344313$1.INSTANCE;
        lambdaMinus894344313 = new e_2(composableSingletons$SettingsFlowsKt$lambda$_894344313$1, false, -894344313);
        ComposableSingletons$SettingsFlowsKt$lambda$1058808262$1 composableSingletons$SettingsFlowsKt$lambda$1058808262$1 = ComposableSingletons$SettingsFlowsKt$lambda$1058808262$1.INSTANCE;
        lambda1058808262 = new e_2(composableSingletons$SettingsFlowsKt$lambda$1058808262$1, false, 1058808262);
        ComposableSingletons$SettingsFlowsKt$lambda$794160772$1 composableSingletons$SettingsFlowsKt$lambda$794160772$1 = ComposableSingletons$SettingsFlowsKt$lambda$794160772$1.INSTANCE;
        lambda794160772 = new e_2(composableSingletons$SettingsFlowsKt$lambda$794160772$1, false, 794160772);
        ComposableSingletons$SettingsFlowsKt$lambda$_992824865$1 composableSingletons$SettingsFlowsKt$lambda$_992824865$1 = ComposableSingletons$SettingsFlowsKt$lambda$_992824865$1.INSTANCE;
        lambdaMinus992824865 = new e_2(composableSingletons$SettingsFlowsKt$lambda$_992824865$1, false, -992824865);
        ComposableSingletons$SettingsFlowsKt$lambda$_1125148610$1 composableSingletons$SettingsFlowsKt$lambda$_1125148610$1 = ComposableSingletons$SettingsFlowsKt$lambda$_1125148610$1.INSTANCE;
        lambdaMinus1125148610 = new e_2(composableSingletons$SettingsFlowsKt$lambda$_1125148610$1, false, -1125148610);
        ComposableSingletons$SettingsFlowsKt$lambda$417722119$1 composableSingletons$SettingsFlowsKt$lambda$417722119$1 = ComposableSingletons$SettingsFlowsKt$lambda$417722119$1.INSTANCE;
        lambda417722119 = new e_2(composableSingletons$SettingsFlowsKt$lambda$417722119$1, false, 417722119);
        ComposableSingletons$SettingsFlowsKt$lambda$153074629$1 composableSingletons$SettingsFlowsKt$lambda$153074629$1 = ComposableSingletons$SettingsFlowsKt$lambda$153074629$1.INSTANCE;
        lambda153074629 = new e_2(composableSingletons$SettingsFlowsKt$lambda$153074629$1, false, 153074629);
        ComposableSingletons$SettingsFlowsKt$lambda$_1633911008$1 composableSingletons$SettingsFlowsKt$lambda$_1633911008$1 = ComposableSingletons$SettingsFlowsKt$lambda$_1633911008$1.INSTANCE;
        lambdaMinus1633911008 = new e_2(composableSingletons$SettingsFlowsKt$lambda$_1633911008$1, false, -1633911008);
        ComposableSingletons$SettingsFlowsKt$lambda$_1766234753$1 composableSingletons$SettingsFlowsKt$lambda$_1766234753$1 = ComposableSingletons$SettingsFlowsKt$lambda$_1766234753$1.INSTANCE;
        lambdaMinus1766234753 = new e_2(composableSingletons$SettingsFlowsKt$lambda$_1766234753$1, false, -1766234753);
        ComposableSingletons$SettingsFlowsKt$lambda$2006796991$1 composableSingletons$SettingsFlowsKt$lambda$2006796991$1 = ComposableSingletons$SettingsFlowsKt$lambda$2006796991$1.INSTANCE;
        lambda2006796991 = new e_2(composableSingletons$SettingsFlowsKt$lambda$2006796991$1, false, 2006796991);
        ComposableSingletons$SettingsFlowsKt$lambda$2125238465$1 composableSingletons$SettingsFlowsKt$lambda$2125238465$1 = ComposableSingletons$SettingsFlowsKt$lambda$2125238465$1.INSTANCE;
        lambda2125238465 = new e_2(composableSingletons$SettingsFlowsKt$lambda$2125238465$1, false, 2125238465);
        ComposableSingletons$SettingsFlowsKt$lambda$_1623217082$1 composableSingletons$SettingsFlowsKt$lambda$_1623217082$1 = ComposableSingletons$SettingsFlowsKt$lambda$_1623217082$1.INSTANCE;
        lambdaMinus1623217082 = new e_2(composableSingletons$SettingsFlowsKt$lambda$_1623217082$1, false, -1623217082);
        ComposableSingletons$SettingsFlowsKt$lambda$_1563996345$1 composableSingletons$SettingsFlowsKt$lambda$_1563996345$1 = ComposableSingletons$SettingsFlowsKt$lambda$_1563996345$1.INSTANCE;
        lambdaMinus1563996345 = new e_2(composableSingletons$SettingsFlowsKt$lambda$_1563996345$1, false, -1563996345);
        ComposableSingletons$SettingsFlowsKt$lambda$282100264$1 composableSingletons$SettingsFlowsKt$lambda$282100264$1 = ComposableSingletons$SettingsFlowsKt$lambda$282100264$1.INSTANCE;
        lambda282100264 = new e_2(composableSingletons$SettingsFlowsKt$lambda$282100264$1, false, 282100264);
        ComposableSingletons$SettingsFlowsKt$lambda$_1859760214$1 composableSingletons$SettingsFlowsKt$lambda$_1859760214$1 = ComposableSingletons$SettingsFlowsKt$lambda$_1859760214$1.INSTANCE;
        lambdaMinus1859760214 = new e_2(composableSingletons$SettingsFlowsKt$lambda$_1859760214$1, false, -1859760214);
        ComposableSingletons$SettingsFlowsKt$lambda$_647979537$1 composableSingletons$SettingsFlowsKt$lambda$_647979537$1 = ComposableSingletons$SettingsFlowsKt$lambda$_647979537$1.INSTANCE;
        lambdaMinus647979537 = new e_2(composableSingletons$SettingsFlowsKt$lambda$_647979537$1, false, -647979537);
        ComposableSingletons$SettingsFlowsKt$lambda$428573872$1 composableSingletons$SettingsFlowsKt$lambda$428573872$1 = ComposableSingletons$SettingsFlowsKt$lambda$428573872$1.INSTANCE;
        // If reading any INSTANCE or running any e_2 constructor throws here, class initialization
        // fails with ExceptionInInitializerError, and later uses of the class fail with
        // NoClassDefFoundError, so no getter can return.
        lambda428573872 = new e_2(composableSingletons$SettingsFlowsKt$lambda$428573872$1, false, 428573872);
    }

    /**
     * The getters are sorted by the text of their names, with the ten underscore (negative) ones
     * first; the order has no effect on callers. Each returns its field as is, and that field is
     * never null after initialization because every one is assigned a newly constructed e_2.
     */
    public static e_2 getLambda$_1125148610$app_release() {
        return lambdaMinus1125148610;
    }

    public static e_2 getLambda$_1563996345$app_release() {
        return lambdaMinus1563996345;
    }

    public static e_2 getLambda$_1623217082$app_release() {
        return lambdaMinus1623217082;
    }

    public static e_2 getLambda$_1633911008$app_release() {
        return lambdaMinus1633911008;
    }

    public static e_2 getLambda$_1766234753$app_release() {
        return lambdaMinus1766234753;
    }

    public static e_2 getLambda$_1859760214$app_release() {
        return lambdaMinus1859760214;
    }

    public static e_2 getLambda$_232754840$app_release() {
        return lambdaMinus232754840;
    }

    public static e_2 getLambda$_647979537$app_release() {
        return lambdaMinus647979537;
    }

    public static e_2 getLambda$_894344313$app_release() {
        return lambdaMinus894344313;
    }

    public static e_2 getLambda$_992824865$app_release() {
        return lambdaMinus992824865;
    }

    /**
     * From here on come the ten positive numbers, still in text order, so 1058808262 comes before
     * 153074629.
     */
    public static e_2 getLambda$1058808262$app_release() {
        return lambda1058808262;
    }

    public static e_2 getLambda$153074629$app_release() {
        return lambda153074629;
    }

    public static e_2 getLambda$1543679759$app_release() {
        return lambda1543679759;
    }

    public static e_2 getLambda$2006796991$app_release() {
        return lambda2006796991;
    }

    public static e_2 getLambda$2125238465$app_release() {
        return lambda2125238465;
    }

    public static e_2 getLambda$220500813$app_release() {
        return lambda220500813;
    }

    public static e_2 getLambda$282100264$app_release() {
        return lambda282100264;
    }

    public static e_2 getLambda$417722119$app_release() {
        return lambda417722119;
    }

    public static e_2 getLambda$428573872$app_release() {
        return lambda428573872;
    }

    /**
     * Adding a value takes a field, a class with an INSTANCE, a pair of lines in the static block
     * and a getter like this one, all carrying the same number.
     */
    public static e_2 getLambda$794160772$app_release() {
        return lambda794160772;
    }
}
