/*
 * Passes a one-line tip about the background location setting to F6.b, using a style and a color
 * read through the composer, after checking that its receiver is not null.
 */
package com.allalia.weather.ui;

import U.F6;
import U.J3_2;
import U.N3_2;

import a0.J_2;
import a0.e1_2;
import a0.l_2;

import c1.Q_2;




import q0.n_2;

import v.c_2;

import x.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$SettingsScreenKt$lambda$1017705834$1 implements Function3 {
    public static final ComposableSingletons$SettingsScreenKt$lambda$1017705834$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda$1017705834$1();

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        b_2 riseItem = (b_2) scopeObject;
        l_2 composer = (l_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // This runs before the branch, so riseItem reaches Intrinsics.checkNotNullParameter even when drawing is passed over.
        Intrinsics.checkNotNullParameter(riseItem, "$this$riseItem");
        // 16 is binary 10000 and 17 is 10001, so the test holds when bit 4 is set and bit 0 is
        // clear, as in 16 or 48 but not 17; only then, and only if D() is true, is U() called
        // instead.
        if ((changed & 17) == 16 && ((J_2) composer).D()) {
            ((J_2) composer).U();
        } else {
            e1_2 themeLocal = N3_2.b;
            J_2 composerImpl = (J_2) composer;
            // Both reads look up the same themeLocal key through k and cast the result to J3_2;
            // the style comes from field b.l and the color from field a.s.
            Q_2 textStyle = ((J3_2) composerImpl.k(themeLocal)).b.l;
            long textColor = ((J3_2) composerImpl.k(themeLocal)).a.s;
            // Unlike the plain labels, this call passes the c_2.B result built from n_2.a, 24 and
            // 4, along with the color and style read above, and it passes 54 where they pass 6.
            F6.b("Tip: turn on “Follow me in the background” so notifications use where you are now, not where you last opened the app.", c_2.B(n_2.a, 24, 4), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, 54, 0, 131064);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SettingsScreenKt$lambda$1017705834$1() {}
}
