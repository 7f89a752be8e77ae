/*
 * Looks up the element at the given index and always returns null, so every position gives the
 * same result whatever the item is.
 */
package com.allalia.weather.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class SettingsScreenKt$SettingsScreen$lambda$30$lambda$29$lambda$28$$inlined$items$default$3
        implements Function1 {
    final List items;

    public SettingsScreenKt$SettingsScreen$lambda$30$lambda$29$lambda$28$$inlined$items$default$3(List list) {
        items = list;
    }

    @Override
    public final Object invoke(Object index) {
        int position = ((Number) index).intValue();
        // The get still runs, so an out-of-range index throws instead of returning null.
        items.get(position);
        return null;
    }
}
