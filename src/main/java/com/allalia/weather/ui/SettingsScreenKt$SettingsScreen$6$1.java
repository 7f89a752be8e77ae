/*
 * Supplies the settings title bar's title. It shows the current page's title, or "Settings" when
 * there is no page or the title is null. At the top level (page null), the title gets a start
 * padding computed by AdaptiveKt.adaptiveSide_rAjV9yQ. On any sub-page the padding is 0. The
 * padding is applied to q0.n_2.a through v.c_2.E before being passed to F6.b.
 */
package com.allalia.weather.ui;

import U.F6;

import a0.J_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


final class SettingsScreenKt$SettingsScreen$6$1 implements Function2 {
    final SettingsPage $page;

    public SettingsScreenKt$SettingsScreen$6$1(SettingsPage settingsPage) {
        this.$page = settingsPage;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        float startPadding;
        a0.l_2 composer = (a0.l_2) composerObj;
        if ((((Number) flagsObj).intValue() & 3) != 2 || !((J_2) composer).D()) {
            SettingsPage settingsPage = this.$page;
            // Both a null page and a page whose getTitle() returns null fall back to the literal
            // "Settings".
            String title = settingsPage != null ? settingsPage.getTitle() : null;
            if (title == null) {
                title = "Settings";
            }
            q0.n_2 modifierCompanion = q0.n_2.a;
            ((J_2) composer).b0(750106009);
            SettingsPage currentPage = this.$page;
            // The padding only applies when no page is open. There, a neighbouring slot draws
            // nothing (see the page check in the navigation slot), so the title carries the
            // offset. On a sub-page, 0 is used.
            if (currentPage == null) {
                startPadding = AdaptiveKt.adaptiveSide_rAjV9yQ(600.0f, 0, composer, 0);
            } else {
                startPadding = 0;
            }
            ((J_2) composer).q(false);
            F6.b(title, v.c_2.E(modifierCompanion, startPadding, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
