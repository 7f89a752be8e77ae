/*
 * Passes the vector returned by WeatherIcons.icon() to f3_2.a, tinted with the colour read from
 * the current text style. It skips on the same two-bit flag test as the place icon lambda.
 */
package com.allalia.weather.ui;

import kotlin.Unit;

import functions.ComposableLambdaTwo;

import icons.WeatherIcons;

import U.f3_2;
import app.compose.LocalTextStyle;
import app.compose.ThemeValues;

import a0.J_2;
import a0.l_2;
import a0.e1_2;

import vector.ImageVector;

final class ComposableSingletons$PlacesSheetKt$lambda$_866079988$1 implements ComposableLambdaTwo {
    public static final ComposableSingletons$PlacesSheetKt$lambda$_866079988$1 INSTANCE = new ComposableSingletons$PlacesSheetKt$lambda$_866079988$1();

    public ComposableSingletons$PlacesSheetKt$lambda$_866079988$1() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        l_2 composer2 = (l_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            J_2 composer = (J_2) composer2;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ImageVector icon = WeatherIcons.icon();
        e1_2 localTextStyle = LocalTextStyle.current;
        J_2 composer3 = (J_2) composer2;
        // Unlike the place icon lambda, which passes 0L, this one reads LocalTextStyle through
        // composer3.k. The colour of that ThemeValues' textStyle is used, so the icon takes its
        // tint from the surrounding text style.
        f3_2.a(icon, null, null, ((ThemeValues) composer3.k(localTextStyle)).textStyle.color, composer3, 48, 4);
        return Unit.INSTANCE;
    }
}
