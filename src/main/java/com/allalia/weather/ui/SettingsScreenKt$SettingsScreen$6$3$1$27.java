/*
 * Builds the add-place item: onAddPlace is turned into a modifier by o.z_2.i, and U.q3_2.a
 * receives three fixed lambdas from ComposableSingletons$SettingsScreenKt, that modifier and the
 * clear value. Settings are not read here, so the two captured fields are the only inputs.
 */
package com.allalia.weather.ui;


import a0.J_2;

import a0.l_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class SettingsScreenKt$SettingsScreen$6$3$1$27 implements Function3 {
    final Function0 onAddPlace;
    /**
     * Passed through unchanged as the sixth argument of U.q3_2.a.
     */
    final U.k3_2 clear;

    public SettingsScreenKt$SettingsScreen$6$3$1$27(Function0 onAddPlace, U.k3_2 clear) {
        this.onAddPlace = onAddPlace;
        this.clear = clear;
    }

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        LazyItemScope item = (LazyItemScope) o1;
        l_2 composer2 = (l_2) o2;
        int intValue = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$riseItem");
        J_2 composer;
        if ((intValue & 0x11) == 0x10 && (composer = (J_2) composer2).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onAddPlace is the only argument here that comes from this item; the other arguments
            // are constants.
            q0.q_2 modifier = o.z_2.i(q0.n_2.a, false, null, onAddPlace, 15);
            U.q3_2.a(ComposableSingletons$SettingsScreenKt.getLambda$586789870$app_release(), modifier,
                    ComposableSingletons$SettingsScreenKt.getLambda$605981169$app_release(),
                    ComposableSingletons$SettingsScreenKt.getLambda$2044034034$app_release(), null, clear, 0.0F, 0.0F,
                    composer2, 27654, 420);
        }
        return Unit.INSTANCE;
    }
}
