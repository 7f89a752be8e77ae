package com.allalia.weather.ui;

import U.Z4_2;
import U.a5_2;

import o.s0_2;

/**
 * Stateless singleton. Each interaction source gets its own SquishNode, and all nodes share one
 * ripple factory.
 */
public final class SquishIndication implements s0_2 {
    public static final SquishIndication INSTANCE = new SquishIndication();
    private static final a5_2 rippleFactory = Z4_2.a(false, 0.0F, null, false, 255);

    @Override
    public final R0.j_2 create(t.k_2 interactionSource) {
        C4.m_2.f("interactionSource", interactionSource);
        return new SquishNode(interactionSource, rippleFactory);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to itself. The constant hash keeps equal objects hashing alike.
        return other == this;
    }

    @Override
    public final int hashCode() {
        return 31;
    }
}
