/*
 * Wraps each of the five FeedbackSheet bodies once at class load in a k0.e_2 with the flag false
 * and an int key, and exposes them through getters. The fields are static finals, so every getter
 * call returns the same wrapper instance.
 */
package com.allalia.weather.ui;

public abstract class ComposableSingletons$FeedbackSheetKt {
    private static final k0.e_2 lambda$1673189782;
    /**
     * An underscore in a field name stands for a minus sign in its key. So lambda$_519726320 is
     * built with -519726320, while lambda$1673189782 gets 1673189782.
     */
    private static final k0.e_2 lambda$_519726320;
    private static final k0.e_2 lambda$1623757841;
    private static final k0.e_2 lambda$_1418253282;
    private static final k0.e_2 lambda$584430049;

    static {
        // Reading each body's INSTANCE loads that body class first. The key passed with it repeats
        // the number in the class name.
        lambda$1673189782 = new k0.e_2(ComposableSingletons$FeedbackSheetKt$lambda$1673189782$1.INSTANCE, false, 1673189782);
        lambda$_519726320 = new k0.e_2(ComposableSingletons$FeedbackSheetKt$lambda$_519726320$1.INSTANCE, false, -519726320);
        lambda$1623757841 = new k0.e_2(ComposableSingletons$FeedbackSheetKt$lambda$1623757841$1.INSTANCE, false, 1623757841);
        lambda$_1418253282 = new k0.e_2(ComposableSingletons$FeedbackSheetKt$lambda$_1418253282$1.INSTANCE, false, -1418253282);
        lambda$584430049 = new k0.e_2(ComposableSingletons$FeedbackSheetKt$lambda$584430049$1.INSTANCE, false, 584430049);
    }

    /**
     * Each getter returns its field as stored, without rebuilding or copying the wrapper.
     */
    public static k0.e_2 getLambda$1623757841$app_release() {
        return ComposableSingletons$FeedbackSheetKt.lambda$1623757841;
    }

    public static k0.e_2 getLambda$1673189782$app_release() {
        return ComposableSingletons$FeedbackSheetKt.lambda$1673189782;
    }

    public static k0.e_2 getLambda$584430049$app_release() {
        return ComposableSingletons$FeedbackSheetKt.lambda$584430049;
    }

    public static k0.e_2 getLambda$_1418253282$app_release() {
        return ComposableSingletons$FeedbackSheetKt.lambda$_1418253282;
    }

    public static k0.e_2 getLambda$_519726320$app_release() {
        return ComposableSingletons$FeedbackSheetKt.lambda$_519726320;
    }
}
