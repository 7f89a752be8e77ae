/*
 * Holds forty-one static e_2 values, each built once during class initialization from the INSTANCE
 * singleton of a separate class, the flag false and an int key, and hands each out through its own
 * static getter. Nothing is reassigned afterward, so every getter returns the same object on every
 * call and callers may compare results by identity. The class is abstract and declares only static
 * members, so it is used purely as a holder.
 */
package com.allalia.weather.ui;

import k0.e_2;

/**
 * Being abstract, it cannot be instantiated directly; all access goes through the static getters
 * below.
 */
public abstract class ComposableSingletons$SettingsScreenKt {
    /**
     * Each field's int key equals the number in its name, with the Neg prefix standing for a minus
     * sign, so lambdaNeg1254932395 is built with -1254932395; keep the field name, its key and its
     * getter name in step when adding or changing an entry.
     */
    private static final e_2 lambdaNeg1254932395 = new e_2(StatusBarLabelLambda.INSTANCE, false, -1254932395);
    private static final e_2 lambdaNeg134573938 = new e_2(OpenInNewIconLambda.INSTANCE, false, -134573938);
    private static final e_2 lambdaNeg1399104785 = new e_2(ElementIconSlot.INSTANCE, false, -1399104785);
    private static final e_2 lambdaNeg1409476689 = new e_2(AlertTopicIconSlot.INSTANCE, false, -1409476689);
    private static final e_2 lambdaNeg1572626803 = new e_2(WebsiteUrlText.INSTANCE, false, -1572626803);
    private static final e_2 lambdaNeg1591818102 = new e_2(CommunityWebsiteText.INSTANCE, false, -1591818102);
    private static final e_2 lambdaNeg1850172529 = new e_2(InfoIconSlot.INSTANCE, false, -1850172529);
    private static final e_2 lambdaNeg2043701832 = new e_2(ShareLocationIconSlot.INSTANCE, false, -2043701832);
    private static final e_2 lambdaNeg30964527 = new e_2(PaletteIconSlot.INSTANCE, false, -30964527);
    private static final e_2 lambdaNeg346657300 = new e_2(BackIconSlot.INSTANCE, false, -346657300);
    private static final e_2 lambdaNeg360578867 = new e_2(MaterialYouText.INSTANCE, false, -360578867);
    private static final e_2 lambdaNeg373711692 = new e_2(UseCurrentLocationText.INSTANCE, false, -373711692);
    private static final e_2 lambdaNeg403103918 = new e_2(HeadsUpsLabelSlot.INSTANCE, false, -403103918);
    private static final e_2 lambdaNeg458397544 = new e_2(AlertsLabelSlot.INSTANCE, false, -458397544);
    /**
     * From here through lambda1579668495 the wrapped singletons are
     * ComposableSingletons$SettingsScreenKt$lambda$...$1 classes whose names repeat the key, with
     * a leading underscore for a negative key; the other entries wrap classes with descriptive
     * names instead.
     */
    private static final e_2 lambdaNeg708856689 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$_708856689$1.INSTANCE, false, -708856689);
    private static final e_2 lambdaNeg728047988 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$_728047988$1.INSTANCE, false, -728047988);
    private static final e_2 lambdaNeg802508493 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$_802508493$1.INSTANCE, false, -802508493);
    private static final e_2 lambdaNeg823322123 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$_823322123$1.INSTANCE, false, -823322123);
    private static final e_2 lambdaNeg83185302 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$_83185302$1.INSTANCE, false, -83185302);
    private static final e_2 lambdaNeg932615475 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$_932615475$1.INSTANCE, false, -932615475);
    private static final e_2 lambdaNeg9806422 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$_9806422$1.INSTANCE, false, -9806422);
    /**
     * Positive keys start here, ordered by name as text rather than by value, so lambda1006741902
     * precedes lambda123780489.
     */
    private static final e_2 lambda1006741902 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$1006741902$1.INSTANCE, false, 1006741902);
    private static final e_2 lambda1017705834 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$1017705834$1.INSTANCE, false, 1017705834);
    private static final e_2 lambda1116659114 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$1116659114$1.INSTANCE, false, 1116659114);
    private static final e_2 lambda123780489 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$123780489$1.INSTANCE, false, 123780489);
    private static final e_2 lambda135583689 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$135583689$1.INSTANCE, false, 135583689);
    private static final e_2 lambda142971788 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$142971788$1.INSTANCE, false, 142971788);
    private static final e_2 lambda1438618347 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$1438618347$1.INSTANCE, false, 1438618347);
    private static final e_2 lambda1447437742 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$1447437742$1.INSTANCE, false, 1447437742);
    private static final e_2 lambda1579668495 = new e_2(ComposableSingletons$SettingsScreenKt$lambda$1579668495$1.INSTANCE, false, 1579668495);
    /**
     * Every field in this class passes false as the second argument; only the wrapped instance and
     * the key vary from entry to entry.
     */
    private static final e_2 lambda1581024653 = new e_2(ReportIconLambda.INSTANCE, false, 1581024653);
    private static final e_2 lambda2034115536 = new e_2(WallpaperTextLambda.INSTANCE, false, 2034115536);
    private static final e_2 lambda2035214639 = new e_2(AlertsTextLambda.INSTANCE, false, 2035214639);
    private static final e_2 lambda2044034034 = new e_2(AddLocationIconLambda.INSTANCE, false, 2044034034);
    private static final e_2 lambda586789870 = new e_2(AddPlaceTextLambda.INSTANCE, false, 586789870);
    private static final e_2 lambda592472691 = new e_2(BackgroundLabelLambda.INSTANCE, false, 592472691);
    private static final e_2 lambda605981169 = new e_2(SearchHintTextLambda.INSTANCE, false, 605981169);
    private static final e_2 lambda687848020 = new e_2(RemoveButtonLambda.INSTANCE, false, 687848020);
    private static final e_2 lambda9384877 = new e_2(DescriptionTextLambda.INSTANCE, false, 9384877);
    private static final e_2 lambda983072203 = new e_2(WidgetsLabelLambda.INSTANCE, false, 983072203);
    /**
     * Static final fields are assigned once, in declaration order, when the class is initialized,
     * and cannot be reassigned afterward.
     */
    private static final e_2 lambda987550603 = new e_2(DataSourcesTextLambda.INSTANCE, false, 987550603);

    /**
     * Getter names spell a negative key with a leading underscore in place of the minus sign, so
     * this one returns the field keyed -1254932395; each getter only returns its field and creates
     * nothing.
     */
    public static k0.e_2 getLambda$_1254932395$app_release() {
        return lambdaNeg1254932395;
    }

    public static k0.e_2 getLambda$_134573938$app_release() {
        return lambdaNeg134573938;
    }

    public static k0.e_2 getLambda$_1399104785$app_release() {
        return lambdaNeg1399104785;
    }

    public static k0.e_2 getLambda$_1409476689$app_release() {
        return lambdaNeg1409476689;
    }

    public static k0.e_2 getLambda$_1572626803$app_release() {
        return lambdaNeg1572626803;
    }

    public static k0.e_2 getLambda$_1591818102$app_release() {
        return lambdaNeg1591818102;
    }

    public static k0.e_2 getLambda$_1850172529$app_release() {
        return lambdaNeg1850172529;
    }

    public static k0.e_2 getLambda$_2043701832$app_release() {
        return lambdaNeg2043701832;
    }

    public static k0.e_2 getLambda$_30964527$app_release() {
        return lambdaNeg30964527;
    }

    public static k0.e_2 getLambda$_346657300$app_release() {
        return lambdaNeg346657300;
    }

    public static k0.e_2 getLambda$_360578867$app_release() {
        return lambdaNeg360578867;
    }

    public static k0.e_2 getLambda$_373711692$app_release() {
        return lambdaNeg373711692;
    }

    public static k0.e_2 getLambda$_403103918$app_release() {
        return lambdaNeg403103918;
    }

    public static k0.e_2 getLambda$_458397544$app_release() {
        return lambdaNeg458397544;
    }

    /**
     * The getters follow the same text ordering as the fields, so the negative keys come first and
     * 83185302 sorts after 823322123.
     */
    public static k0.e_2 getLambda$_708856689$app_release() {
        return lambdaNeg708856689;
    }

    public static k0.e_2 getLambda$_728047988$app_release() {
        return lambdaNeg728047988;
    }

    public static k0.e_2 getLambda$_802508493$app_release() {
        return lambdaNeg802508493;
    }

    public static k0.e_2 getLambda$_823322123$app_release() {
        return lambdaNeg823322123;
    }

    public static k0.e_2 getLambda$_83185302$app_release() {
        return lambdaNeg83185302;
    }

    public static k0.e_2 getLambda$_932615475$app_release() {
        return lambdaNeg932615475;
    }

    /**
     * Returns the field keyed -9806422, the last negative entry because its digits sort after
     * 932615475 as text.
     */
    public static k0.e_2 getLambda$_9806422$app_release() {
        return lambdaNeg9806422;
    }

    /**
     * Positive-key getters drop the underscore: getLambda$1006741902$app_release returns the field
     * built with 1006741902.
     */
    public static k0.e_2 getLambda$1006741902$app_release() {
        return lambda1006741902;
    }

    public static k0.e_2 getLambda$1017705834$app_release() {
        return lambda1017705834;
    }

    public static k0.e_2 getLambda$1116659114$app_release() {
        return lambda1116659114;
    }

    public static k0.e_2 getLambda$123780489$app_release() {
        return lambda123780489;
    }

    public static k0.e_2 getLambda$135583689$app_release() {
        return lambda135583689;
    }

    public static k0.e_2 getLambda$142971788$app_release() {
        return lambda142971788;
    }

    public static k0.e_2 getLambda$1438618347$app_release() {
        return lambda1438618347;
    }

    public static k0.e_2 getLambda$1447437742$app_release() {
        return lambda1447437742;
    }

    public static k0.e_2 getLambda$1579668495$app_release() {
        return lambda1579668495;
    }

    /**
     * From this getter on, the returned fields wrap the descriptively named classes declared after
     * lambda1579668495.
     */
    public static k0.e_2 getLambda$1581024653$app_release() {
        return lambda1581024653;
    }

    public static k0.e_2 getLambda$2034115536$app_release() {
        return lambda2034115536;
    }

    public static k0.e_2 getLambda$2035214639$app_release() {
        return lambda2035214639;
    }

    public static k0.e_2 getLambda$2044034034$app_release() {
        return lambda2044034034;
    }

    /**
     * Keyed 586789870 yet placed after 2044034034, because text ordering compares the leading 5
     * against the leading 2.
     */
    public static k0.e_2 getLambda$586789870$app_release() {
        return lambda586789870;
    }

    public static k0.e_2 getLambda$592472691$app_release() {
        return lambda592472691;
    }

    public static k0.e_2 getLambda$605981169$app_release() {
        return lambda605981169;
    }

    public static k0.e_2 getLambda$687848020$app_release() {
        return lambda687848020;
    }

    public static k0.e_2 getLambda$9384877$app_release() {
        return lambda9384877;
    }

    public static k0.e_2 getLambda$983072203$app_release() {
        return lambda983072203;
    }

    /**
     * Last getter; a new entry needs a field and a getter placed by the same text ordering, and
     * all forty-one keys here are distinct.
     */
    public static k0.e_2 getLambda$987550603$app_release() {
        return lambda987550603;
    }
}
