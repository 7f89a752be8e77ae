/*
 * Supplies the switch for the device-location row. The checked state is `getUseDeviceLocation()`,
 * and the change handler is a remembered `SettingsActions` tagged `DEVICE_LOCATION` that holds
 * `onLocate` and the view model.
 */
package com.allalia.weather.ui;


import a0.J_2;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


final class SettingsScreenKt$SettingsScreen$6$3$1$22$2 implements Function2 {

    final Settings settings;
    /**
     * Handed to the `SettingsActions` handler along with the view model.
     */
    final Function0 onLocate;
    final MainViewModel vm;

    public SettingsScreenKt$SettingsScreen$6$3$1$22$2(Settings settings, Function0 locateAction, MainViewModel mainViewModel) {
        this.settings = settings;
        this.onLocate = locateAction;
        this.vm = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        J_2 skipComposer;
        // Skips only when the two low bits equal 2 and `D()` returns true.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (J_2) composer).D()) {
            skipComposer.U();
        } else {
            boolean useDeviceLocation = this.settings.getUseDeviceLocation();
            J_2 composerImpl = (J_2) composer;
            composerImpl.b0(-1633490746);
            Function0 action = this.onLocate;
            boolean zChanged = composerImpl.g(action);
            MainViewModel mainViewModel = this.vm;
            // The bitwise `|` makes both `g(action)` and `i(mainViewModel)` run every time. With
            // `||`, a true first result would leave the second check uncalled.
            boolean zChanged2 = zChanged | composerImpl.i(mainViewModel);
            Object objRememberedValue = composerImpl.O();
            if (zChanged2 || objRememberedValue == a0.k_2.a) {
                // Rebuilt only when either input changed or `O()` returns the `a0.k_2.a` marker;
                // otherwise the stored handler is passed to the switch again.
                objRememberedValue = new SettingsActions(SettingsActions.DEVICE_LOCATION, action, mainViewModel);
                composerImpl.m0(objRememberedValue);
            }
            Function1 onCheckedChange = (Function1) objRememberedValue;
            composerImpl.q(false);
            Visuals.CheckSwitch(useDeviceLocation, onCheckedChange, null, false, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
