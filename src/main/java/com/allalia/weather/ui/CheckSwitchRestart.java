package com.allalia.weather.ui;

import kotlin.Unit;

/**
 * Restart of Visuals.CheckSwitch: calls it again with the same arguments. It also stands in
 * app.ui.lambda.CheckSwitchLambda, merged there with the restart of StormCenter.kt's StormBadge; this copy
 * keeps Visuals from waiting for that Kotlin screen.
 */
final class CheckSwitchRestart implements B4.e_2 {
    final boolean checked;
    final B4.c_2 onCheckedChange;
    final q0.n_2 modifier;
    final boolean enabled;

    CheckSwitchRestart(boolean checked, B4.c_2 onCheckedChange, q0.n_2 modifier, boolean enabled) {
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
