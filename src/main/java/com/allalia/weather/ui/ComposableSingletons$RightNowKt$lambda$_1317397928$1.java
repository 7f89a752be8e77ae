/*
 * Supplies filled tonal button content: an icon named "Rounded.History", a call to v.c_2.h, then
 * the label "Compare with past ›". The icon vector is built only on the first pass and kept in the
 * static field N3.b_2.history, and every later pass reuses it. When the flag test passes and the
 * composer is skipping, nothing is built or emitted.
 */
package com.allalia.weather.ui;

import kotlin.Unit;


import androidx.compose.foundation.layout.RowScope;

import U.f3_2;
import U.F6;

import a0.J_2;
import a0.l_2;

import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ComposableSingletons$RightNowKt$lambda$_1317397928$1 implements Function3 {
    public static final ComposableSingletons$RightNowKt$lambda$_1317397928$1 INSTANCE = new ComposableSingletons$RightNowKt$lambda$_1317397928$1();

    public ComposableSingletons$RightNowKt$lambda$_1317397928$1() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        l_2 composer2 = (l_2) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$FilledTonalButton");
        // Bits 0 and 4 decide skipping: 16 and 18 qualify, while 17 always goes on. The early
        // return also requires getSkipping() to be true.
        if ((intValue & 17) == 16) {
            J_2 composer = (J_2) composer2;
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // A null field means no vector has been built yet. Once assigned below, it stays set, so
        // the path commands run at most once for as long as that field holds its value.
        E0.f_2 value = N3.b_2.history;
        if (value == null) {
            E0.e_2 builder = new E0.e_2("Rounded.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = E0.I_2.a;
            x0.U_2 brush = new x0.U_2(x0.t_2.b);
            PathBuilder pathBuilder = new PathBuilder().moveTo(13.26f, 3.0f);
            pathBuilder.curveTo(8.17f, 2.86f, 4.0f, 6.95f, 4.0f, 12.0f);
            // The arrowhead begins here. From (2.21, 12) the relative curve ends at (1.86, 12.85),
            // and the line of (2.79, 2.8) reaches the lower tip at (4.65, 15.65). The next curve
            // moves it to (5.36, 15.65), and the line of (2.79, -2.8) climbs back to (8.15,
            // 12.85).
            pathBuilder.lineTo(2.21f, 12.0f);
            pathBuilder.curveToRelative(-0.45f, 0.0f, -0.67f, 0.54f, -0.35f, 0.85f);
            pathBuilder.lineToRelative(2.79f, 2.8f);
            pathBuilder.curveToRelative(0.2f, 0.2f, 0.51f, 0.2f, 0.71f, 0.0f);
            pathBuilder.lineToRelative(2.79f, -2.8f);
            pathBuilder.curveToRelative(0.31f, -0.31f, 0.09f, -0.85f, -0.36f, -0.85f);
            pathBuilder.lineTo(6.0f, 12.0f);
            pathBuilder.curveToRelative(0.0f, -3.9f, 3.18f, -7.05f, 7.1f, -7.0f);
            pathBuilder.curveToRelative(3.72f, 0.05f, 6.85f, 3.18f, 6.9f, 6.9f);
            pathBuilder.curveToRelative(0.05f, 3.91f, -3.1f, 7.1f, -7.0f, 7.1f);
            pathBuilder.curveToRelative(-1.61f, 0.0f, -3.1f, -0.55f, -4.28f, -1.48f);
            pathBuilder.curveToRelative(-0.4f, -0.31f, -0.96f, -0.28f, -1.32f, 0.08f);
            pathBuilder.curveToRelative(-0.42f, 0.42f, -0.39f, 1.13f, 0.08f, 1.49f);
            pathBuilder.curveTo(9.0f, 20.29f, 10.91f, 21.0f, 13.0f, 21.0f);
            pathBuilder.curveToRelative(5.05f, 0.0f, 9.14f, -4.17f, 9.0f, -9.26f);
            pathBuilder.curveToRelative(-0.13f, -4.69f, -4.05f, -8.61f, -8.74f, -8.74f);
            pathBuilder.close();
            // The second subpath starts at (12.75, 8). Its curve ends at (12, 8.75), the vertical
            // line of 3.68 brings y to 12.43, and the following segments run out to about (15.61,
            // 15.14) before returning, forming a bent stroke inside the outer ring.
            pathBuilder.moveTo(12.75f, 8.0f);
            pathBuilder.curveToRelative(-0.41f, 0.0f, -0.75f, 0.34f, -0.75f, 0.75f);
            pathBuilder.verticalLineToRelative(3.68f);
            pathBuilder.curveToRelative(0.0f, 0.35f, 0.19f, 0.68f, 0.49f, 0.86f);
            pathBuilder.lineToRelative(3.12f, 1.85f);
            pathBuilder.curveToRelative(0.36f, 0.21f, 0.82f, 0.09f, 1.03f, -0.26f);
            pathBuilder.curveToRelative(0.21f, -0.36f, 0.09f, -0.82f, -0.26f, -1.03f);
            pathBuilder.lineToRelative(-2.88f, -1.71f);
            pathBuilder.verticalLineToRelative(-3.4f);
            pathBuilder.curveToRelative(0.0f, -0.4f, -0.34f, -0.74f, -0.75f, -0.74f);
            pathBuilder.close();
            E0.e_2.b(builder, pathBuilder.getNodes(), brush, 1.0f, null, 1.0f, 0, 14336);
            value = builder.c();
            N3.b_2.history = value;
        }
        // The same value from q0.n_2.a is the base for both the icon's v.C0_2.j call, with 18, and
        // the v.C0_2.n call, with 8.
        q0.n_2 modifierCompanion = q0.n_2.a;
        // The order matters: icon first, then v.c_2.h, then the label. Swapping any two of these
        // calls changes the sequence in which the composer receives them.
        f3_2.a(value, null, v.C0_2.j(modifierCompanion, 18), 0L, composer2, 432, 8);
        v.c_2.h(composer2, v.C0_2.n(modifierCompanion, 8));
        F6.b("Compare with past \u203a", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
        return Unit.INSTANCE;
    }
}
