/*
 * Builds the wind-unit row. It finds the current unit's position in WindUnit.getEntries(), then
 * hands the "mph"/"km/h"/"m/s" labels, that position and a SettingsCallback(vm, 3) to
 * SettingsScreenKt.Segmented under the title "Wind". When the 0x11 flag bits mask to 0x10 and the
 * composer can skip, nothing is emitted.
 */
package com.allalia.weather.ui;

import a0.J_2;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Settings;
import com.allalia.weather.data.WindUnit;

import java.util.List;

import app.ui.lambda.SettingsCallback;
import a0.l_2;
import a0.k_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.util.OverflowHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SettingsScreenKt$SettingsScreen$6$3$1$29 implements Function3 {
    final Settings settings;
    final MainViewModel vm;

    public SettingsScreenKt$SettingsScreen$6$3$1$29(Settings settings, MainViewModel model) {
        this.settings = settings;
        this.vm = model;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        l_2 composer2 = (l_2) o1;
        int intValue = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$riseItem");
        J_2 composer;
        if ((intValue & 0x11) == 0x10 && (composer = (J_2) composer2).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List list = OverflowHelpers.listOf(new String[]{"mph", "km/h", "m/s"});
            // The selected position is the unit's index among the enum entries, so the labels must
            // be listed in the same order as WindUnit.getEntries(); for example, the second entry
            // selects "km/h".
            int indexOf = WindUnit.getEntries().indexOf(settings.getWind());
            J_2 composerImpl = (J_2) composer2;
            composerImpl.startReplaceableGroup(5004770);
            MainViewModel model = vm;
            // A new SettingsCallback(vm, 3) is made and passed to m0 only when changedInstance(vm)
            // is true or O() returns k_2.a; otherwise the object from O() is the handler.
            boolean i = composerImpl.changedInstance(model);
            Object o3 = composerImpl.O();
            if (i || o3 == k_2.a) {
                o3 = new SettingsCallback(model, 3);
                composerImpl.m0(o3);
            }
            Function1 keyHandler = (Function1) o3;
            composerImpl.q(false);
            SettingsScreenKt.Segmented("Wind", list, indexOf, 0, keyHandler, composer2, 0x36, 8);
        }
        return Unit.INSTANCE;
    }
}
