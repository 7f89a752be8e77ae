/*
 * Passes the Saved places section heading to PlacesSheetKt.SectionLabel after a null check on the
 * riseItem receiver.
 */
package com.allalia.weather.ui;

import a0.J_2;
import a0.l_2;




import x.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$SettingsScreenKt$lambda$1579668495$1 implements Function3 {
    public static final ComposableSingletons$SettingsScreenKt$lambda$1579668495$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda$1579668495$1();

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        b_2 riseItem = (b_2) scopeObject;
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // checkNotNullParameter throws if riseItem is null, before the changed flags are looked
        // at.
        Intrinsics.checkNotNullParameter(riseItem, "$this$riseItem");
        // With changed equal to 48, the masked value is 48 & 17 = 16, so if D() is true U() runs
        // and no heading is passed on; with 17 the result is 17, and the heading always reaches
        // SectionLabel.
        if ((changed & 17) == 16 && ((J_2) composer).D()) {
            ((J_2) composer).U();
        } else {
            // Apart from the text, this call matches the About heading, so both headings take the
            // same SectionLabel path.
            PlacesSheetKt.SectionLabel("Saved places", null, composer, 6, 2);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SettingsScreenKt$lambda$1579668495$1() {}
}
