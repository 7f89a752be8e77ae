package com.allalia.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart of ComponentsKt.CenteredMessage: calls it again with the same arguments. It also stands in
 * app.ui.lambda.ComposableWrapper, merged there with the restart of NowScreen's PlaceTopBar; this copy keeps
 * the shared components from waiting for that Kotlin screen.
 */
final class CenteredMessageRestart implements Function2 {
    final E0.f_2 icon;
    final String title;
    final String message;
    final q0.q_2 modifier;
    final k0.e_2 action;
    final int changed;
    final int defaults;

    CenteredMessageRestart(E0.f_2 icon, String title, String message, q0.q_2 modifier, k0.e_2 action, int changed,
            int defaults) {
        this.icon = icon;
        this.title = title;
        this.message = message;
        this.modifier = modifier;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ComponentsKt.CenteredMessage(this.icon, this.title, this.message, this.modifier, this.action, (a0.l_2) composer,
                a0.r_2.F(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
