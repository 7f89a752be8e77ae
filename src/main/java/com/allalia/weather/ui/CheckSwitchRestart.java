package com.allalia.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart of Visuals.CheckSwitch: calls it again with the same arguments. It also stands in
 * app.ui.lambda.CheckSwitchLambda, merged there with the restart of StormCenter.kt's StormBadge; this copy
 * keeps Visuals from waiting for that Kotlin screen.
 */
final class CheckSwitchRestart implements Function2 {
    final boolean checked;
    final Function1 onCheckedChange;
    final q0.n_2 modifier;
    final boolean enabled;

    CheckSwitchRestart(boolean checked, Function1 onCheckedChange, q0.n_2 modifier, boolean enabled) {
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.modifier = modifier;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Visuals.CheckSwitch(this.checked, this.onCheckedChange, this.modifier, this.enabled, (a0.l_2) composer,
                a0.r_2.F(1));
        return Unit.INSTANCE;
    }
}
