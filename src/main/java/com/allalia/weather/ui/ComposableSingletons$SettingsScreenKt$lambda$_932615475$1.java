/*
 * Shows a settings badge whose icon is a vector built on first use and kept in the static field
 * N2.f_2.b, so later invocations reuse it instead of rebuilding the path. The builder is named
 * "Rounded.BatteryChargingFull" and sized 24 by 24, and it is filled with a U_2 brush made from
 * t_2.b. The finished icon goes to Visuals.SettingsBadge with arguments 6 and 48.
 */
package com.allalia.weather.ui;

import E0.I_2;

import a0.J_2;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$SettingsScreenKt$lambda$_932615475$1 implements Function2 {
    public static final ComposableSingletons$SettingsScreenKt$lambda$_932615475$1 INSTANCE = new ComposableSingletons$SettingsScreenKt$lambda$_932615475$1();

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        a0.l_2 composer = (a0.l_2) composerObject;
        J_2 composerImpl;
        if ((((Number) changedObject).intValue() & 3) == 2 && (composerImpl = (J_2) composer).D()) {
            composerImpl.U();
        } else {
            E0.f_2 icon = N2.f_2.b;
            // Build the icon on first use and cache it
            if (icon == null) {
                E0.e_2 builder = new E0.e_2("Rounded.BatteryChargingFull", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = I_2.a;
                U_2 brush = new U_2(t_2.b);
                // All coordinates lie within the 24-unit grid given to the builder, for example
                // the points 15.67,4 and 7,21.4 used by the calls below.
                E0.g_2 path = C4.k_2.d(15.67F, 4.0F, 14.0F, 4.0F);
                path.k(14.0F, 3.0F);
                path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                path.j(-2.0F);
                path.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                path.s(1.0F);
                path.k(8.33F, 4.0F);
                path.f(7.6F, 4.0F, 7.0F, 4.6F, 7.0F, 5.33F);
                path.s(15.33F);
                path.f(7.0F, 21.4F, 7.6F, 22.0F, 8.34F, 22.0F);
                path.j(7.32F);
                path.g(0.74F, 0.0F, 1.34F, -0.6F, 1.34F, -1.33F);
                path.k(17.0F, 5.33F);
                path.f(17.0F, 4.6F, 16.4F, 4.0F, 15.67F, 4.0F);
                path.e();
                // The path calls fall into two runs, each ended by e(), and this m(14.61F, 13.24F)
                // call begins the second run.
                path.m(14.61F, 13.24F);
                path.l(-2.67F, 5.0F);
                path.g(-0.24F, 0.45F, -0.94F, 0.28F, -0.94F, -0.24F);
                path.s(-3.5F);
                path.k(9.83F, 14.5F);
                path.g(-0.38F, 0.0F, -0.62F, -0.4F, -0.44F, -0.74F);
                path.l(2.67F, -5.0F);
                path.g(0.24F, -0.45F, 0.94F, -0.28F, 0.94F, 0.24F);
                path.s(3.5F);
                path.j(1.17F);
                path.g(0.37F, 0.0F, 0.62F, 0.4F, 0.44F, 0.74F);
                path.e();
                // Only path.a, the brush and the two 1.0F values are passed to E0.e_2.b. This
                // happens before builder.c() produces the icon that gets cached.
                E0.e_2.b(builder, path.a, brush, 1.0F, null, 1.0F, 0, 14336);
                icon = builder.c();
                // Storing the icon here makes the null check fail on later calls, so the builder
                // code runs only while the field is still null.
                N2.f_2.b = icon;
            }
            Visuals.SettingsBadge(icon, 6, composer, 48);
        }
        return Unit.INSTANCE;
    }

    public ComposableSingletons$SettingsScreenKt$lambda$_932615475$1() {}
}
