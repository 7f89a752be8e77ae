/*
 * Holds seven k0.e_2 objects, each created once during class initialization from one NowScreen
 * lambda singleton, the flag false and a fixed int key, and hands them out through static getters.
 */
package com.allalia.weather.ui;

public abstract class ComposableSingletons$NowScreenKt {

    /**
     * Negative keys appear in getter names with an underscore in place of the minus sign, so key
     * -15783283 is served by getLambda$_15783283$app_release.
     */
    private static final k0.e_2 lambdaMinus15783283 = new k0.e_2(NowScreenTryAgainButtonLambda.INSTANCE, false, -15783283);

    private static final k0.e_2 lambda2119796620 = new k0.e_2(NowScreenForecastButtonLambda.INSTANCE, false, 2119796620);

    private static final k0.e_2 lambda131659333 = new k0.e_2(NowScreenRiseItemLambda.INSTANCE, false, 131659333);

    private static final k0.e_2 lambda1483702643 = new k0.e_2(NowScreenAllButtonLambda.INSTANCE, false, 1483702643);

    private static final k0.e_2 lambda759526947 = new k0.e_2(NowScreenSearchButtonLambda.INSTANCE, false, 759526947);

    private static final k0.e_2 lambdaMinus509311796 = new k0.e_2(NowScreenUseLocationButtonLambda.INSTANCE, false, -509311796);

    private static final k0.e_2 lambdaMinus312687108 = new k0.e_2(NowScreenIconLambda.INSTANCE, false, -312687108);

    /**
     * Each getter returns the stored static field, so repeated calls yield the same object and
     * nothing is allocated after class initialization.
     */
    public static k0.e_2 getLambda$_15783283$app_release() {
        return lambdaMinus15783283;
    }

    public static k0.e_2 getLambda$131659333$app_release() {
        return lambda131659333;
    }

    public static k0.e_2 getLambda$1483702643$app_release() {
        return lambda1483702643;
    }

    public static k0.e_2 getLambda$2119796620$app_release() {
        return lambda2119796620;
    }

    public static k0.e_2 getLambda$759526947$app_release() {
        return lambda759526947;
    }

    public static k0.e_2 getLambda$_312687108$app_release() {
        return lambdaMinus312687108;
    }

    public static k0.e_2 getLambda$_509311796$app_release() {
        return lambdaMinus509311796;
    }
}
