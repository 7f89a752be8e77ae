package com.allalia.weather.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Save and restore of SettingsNav's saver: the open page by its name (nothing at the index), and back to a
 * SettingsNav (an unknown name gives the index). They also stand inside merged lambda classes
 * (U.H4_2 case 5, and case 10 of app.ui.lambda.UiFunctionMapper, which stays out of the build).
 */
final class SettingsNavSaving implements Function2, Function1 {
    @Override
    public final Object invoke(Object scope, Object nav) {
        SettingsPage page = ((SettingsNav) nav).getPage();
        return page != null ? page.name() : null;
    }

    @Override
    public final Object invoke(Object route) {
        for (SettingsPage page : SettingsPage.values()) {
            if (page.name().equals(route)) {
                return new SettingsNav(page);
            }
        }
        return new SettingsNav(null);
    }
}
