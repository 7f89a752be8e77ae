/*
 * Turns a list position into an item key. invoke unboxes the index, fetches that element from
 * items and returns whatever key produces for it.
 */
package com.allalia.weather.ui;

import java.util.List;
import kotlin.jvm.functions.Function1;


public final class SettingsScreenKt$SettingsScreen$lambda$30$lambda$29$lambda$28$$inlined$items$default$2
        implements Function1 {
    final Function1 key;
    final List items;

    public SettingsScreenKt$SettingsScreen$lambda$30$lambda$29$lambda$28$$inlined$items$default$2(Function1 key,
            List list) {
        this.key = key;
        items = list;
    }

    @Override
    public final Object invoke(Object index) {
        // An index outside items makes List.get throw before key is ever called.
        int position = ((Number) index).intValue();
        Object item = items.get(position);
        return key.invoke(item);
    }
}
