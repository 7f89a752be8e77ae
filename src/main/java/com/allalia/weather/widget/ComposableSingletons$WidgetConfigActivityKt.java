/*
 * Holds one shared wrapper for each of the six settings-screen function objects: the cancel
 * button, four section headers and the tap-the-clock hint. Callers therefore reuse the same
 * objects. The static initializer wraps every singleton in an e_2 together with false and a
 * distinct integer. Each getter returns one wrapper, and its name repeats that integer, with an
 * underscore standing for a minus sign. Class initialization finishes the whole block before any
 * getter can run, so every field is set when read.
 */
package com.allalia.weather.widget;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import k0.e_2;

public final class ComposableSingletons$WidgetConfigActivityKt {
    public static final ComposableSingletons$WidgetConfigActivityKt INSTANCE = new ComposableSingletons$WidgetConfigActivityKt();
    private static Function2 cancelButtonLambda;
    private static Function3 tapClockHintLambda;
    private static Function3 textColorHeaderLambda;
    private static Function3 backgroundHeaderLambda;
    private static Function3 transparencyHeaderLambda;
    private static Function3 showHeaderLambda;

    static {
        CancelButtonLambda cancelButtonLambda2 = CancelButtonLambda.INSTANCE;
        // Only the cancel button takes two arguments, the composer and the flags, so it is the
        // single Function2 here. The other five are Function3 and receive a LazyItemScope first.
        cancelButtonLambda = new e_2(cancelButtonLambda2, false, 1016035595);
        BackgroundHeaderLambda backgroundHeaderLambda2 = BackgroundHeaderLambda.INSTANCE;
        backgroundHeaderLambda = new e_2(backgroundHeaderLambda2, false, -1030014904);
        TransparencyHeaderLambda transparencyHeaderLambda2 = TransparencyHeaderLambda.INSTANCE;
        transparencyHeaderLambda = new e_2(transparencyHeaderLambda2, false, -428925237);
        TextColorHeaderLambda textColorHeaderLambda2 = TextColorHeaderLambda.INSTANCE;
        textColorHeaderLambda = new e_2(textColorHeaderLambda2, false, 1403456973);
        ShowHeaderLambda showHeaderLambda2 = ShowHeaderLambda.INSTANCE;
        showHeaderLambda = new e_2(showHeaderLambda2, false, -1059128113);
        TapClockHintLambda tapClockHintLambda2 = TapClockHintLambda.INSTANCE;
        tapClockHintLambda = new e_2(tapClockHintLambda2, false, -927253314);
    }

    /**
     * The getter's suffix matches the integer given to e_2 for this field: -1030014904 becomes
     * _1030014904.
     */
    public final Function3 getLambda$_1030014904$app_release() {
        return backgroundHeaderLambda;
    }

    public final Function3 getLambda$_1059128113$app_release() {
        return showHeaderLambda;
    }

    public final Function3 getLambda$_428925237$app_release() {
        return transparencyHeaderLambda;
    }

    public final Function3 getLambda$_927253314$app_release() {
        return tapClockHintLambda;
    }

    public final Function2 getLambda$1016035595$app_release() {
        return cancelButtonLambda;
    }

    public final Function3 getLambda$1403456973$app_release() {
        return textColorHeaderLambda;
    }
}
