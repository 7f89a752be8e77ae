/*
 * Renders the "Updates & about" settings row. On first use it builds an icon named Outlined.Info
 * and keeps it in the static field z3.a_2.c_3. It then passes that icon, a fixed title and a fixed
 * subtitle to SettingsScreenKt.SettingsGroupRow. The click action is a SettingsNavLambda over the
 * nav given at construction, kept in the composer's slot and rebuilt only when needed. A null
 * scope makes checkNotNullParameter throw before anything is drawn.
 */
package com.allalia.weather.ui;

import E0.I_2;

import a0.J_2;

import app.ui.lambda.SettingsNavLambda;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class AboutRowContent implements Function3 {
    /**
     * Navigation target captured at construction, handed unchanged to SettingsNavLambda whenever a
     * fresh click action has to be built.
     */
    final SettingsNav $nav;

    public AboutRowContent(SettingsNav nav) {
        this.$nav = nav;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        x.b_2 scope = (x.b_2)scopeArg;
        a0.l_2 composer = (a0.l_2)composerArg;
        int changed = ((Number)changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$riseItem");
        // When the changed bits under mask 17 equal 16 and D() returns true, U() is called and no
        // row is emitted on this pass; any other combination falls through and rebuilds the row.
        if ((changed & 17) == 16 && ((J_2)composer).D()) {
            ((J_2)composer).U();
        } else {
            // Build the outlined info icon once and cache it
            if (z3.a_2.c_3 == null) {
                E0.e_2 iconBuilder = new E0.e_2("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int defaultFillType = I_2.a;
                U_2 fill = new U_2(t_2.b);
                E0.g_2 path = new E0.g_2(0);
                path.m(11.0F, 7.0F);
                path.j(2.0F);
                path.s(2.0F);
                path.j(-2.0F);
                path.e();
                path.m(11.0F, 11.0F);
                path.j(2.0F);
                path.s(6.0F);
                path.j(-2.0F);
                path.e();
                path.m(12.0F, 2.0F);
                path.f(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
                path.o(4.48F, 10.0F, 10.0F, 10.0F);
                path.o(10.0F, -4.48F, 10.0F, -10.0F);
                path.n(17.52F, 2.0F, 12.0F, 2.0F);
                path.e();
                path.m(12.0F, 20.0F);
                path.g(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
                path.o(3.59F, -8.0F, 8.0F, -8.0F);
                path.o(8.0F, 3.59F, 8.0F, 8.0F);
                path.o(-3.59F, 8.0F, -8.0F, 8.0F);
                path.e();
                E0.e_2.b(iconBuilder, path.a, fill, 1.0F, null, 1.0F, 0, 14336);
                // Stored in a static field, so later invocations reuse the built icon instead of
                // tracing the path again.
                z3.a_2.c_3 = iconBuilder.c();
            }

            E0.f_2 icon = z3.a_2.c_3;
            J_2 composerImpl = (J_2)composer;
            composerImpl.b0(5004770);
            SettingsNav nav = this.$nav;
            boolean navChanged = composerImpl.g(nav);
            Object onClick = composerImpl.O();
            // Rebuilt when g(nav) reports a change or the slot still holds the a0.k_2.a sentinel;
            // otherwise the cached SettingsNavLambda is reused, so the row keeps the same callback
            // object across passes.
            if (navChanged || onClick == a0.k_2.a) {
                onClick = new SettingsNavLambda(nav, 7);
                composerImpl.m0(onClick);
            }

            Function0 onClickAction = (Function0)onClick;
            composerImpl.q(false);
            SettingsScreenKt.SettingsGroupRow(icon, "Updates & about", "Version 4.4.9, what's new, data sources", 3, 4, onClickAction, composer, 27696);
        }

        return Unit.INSTANCE;
    }
}
