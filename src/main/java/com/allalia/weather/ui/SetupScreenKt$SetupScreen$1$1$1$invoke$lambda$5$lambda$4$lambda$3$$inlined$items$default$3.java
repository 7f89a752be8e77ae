/*
 * Per-index function for the same town list that returns null for every valid index.
 */
package com.allalia.weather.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SetupScreenKt$SetupScreen$1$1$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$3
        implements Function1 {
    final List items;

    public SetupScreenKt$SetupScreen$1$1$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$3(List items) {
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexObj) {
        int index = ((Number) indexObj).intValue();
        // The fetched item is discarded, but the call still throws IndexOutOfBoundsException for
        // an index outside the list.
        this.items.get(index);
        return null;
    }
}
