package com.allalia.weather.ui;

import kotlin.Unit;

import functions.ComposableLambdaTwo;

import icons.WeatherIcons;

import app.compose.Icon;
import app.compose.LocalTextStyle;
import app.compose.ThemeValues;

import runtime.Composer;
import runtime.Composer2;
import runtime.CompositionLocal;

import vector.ImageVector;

/**
 * Stateless content lambda that draws WeatherIcons.icon() tinted with the color of the current
 * text style.
 */
final class ComposableSingletons$PlacesSheetKt$lambda$_866079988$1 implements ComposableLambdaTwo {
    public static final ComposableSingletons$PlacesSheetKt$lambda$_866079988$1 INSTANCE = new ComposableSingletons$PlacesSheetKt$lambda$_866079988$1();

    public ComposableSingletons$PlacesSheetKt$lambda$_866079988$1() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer2 = (Composer2) obj;
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composer = (Composer) composer2;
            if (composer.isSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        ImageVector icon = WeatherIcons.icon();
        // The tint is read through consume at the point of invocation, so the icon takes the color
        // of the text style in effect around it.
        CompositionLocal localTextStyle = LocalTextStyle.current;
        Composer composer3 = (Composer) composer2;
        Icon.Icon(icon, null, null, ((ThemeValues) composer3.consume(localTextStyle)).textStyle.color, composer3, 48, 4);
        return Unit.INSTANCE;
    }
}
