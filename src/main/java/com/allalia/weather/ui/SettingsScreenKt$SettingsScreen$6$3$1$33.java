/*
 * Supplies the content of one settings list item: a row drawn through q3_2.a from three fixed
 * lambdas of ComposableSingletons$SettingsScreenKt. Its fifth argument is built from
 * SettingsScreenKt$SettingsScreen$6$3$1$33$1, the dynamic-color switch. The captured settings and
 * view model are only forwarded to that inner lambda, and $clear is passed through unchanged.
 */
package com.allalia.weather.ui;

import U.k3_2;
import U.q3_2;

import a0.J_2;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class SettingsScreenKt$SettingsScreen$6$3$1$33 implements Function3 {
    final k3_2 $clear;
    final Settings $settings;
    final MainViewModel $vm;

    public SettingsScreenKt$SettingsScreen$6$3$1$33(k3_2 clear, Settings settings, MainViewModel mainViewModel) {
        this.$clear = clear;
        this.$settings = settings;
        this.$vm = mainViewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        x.b_2 itemScope = (x.b_2) p1;
        a0.l_2 composer = (a0.l_2) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$riseItem");
        // Early return only when (p3 & 0x11) equals 16, as with 16 or 48, and D() is true. With p3
        // = 17 the mask gives 17, so the row is always drawn.
        if ((intValue & 0x11) == 16) {
            J_2 composerImpl = (J_2) composer;
            if (composerImpl.D()) {
                composerImpl.U();
                return Unit.INSTANCE;
            }
        }
        // The switch lambda is created anew on each invocation and wrapped by k0.f_2.e with a
        // constant key and the composer before being passed as the fifth argument.
        q3_2.a(ComposableSingletons$SettingsScreenKt.getLambda$_360578867$app_release(), null,
                ComposableSingletons$SettingsScreenKt.getLambda$2034115536$app_release(),
                ComposableSingletons$SettingsScreenKt.getLambda$_30964527$app_release(),
                k0.f_2.e(-2096044590, new SettingsScreenKt$SettingsScreen$6$3$1$33$1(this.$settings, this.$vm), composer),
                this.$clear, 0.0F, 0.0F, composer, 224262, 390);
        return Unit.INSTANCE;
    }
}
