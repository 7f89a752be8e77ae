/*
 * Holds one static e_2 for each lambda singleton used by the places sheet, plus a getter that
 * returns it. All eleven fields are created during class initialisation and never reassigned, so
 * every call to a getter returns the same instance.
 */
package com.allalia.weather.ui;

import k0.e_2;

public abstract class ComposableSingletons$PlacesSheetKt {
    /**
     * Each e_2 gets the lambda's INSTANCE, false, and an int that matches the field name, with a
     * leading underscore meaning negative. For example, _lambda$_571387311 is built with
     * -571387311, while lambda$1304944371 gets the positive 1304944371.
     */
    private static final e_2 _lambda$_571387311 = new e_2(ComposableSingletons$PlacesSheetKt$lambda$_571387311$1.INSTANCE, false, -571387311);
    private static final e_2 _lambda$_587202324 = new e_2(ComposableSingletons$PlacesSheetKt$lambda$_587202324$1.INSTANCE, false, -587202324);
    private static final e_2 _lambda$_591694609 = new e_2(ComposableSingletons$PlacesSheetKt$lambda$_591694609$1.INSTANCE, false, -591694609);
    private static final e_2 _lambda$_645554636 = new e_2(ComposableSingletons$PlacesSheetKt$lambda$_645554636$1.INSTANCE, false, -645554636);
    private static final e_2 _lambda$_866079988 = new e_2(ComposableSingletons$PlacesSheetKt$lambda$_866079988$1.INSTANCE, false, -866079988);
    private static final e_2 lambda$1304944371 = new e_2(ComposableSingletons$PlacesSheetKt$lambda$1304944371$1.INSTANCE, false, 1304944371);
    private static final e_2 lambda$2010184594 = new e_2(ComposableSingletons$PlacesSheetKt$lambda$2010184594$1.INSTANCE, false, 2010184594);
    private static final e_2 lambda$2041502992 = new e_2(ComposableSingletons$PlacesSheetKt$lambda$2041502992$1.INSTANCE, false, 2041502992);
    private static final e_2 lambda$409361262 = new e_2(ComposableSingletons$PlacesSheetKt$lambda$409361262$1.INSTANCE, false, 409361262);
    private static final e_2 lambda$413858448 = new e_2(ComposableSingletons$PlacesSheetKt$lambda$413858448$1.INSTANCE, false, 413858448);
    private static final e_2 lambda$700501399 = new e_2(ComposableSingletons$PlacesSheetKt$lambda$700501399$1.INSTANCE, false, 700501399);

    /**
     * Each getter returns its field directly, with no lazy creation or copying. Changing a
     * constructor argument above changes what every caller of that getter receives.
     */
    public static e_2 getLambda$_571387311$app_release() {
        return _lambda$_571387311;
    }

    public static e_2 getLambda$_587202324$app_release() {
        return _lambda$_587202324;
    }

    public static e_2 getLambda$_591694609$app_release() {
        return _lambda$_591694609;
    }

    public static e_2 getLambda$_645554636$app_release() {
        return _lambda$_645554636;
    }

    public static e_2 getLambda$_866079988$app_release() {
        return _lambda$_866079988;
    }

    public static e_2 getLambda$1304944371$app_release() {
        return lambda$1304944371;
    }

    public static e_2 getLambda$2010184594$app_release() {
        return lambda$2010184594;
    }

    public static e_2 getLambda$2041502992$app_release() {
        return lambda$2041502992;
    }

    public static e_2 getLambda$409361262$app_release() {
        return lambda$409361262;
    }

    public static e_2 getLambda$413858448$app_release() {
        return lambda$413858448;
    }

    public static e_2 getLambda$700501399$app_release() {
        return lambda$700501399;
    }
}
