package com.allalia.weather.ui;

import composition.ComposeFunction;

/**
 * Holds the single shared wrapper for the history button content. The underscore in the name marks
 * the negative key -1317397928.
 */
public abstract class ComposableSingletons$RightNowKt {
    private static final ComposeFunction _lambda$_1317397928 = new ComposeFunction(ComposableSingletons$RightNowKt$lambda$_1317397928$1.INSTANCE, false, -1317397928);

    public static ComposeFunction getLambda$_1317397928$app_release() {
        return _lambda$_1317397928;
    }
}
