/*
 * Keeps the arguments of one ComponentsKt.CardTitle call, and each invoke calls CardTitle again
 * with them, using the composer passed in.
 */
package com.allalia.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ComponentsKt.CardTitle: calls it again with the same arguments. */
public final class CardTitleContent implements Function2 {
    public final E0.f_2 icon;
    public final String text;
    public final q0.q_2 modifier;
    public final k0.e_2 trailing;
    public final int changed;
    public final int defaults;

    public CardTitleContent(E0.f_2 icon, String text, q0.q_2 modifier, k0.e_2 trailing, int changed, int defaults) {
        this.icon = icon;
        this.text = text;
        this.modifier = modifier;
        this.trailing = trailing;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only cast and null-checked through getClass; its value is never
        // read.
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        // The low bit is set on the stored changed value before a0.r_2.F, so 0 becomes 1 and 6
        // becomes 7; defaults passes unchanged.
        ComponentsKt.CardTitle(this.icon, this.text, this.modifier, this.trailing, composer, a0.r_2.F(this.changed | 1),
                this.defaults);
        return Unit.INSTANCE;
    }
}
