/*
 * Draws the "Notifications" group row on the main settings list. First it makes sure the outlined
 * bell icon exists in the shared static N2.f_2.a_3. It then keeps a SettingsNavLambda with index 2
 * in the composer, and passes the icon, title, subtitle and handler to
 * SettingsScreenKt.SettingsGroupRow. The icon is built on the first invocation that finds the
 * static null, and later invocations of any code reading that field reuse it.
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

final class SettingsScreenKt$SettingsScreen$6$3$1$1 implements Function3 {
    final SettingsNav $nav;

    public SettingsScreenKt$SettingsScreen$6$3$1$1(SettingsNav settingsNav) {
        this.$nav = settingsNav;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        // This is a three-argument item lambda. Its scope comes first and must not be null,
        // checked under the name "$this$riseItem".
        x.b_2 itemScope = (x.b_2) scopeObj;
        a0.l_2 composer = (a0.l_2) composerObj;
        int intValue = ((Number) flagsObj).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$riseItem");
        // The flags here are tested with mask 17 against 16, unlike the two-argument slots, which
        // test mask 3 against 2.
        if ((intValue & 17) != 16 || !((J_2) composer).D()) {
            // "Outlined.Notifications" icon, built once and cached
            E0.f_2 imageVector = N2.f_2.a_3;
            if (imageVector == null) {
                // A 24 by 24 viewport on a 24 by 24 size, with the name string attached to the
                // built vector.
                E0.e_2 imageVectorBuilder = new E0.e_2("Outlined.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = I_2.a;
                // All three subpaths below are filled with a single solid brush of t_2.b.
                U_2 brush = new U_2(t_2.b);
                // The path opens at (12, 22). Each e() closes one subpath, so three closed shapes
                // follow.
                E0.g_2 path = C4.k_2.c(12.0f, 22.0f);
                path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                path.j(-4.0f);
                path.g(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                path.e();
                path.m(18.0f, 16.0f);
                path.s(-5.0f);
                path.g(0.0f, -3.07f, -1.63f, -5.64f, -4.5f, -6.32f);
                path.k(13.5f, 4.0f);
                path.g(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
                path.o(-1.5f, 0.67f, -1.5f, 1.5f);
                path.s(0.68f);
                path.f(7.64f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
                path.s(5.0f);
                path.l(-2.0f, 2.0f);
                path.s(1.0f);
                path.j(16.0f);
                path.s(-1.0f);
                path.l(-2.0f, -2.0f);
                path.e();
                path.m(16.0f, 17.0f);
                path.k(8.0f, 17.0f);
                path.s(-6.0f);
                path.g(0.0f, -2.48f, 1.51f, -4.5f, 4.0f, -4.5f);
                path.o(4.0f, 2.02f, 4.0f, 4.5f);
                path.s(6.0f);
                path.e();
                // The finished path is added to the builder with alpha 1.0 for both fill and
                // stroke, before c() produces the vector.
                E0.e_2.b(imageVectorBuilder, path.a, brush, 1.0f, null, 1.0f, 0, 14336);
                imageVector = imageVectorBuilder.c();
                // Writing the vector back to the static field is what makes later calls skip the
                // whole building block.
                N2.f_2.a_3 = imageVector;
            }
            ((J_2) composer).b0(5004770);
            SettingsNav settingsNav = this.$nav;
            boolean changed = ((J_2) composer).g(settingsNav);
            Object rememberedValue = ((J_2) composer).O();
            if (changed || rememberedValue == a0.k_2.a) {
                // Index 2 makes the handler open the notifications page, as opposed to the title
                // bar's index 1 and the custom-alerts row's index 3.
                rememberedValue = new SettingsNavLambda(settingsNav, 2);
                ((J_2) composer).m0(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            ((J_2) composer).q(false);
            SettingsScreenKt.SettingsGroupRow(imageVector, "Notifications", "Weather alerts, rain, lightning, my alerts", 1, 0, onClick, composer, 28080);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
