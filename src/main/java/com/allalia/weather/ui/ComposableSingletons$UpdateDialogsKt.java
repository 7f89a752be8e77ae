/*
 * Holds nineteen shared e_2 objects, one for each ComposableSingletons$UpdateDialogsKt$lambda…$1
 * singleton, and hands them out through static getters. The static initializer builds all nineteen
 * together the first time the class is used. So a call to any one getter also loads every lambda
 * class named below. The fields are final and set only in that block, so each getter returns the
 * same object on every call for the life of the class.
 */
package com.allalia.weather.ui;

import k0.e_2;

/**
 * It is abstract and declares no constructor of its own, so it cannot be instantiated directly and
 * is used only through its static members.
 */
public abstract class ComposableSingletons$UpdateDialogsKt {

    /**
     * Field names carry the key passed at construction. A leading underscore, and the underscore
     * before the digits, mark a negative value: _lambda$_629937834 is built with -629937834, while
     * lambda$936725017 is built with 936725017.
     */
    private static final e_2 _lambda$_629937834;
    private static final e_2 _lambda$_1704129035;
    private static final e_2 lambda$936725017;
    private static final e_2 _lambda$_2051732976;
    private static final e_2 _lambda$_1879484504;
    private static final e_2 _lambda$_1813683410;
    private static final e_2 lambda$212210778;
    private static final e_2 _lambda$_120432360;
    private static final e_2 lambda$335881748;
    private static final e_2 _lambda$_1977923469;
    private static final e_2 lambda$3238610;
    private static final e_2 lambda$34382204;
    private static final e_2 _lambda$_277578880;
    private static final e_2 _lambda$_780016845;
    private static final e_2 lambda$2007298550;
    private static final e_2 lambda$73092151;
    private static final e_2 lambda$1150214004;
    private static final e_2 lambda$2003323000;
    private static final e_2 lambda$69116601;

    static {
        // The first wrapper reads INSTANCE into a local variable before use. It is the same shared
        // object the other lines read inline, so the outcome matches the one-line form used below.
        ComposableSingletons$UpdateDialogsKt$lambda$_629937834$1 composableSingletons$UpdateDialogsKt$lambda$_629937834$1 = ComposableSingletons$UpdateDialogsKt$lambda$_629937834$1.INSTANCE;
        // Each constructor call passes a lambda's shared INSTANCE, the constant false and the
        // signed key. The nineteen wrappers therefore differ only in their lambda and their key.
        _lambda$_629937834 = new e_2(composableSingletons$UpdateDialogsKt$lambda$_629937834$1, false, -629937834);
        _lambda$_1704129035 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$_1704129035$1.INSTANCE, false, -1704129035);
        lambda$936725017 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$936725017$1.INSTANCE, false, 936725017);
        _lambda$_2051732976 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$_2051732976$1.INSTANCE, false, -2051732976);
        _lambda$_1879484504 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$_1879484504$1.INSTANCE, false, -1879484504);
        _lambda$_1813683410 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$_1813683410$1.INSTANCE, false, -1813683410);
        lambda$212210778 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$212210778$1.INSTANCE, false, 212210778);
        _lambda$_120432360 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$_120432360$1.INSTANCE, false, -120432360);
        lambda$335881748 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$335881748$1.INSTANCE, false, 335881748);
        _lambda$_1977923469 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$_1977923469$1.INSTANCE, false, -1977923469);
        lambda$3238610 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$3238610$1.INSTANCE, false, 3238610);
        lambda$34382204 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$34382204$1.INSTANCE, false, 34382204);
        _lambda$_277578880 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$_277578880$1.INSTANCE, false, -277578880);
        _lambda$_780016845 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$_780016845$1.INSTANCE, false, -780016845);
        lambda$2007298550 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$2007298550$1.INSTANCE, false, 2007298550);
        lambda$73092151 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$73092151$1.INSTANCE, false, 73092151);
        lambda$1150214004 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$1150214004$1.INSTANCE, false, 1150214004);
        lambda$2003323000 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$2003323000$1.INSTANCE, false, 2003323000);
        lambda$69116601 = new e_2(ComposableSingletons$UpdateDialogsKt$lambda$69116601$1.INSTANCE, false, 69116601);
    }

    /**
     * The getters are ordered by name, negative keys first, not in field order. Each one only
     * reads a final field, and the first call to any of them triggers the static block above if
     * the class is not yet initialized.
     */
    public static e_2 getLambda$_120432360$app_release() {
        return _lambda$_120432360;
    }

    public static e_2 getLambda$_1704129035$app_release() {
        return _lambda$_1704129035;
    }

    public static e_2 getLambda$_1813683410$app_release() {
        return _lambda$_1813683410;
    }

    public static e_2 getLambda$_1879484504$app_release() {
        return _lambda$_1879484504;
    }

    public static e_2 getLambda$_1977923469$app_release() {
        return _lambda$_1977923469;
    }

    public static e_2 getLambda$_2051732976$app_release() {
        return _lambda$_2051732976;
    }

    public static e_2 getLambda$_277578880$app_release() {
        return _lambda$_277578880;
    }

    public static e_2 getLambda$_629937834$app_release() {
        return _lambda$_629937834;
    }

    public static e_2 getLambda$_780016845$app_release() {
        return _lambda$_780016845;
    }

    /**
     * From here on the getters return the fields with positive keys, ordered by the text of their
     * digits.
     */
    public static e_2 getLambda$1150214004$app_release() {
        return lambda$1150214004;
    }

    public static e_2 getLambda$2003323000$app_release() {
        return lambda$2003323000;
    }

    public static e_2 getLambda$2007298550$app_release() {
        return lambda$2007298550;
    }

    public static e_2 getLambda$212210778$app_release() {
        return lambda$212210778;
    }

    public static e_2 getLambda$3238610$app_release() {
        return lambda$3238610;
    }

    public static e_2 getLambda$335881748$app_release() {
        return lambda$335881748;
    }

    public static e_2 getLambda$34382204$app_release() {
        return lambda$34382204;
    }

    public static e_2 getLambda$69116601$app_release() {
        return lambda$69116601;
    }

    public static e_2 getLambda$73092151$app_release() {
        return lambda$73092151;
    }

    public static e_2 getLambda$936725017$app_release() {
        return lambda$936725017;
    }
}
