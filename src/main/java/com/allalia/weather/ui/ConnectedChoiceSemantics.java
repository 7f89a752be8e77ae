package com.allalia.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Semantics of one ConnectedChoice item: the items of the group are single-choice, so each is a radio button. */
final class ConnectedChoiceSemantics implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Z0.y_2.g((Z0.A_2) obj, 3);
        return Unit.INSTANCE;
    }
}
