/*
 * Passes the About section heading to PlacesSheetKt.SectionLabel once the riseItem receiver passes
 * a null check.
 */
package com.allalia.weather.ui;

import a0.J_2;
import a0.l_2;




import x.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$SettingsScreenKt$lambda$1116659114$1 implements Function3 {
    public static final ComposableSingletons$SettingsScreenKt$lambda$1116659114$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda$1116659114$1();

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        b_2 riseItem = (b_2) scopeObject;
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // checkNotNullParameter throws if riseItem is null, so nothing after it runs in that case.
        Intrinsics.checkNotNullParameter(riseItem, "$this$riseItem");
        if ((changed & 17) == 16 && ((J_2) composer).D()) {
            ((J_2) composer).U();
        } else {
            // The null, 6 and 2 here are the same as in the Saved places heading, so the two
            // headings differ only in their text.
            PlacesSheetKt.SectionLabel("About", null, composer, 6, 2);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SettingsScreenKt$lambda$1116659114$1() {}
}
