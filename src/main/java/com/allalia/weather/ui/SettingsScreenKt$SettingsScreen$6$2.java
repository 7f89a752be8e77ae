/*
 * Supplies the navigation slot of the settings title bar. It draws E_2.i with a shared content
 * lambda only while a sub-page is open. The click handler is a SettingsNavLambda built with index
 * 1 and kept in the composer between passes. It is rebuilt only when the nav object changes.
 */
package com.allalia.weather.ui;

import U.E_2;

import a0.J_2;

import app.ui.lambda.SettingsNavLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;


final class SettingsScreenKt$SettingsScreen$6$2 implements Function2 {
    final SettingsNav $nav;
    final SettingsPage $page;

    public SettingsScreenKt$SettingsScreen$6$2(SettingsPage settingsPage, SettingsNav settingsNav) {
        this.$page = settingsPage;
        this.$nav = settingsNav;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        if ((((Number) flagsObj).intValue() & 3) != 2 || !((J_2) composer).D()) {
            // With no page open, nothing is emitted here: the top-level screen has no back target.
            if (this.$page != null) {
                ((J_2) composer).b0(5004770);
                SettingsNav settingsNav = this.$nav;
                // The composer's O() slot holds the lambda from the last pass. A new one is made
                // when g(settingsNav) returns true or the slot still holds the a0.k_2.a marker, as
                // on the first pass. This way the same lambda instance is reused while nav stays
                // the same.
                boolean changed = ((J_2) composer).g(settingsNav);
                Object rememberedValue = ((J_2) composer).O();
                if (changed || rememberedValue == a0.k_2.a) {
                    // Index 1 marks this handler apart from the row handlers in this screen, which
                    // use 2 and 3.
                    rememberedValue = new SettingsNavLambda(settingsNav, 1);
                    ((J_2) composer).m0(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                ((J_2) composer).q(false);
                E_2.i(onClick, null, false, null, null, ComposableSingletons$SettingsScreenKt.getLambda$_346657300$app_release(), composer, 1572864, 62);
            }
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
