/*
 * Assembles the device-location row. It passes `q3_2.a` two static lambdas, the status-text child
 * `$22$1` built from `settings`, and the switch child `$22$2`, which also receives `onLocate` and
 * `vm`. Unlike the battery and follow rows, it passes null where those rows pass a click modifier.
 */
package com.allalia.weather.ui;

import U.k3_2;
import U.q3_2;

import a0.J_2;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class SettingsScreenKt$SettingsScreen$6$3$1$22 implements Function3 {

    /**
     * Passed through unchanged to `q3_2.a`, the same object the sibling rows use.
     */
    final k3_2 clear;
    final Settings settings;
    final Function0 onLocate;
    final MainViewModel vm;

    public SettingsScreenKt$SettingsScreen$6$3$1$22(k3_2 clearColors, Settings settings, Function0 locateAction, MainViewModel mainViewModel) {
        this.clear = clearColors;
        this.settings = settings;
        this.onLocate = locateAction;
        this.vm = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        x.b_2 itemScope = (x.b_2) obj;
        a0.l_2 composer = (a0.l_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$riseItem");
        J_2 skipComposer;
        // A value of 16 under mask 17 allows the `D()` skip; for example, 17 always builds the
        // row.
        if ((iIntValue & 17) == 16 && (skipComposer = (J_2) composer).D()) {
            skipComposer.U();
        } else {
            // Both children are created anew on each call that is not skipped and receive the same
            // `settings` object, so the text and the switch read the same values. Each is wrapped
            // by `k0.f_2.e` with its own fixed integer.
            q3_2.a(ComposableSingletons$SettingsScreenKt.getLambda$_373711692$app_release(), null, k0.f_2.e(-552462473, new SettingsScreenKt$SettingsScreen$6$3$1$22$1(this.settings), composer), ComposableSingletons$SettingsScreenKt.getLambda$_2043701832$app_release(), k0.f_2.e(760026105, new SettingsScreenKt$SettingsScreen$6$3$1$22$2(this.settings, this.onLocate, this.vm), composer), this.clear, 0.0f, 0.0f, composer, 224262, 390);
        }
        return Unit.INSTANCE;
    }
}
