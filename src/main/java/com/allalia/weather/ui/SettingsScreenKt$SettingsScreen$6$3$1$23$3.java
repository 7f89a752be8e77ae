/*
 * Supplies the switch for the follow-in-background row. The checked state comes from
 * `getFollowBackground()`, and the handler is a remembered `SettingsActions` tagged `FOLLOW` that
 * holds `flows` and `vm`.
 */
package com.allalia.weather.ui;


import a0.J_2;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


final class SettingsScreenKt$SettingsScreen$6$3$1$23$3 implements Function2 {

    final Settings settings;
    final SettingsFlows flows;
    final MainViewModel vm;

    public SettingsScreenKt$SettingsScreen$6$3$1$23$3(Settings settings, SettingsFlows settingsFlows, MainViewModel mainViewModel) {
        this.settings = settings;
        this.flows = settingsFlows;
        this.vm = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        J_2 skipComposer;
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (J_2) composer).D()) {
            skipComposer.U();
        } else {
            boolean followBackground = this.settings.getFollowBackground();
            J_2 composerImpl = (J_2) composer;
            composerImpl.b0(-1633490746);
            SettingsFlows flows = this.flows;
            boolean zChanged = composerImpl.g(flows);
            MainViewModel mainViewModel = this.vm;
            // Using `|` rather than `||` runs both `g(flows)` and `i(mainViewModel)` every time. A
            // change in either, or the `a0.k_2.a` marker, rebuilds the handler.
            boolean zChanged2 = zChanged | composerImpl.i(mainViewModel);
            Object objRememberedValue = composerImpl.O();
            if (zChanged2 || objRememberedValue == a0.k_2.a) {
                objRememberedValue = new SettingsActions(SettingsActions.FOLLOW, flows, mainViewModel);
                composerImpl.m0(objRememberedValue);
            }
            Function1 onCheckedChange = (Function1) objRememberedValue;
            composerImpl.q(false);
            // The switch reflects the stored preference, not the permission state; the text
            // sibling is what signals a missing permission.
            Visuals.CheckSwitch(followBackground, onCheckedChange, null, false, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
