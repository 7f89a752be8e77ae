/*
 * Produces the Locations entry of the settings list. On first need it builds a vector named
 * "Outlined.LocationOn" from two paths and stores it in the static `x_2.g`; every later invocation
 * reads that field. It then passes the vector, fixed title and subtitle, and a remembered
 * `SettingsNavLambda(nav, 4)` to `SettingsScreenKt.SettingsGroupRow`.
 */
package com.allalia.weather.ui;

import E0.I_2;
import E0.s_2;
import E0.w_2;

import F2.x_2;

import app.ui.lambda.SettingsNavLambda;

import a0.J_2;

import java.util.ArrayList;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SettingsScreenKt$SettingsScreen$6$3$1$2 implements Function3 {

    /**
     * The navigation target whose change triggers a rebuild of the click handler.
     */
    final SettingsNav nav;

    public SettingsScreenKt$SettingsScreen$6$3$1$2(SettingsNav settingsNav) {
        this.nav = settingsNav;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        x.b_2 itemScope = (x.b_2) obj;
        a0.l_2 composer = (a0.l_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$riseItem");
        J_2 skipComposer;
        // Low bits must equal 16 under mask 17, and `D()` must return true, for the body to be
        // skipped.
        if ((iIntValue & 17) == 16 && (skipComposer = (J_2) composer).D()) {
            skipComposer.U();
        } else {
            // Build the outlined location icon once and cache it
            E0.f_2 imageVector = x_2.g;
            // `x_2.g` is static and shared by every instance, so a non-null value means no path is
            // rebuilt.
            if (imageVector == null) {
                E0.e_2 imageVectorBuilder = new E0.e_2("Outlined.LocationOn", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int i = I_2.a;
                long black = t_2.b;
                U_2 solidBrush = new U_2(black);
                // The first path starts at (12, 2) and is filled using its own `U_2` made from
                // `t_2.b`.
                E0.g_2 pathBuilderStartPath = C4.k_2.c(12.0f, 2.0f);
                pathBuilderStartPath.f(8.13f, 2.0f, 5.0f, 5.13f, 5.0f, 9.0f);
                pathBuilderStartPath.g(0.0f, 5.25f, 7.0f, 13.0f, 7.0f, 13.0f);
                pathBuilderStartPath.o(7.0f, -7.75f, 7.0f, -13.0f);
                pathBuilderStartPath.g(0.0f, -3.87f, -3.13f, -7.0f, -7.0f, -7.0f);
                pathBuilderStartPath.e();
                pathBuilderStartPath.m(7.0f, 9.0f);
                pathBuilderStartPath.g(0.0f, -2.76f, 2.24f, -5.0f, 5.0f, -5.0f);
                pathBuilderStartPath.o(5.0f, 2.24f, 5.0f, 5.0f);
                pathBuilderStartPath.g(0.0f, 2.88f, -2.88f, 7.19f, -5.0f, 9.88f);
                pathBuilderStartPath.f(9.92f, 16.21f, 7.0f, 11.85f, 7.0f, 9.0f);
                pathBuilderStartPath.e();
                E0.e_2.b(imageVectorBuilder, pathBuilderStartPath.a, solidBrush, 1.0f, null, 1.0f, 0, 14336);
                U_2 solidBrush2 = new U_2(black);
                // The second path is a plain node list starting at `E0.o_2(12, 9)`, with two `s_2`
                // nodes whose last offsets are +5 and then -5. It gets a separate `U_2` from the
                // same colour.
                ArrayList pathNodes = new ArrayList<>(32);
                pathNodes.add(new E0.o_2(12.0f, 9.0f));
                pathNodes.add(new w_2(-2.5f, 0.0f));
                pathNodes.add(new s_2(2.5f, 2.5f, 0.0f, true, true, 5.0f, 0.0f));
                pathNodes.add(new s_2(2.5f, 2.5f, 0.0f, true, true, -5.0f, 0.0f));
                E0.e_2.b(imageVectorBuilder, pathNodes, solidBrush2, 1.0f, null, 1.0f, 0, 14336);
                // `c()` produces the finished vector, and storing it in `x_2.g` is what stops this
                // block from running again.
                imageVector = imageVectorBuilder.c();
                x_2.g = imageVector;
            }
            J_2 composerImpl = (J_2) composer;
            composerImpl.b0(5004770);
            SettingsNav settingsNav = this.nav;
            // A new `SettingsNavLambda` is stored with `m0` when `g(settingsNav)` is true or `O()`
            // gives the `a0.k_2.a` marker. Otherwise the stored handler is reused, so its identity
            // stays the same across invocations.
            boolean zChanged = composerImpl.g(settingsNav);
            Object objRememberedValue = composerImpl.O();
            if (zChanged || objRememberedValue == a0.k_2.a) {
                objRememberedValue = new SettingsNavLambda(settingsNav, 4);
                composerImpl.m0(objRememberedValue);
            }
            Function0 clickAction = (Function0) objRememberedValue;
            composerImpl.q(false);
            // Only the icon and click handler vary; the title and subtitle are fixed literals.
            SettingsScreenKt.SettingsGroupRow(imageVector, "Locations", "Current location, saved places, precision", 2, 1, clickAction, composer, 28080);
        }
        return Unit.INSTANCE;
    }
}
