/*
 * Key function for the town list. Given an index, it fetches that element of items and returns
 * whatever the captured key function yields for it, so keys follow the list order at call time.
 */
package com.allalia.weather.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SetupScreenKt$SetupScreen$1$1$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$2
        implements Function1 {
    final Function1 key;
    final List items;

    public SetupScreenKt$SetupScreen$1$1$1$invoke$lambda$5$lambda$4$lambda$3$$inlined$items$default$2(Function1 key,
            List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexObj) {
        int index = ((Number) indexObj).intValue();
        // An index outside 0 to size-1 throws from List.get, so callers may pass only positions
        // that exist in items.
        Object item = this.items.get(index);
        return this.key.invoke(item);
    }
}
