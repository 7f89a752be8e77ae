/*
 * Captures one SectionCard call's modifier, content and flags, and repeats that call whenever it
 * is invoked with a composer.
 */
package com.allalia.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart of ComponentsKt.SectionCard: calls it again with the same arguments. */
public final class SectionCardContent implements Function2 {
    public final q0.q_2 modifier;
    public final k0.e_2 content;
    public final int changed;
    public final int defaults;

    public SectionCardContent(q0.q_2 modifier, k0.e_2 content, int changed, int defaults) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, or the cast and getClass throw; its
        // value is not used.
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the stored changed flags, while the defaults pass unchanged.
        ComponentsKt.SectionCard(this.modifier, this.content, composer, a0.r_2.F(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
