/*
 * Renders one switch bound to the dynamic-color flag of the captured Settings and sends its change
 * events to a SettingsCallback over the view model with selector 7. The callback is kept in the
 * composer slot between invocations. It is rebuilt only when i reports a changed view model or the
 * slot still holds the a0.k_2.a marker.
 */
package com.allalia.weather.ui;

import a0.J_2;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Settings;

import app.ui.lambda.SettingsCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


final class SettingsScreenKt$SettingsScreen$6$3$1$33$1 implements Function2 {
    final Settings $settings;
    final MainViewModel $vm;

    public SettingsScreenKt$SettingsScreen$6$3$1$33$1(Settings settings, MainViewModel mainViewModel) {
        this.$settings = settings;
        this.$vm = mainViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        a0.l_2 composer = (a0.l_2) p1;
        // The early return needs both conditions: (p2 & 3) must equal 2, as with p2 = 6, and D()
        // must return true; then U() runs and nothing is drawn. With p2 = 7 the mask gives 3, so
        // the switch is always drawn.
        if ((((Number) p2).intValue() & 3) == 2) {
            J_2 composerImpl = (J_2) composer;
            if (composerImpl.D()) {
                composerImpl.U();
                return Unit.INSTANCE;
            }
        }
        boolean dynamicColor = this.$settings.getDynamicColor();
        J_2 composerImpl2 = (J_2) composer;
        // b0 and q(false) bracket the cached lookup in every item of this screen, so keep them
        // paired.
        composerImpl2.b0(5004770);
        MainViewModel mainViewModel = this.$vm;
        boolean changed = composerImpl2.i(mainViewModel);
        Object remembered = composerImpl2.O();
        if (changed || remembered == a0.k_2.a) {
            remembered = new SettingsCallback(mainViewModel, 7);
            composerImpl2.m0(remembered);
        }
        Function1 onChange = (Function1) remembered;
        composerImpl2.q(false);
        Visuals.CheckSwitch(dynamicColor, onChange, null, false, composer, 0);
        return Unit.INSTANCE;
    }
}
