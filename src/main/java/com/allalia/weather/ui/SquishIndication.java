/*
 * Supplies the shared indication factory. create returns a new SquishNode for the given
 * interaction source and hands it the one IndicationNodeFactory held in rippleFactory, which is
 * made once at class load and shared by all nodes.
 */
package com.allalia.weather.ui;

import U.Z4_2;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;
import kotlin.jvm.internal.Intrinsics;

public final class SquishIndication implements IndicationNodeFactory {
    public static final SquishIndication INSTANCE = new SquishIndication();
    private static final IndicationNodeFactory rippleFactory = Z4_2.a(false, 0.0F, null, false, 255);

    @Override
    public final DelegatableNode create(InteractionSource interactionSource) {
        Intrinsics.checkNotNullParameter(interactionSource, "interactionSource");
        return new SquishNode(interactionSource, rippleFactory);
    }

    @Override
    public final boolean equals(Object other) {
        // Identity equality with a constant hash: an instance equals only itself, and every
        // instance reports 31.
        return other == this;
    }

    @Override
    public final int hashCode() {
        return 31;
    }
}
