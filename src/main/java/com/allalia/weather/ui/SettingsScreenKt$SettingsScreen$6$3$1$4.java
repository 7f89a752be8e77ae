/*
 * Produces the Appearance & widgets group row. It obtains a palette vector icon and builds a
 * summary string from the theme ordinal. It then calls SettingsScreenKt.SettingsGroupRow with a
 * SettingsNavLambda (selector 6) as the click callback. The icon is built once and stored in the
 * static field N3.b_2.b. Every later invocation of any instance reuses that field, so changes to
 * the path data take effect only while the field is still null. The navigation callback is cached
 * in the composer slot and rebuilt when g reports the nav object changed.
 */
package com.allalia.weather.ui;

import E0.I_2;
import E0.s_2;
import E0.w_2;

import a0.J_2;

import com.allalia.weather.data.Settings;

import java.util.ArrayList;

import app.ui.lambda.SettingsNavLambda;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SettingsScreenKt$SettingsScreen$6$3$1$4 implements Function3 {
    final SettingsNav $nav;
    final Settings $settings;

    public SettingsScreenKt$SettingsScreen$6$3$1$4(Settings settings, SettingsNav settingsNav) {
        this.$settings = settings;
        this.$nav = settingsNav;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        x.b_2 itemScope = (x.b_2) p1;
        a0.l_2 composer = (a0.l_2) p2;
        int intValue = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$riseItem");
        if ((intValue & 0x11) == 16) {
            J_2 composerImpl = (J_2) composer;
            if (composerImpl.D()) {
                composerImpl.U();
                return Unit.INSTANCE;
            }
        }
        // Builds the palette icon once and caches it
        E0.f_2 icon = N3.b_2.b;
        // Only a null field triggers the build. The finished icon is written back after
        // builder.c(), so an exception partway through leaves the field null and the next call
        // builds again.
        if (icon == null) {
            E0.e_2 builder = new E0.e_2("Outlined.Palette", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = I_2.a;
            long color;
            // One color value feeds all five brushes, so the outline and the four dots share a
            // color.
            U_2 brush = new U_2(color = t_2.b);
            E0.g_2 path = C4.k_2.c(12.0F, 22.0F);
            path.f(6.49F, 22.0F, 2.0F, 17.51F, 2.0F, 12.0F);
            path.n(6.49F, 2.0F, 12.0F, 2.0F);
            path.o(10.0F, 4.04F, 10.0F, 9.0F);
            path.g(0.0F, 3.31F, -2.69F, 6.0F, -6.0F, 6.0F);
            path.j(-1.77F);
            path.g(-0.28F, 0.0F, -0.5F, 0.22F, -0.5F, 0.5F);
            path.g(0.0F, 0.12F, 0.05F, 0.23F, 0.13F, 0.33F);
            path.g(0.41F, 0.47F, 0.64F, 1.06F, 0.64F, 1.67F);
            path.f(14.5F, 20.88F, 13.38F, 22.0F, 12.0F, 22.0F);
            // e() is called after each of the two subpaths, and both subpaths are added to the
            // builder in a single E0.e_2.b call.
            path.e();
            path.m(12.0F, 4.0F);
            path.g(-4.41F, 0.0F, -8.0F, 3.59F, -8.0F, 8.0F);
            path.o(3.59F, 8.0F, 8.0F, 8.0F);
            path.g(0.28F, 0.0F, 0.5F, -0.22F, 0.5F, -0.5F);
            path.g(0.0F, -0.16F, -0.08F, -0.28F, -0.14F, -0.35F);
            path.g(-0.41F, -0.46F, -0.63F, -1.05F, -0.63F, -1.65F);
            path.g(0.0F, -1.38F, 1.12F, -2.5F, 2.5F, -2.5F);
            path.i(16.0F);
            path.g(2.21F, 0.0F, 4.0F, -1.79F, 4.0F, -4.0F);
            path.f(20.0F, 7.14F, 16.41F, 4.0F, 12.0F, 4.0F);
            path.e();
            E0.e_2.b(builder, path.a, brush, 1.0F, null, 1.0F, 0, 14336);
            U_2 brush1 = new U_2(color);
            // The four dot lists hold the same four nodes and differ only in the start point:
            // (6.5, 11.5), (9.5, 7.5), (14.5, 7.5) and (17.5, 11.5).
            ArrayList list = new ArrayList<>(32);
            list.add(new E0.o_2(6.5F, 11.5F));
            list.add(new w_2(-1.5F, 0.0F));
            list.add(new s_2(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
            list.add(new s_2(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
            E0.e_2.b(builder, list, brush1, 1.0F, null, 1.0F, 0, 14336);
            U_2 brush2 = new U_2(color);
            ArrayList list1 = new ArrayList<>(32);
            list1.add(new E0.o_2(9.5F, 7.5F));
            list1.add(new w_2(-1.5F, 0.0F));
            list1.add(new s_2(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
            list1.add(new s_2(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
            E0.e_2.b(builder, list1, brush2, 1.0F, null, 1.0F, 0, 14336);
            U_2 brush3 = new U_2(color);
            ArrayList list2 = new ArrayList<>(32);
            list2.add(new E0.o_2(14.5F, 7.5F));
            list2.add(new w_2(-1.5F, 0.0F));
            list2.add(new s_2(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
            list2.add(new s_2(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
            E0.e_2.b(builder, list2, brush3, 1.0F, null, 1.0F, 0, 14336);
            U_2 brush4 = new U_2(color);
            ArrayList list3 = new ArrayList<>(32);
            list3.add(new E0.o_2(17.5F, 11.5F));
            list3.add(new w_2(-1.5F, 0.0F));
            list3.add(new s_2(1.5F, 1.5F, 0.0F, true, true, 3.0F, 0.0F));
            list3.add(new s_2(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F));
            E0.e_2.b(builder, list3, brush4, 1.0F, null, 1.0F, 0, 14336);
            // The builder now holds five shapes, added in order: the outline, then the dots from
            // left to right by start point.
            icon = builder.c();
            N3.b_2.b = icon;
        }
        // Ordinal 1 gives "Light theme", 2 gives "Dark theme", and any other value, including 0,
        // gives "System theme". For example, ordinal 2 yields "Dark theme, Material You colors,
        // widgets".
        int ordinal = this.$settings.getTheme().ordinal();
        String str = (ordinal != 1 ? ordinal != 2 ? "System theme" : "Dark theme" : "Light theme")
                .concat(", Material You colors, widgets");
        J_2 composerImpl2 = (J_2) composer;
        composerImpl2.b0(5004770);
        SettingsNav settingsNav = this.$nav;
        // g compares the nav object itself, so a new SettingsNav instance gets a new callback.
        boolean changed = composerImpl2.g(settingsNav);
        Object remembered = composerImpl2.O();
        if (changed || remembered == a0.k_2.a) {
            remembered = new SettingsNavLambda(settingsNav, 6);
            composerImpl2.m0(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composerImpl2.q(false);
        // The title is fixed, while the summary is recomputed from the current theme on every
        // invocation.
        SettingsScreenKt.SettingsGroupRow(icon, "Appearance & widgets", str, 2, 3, onClick, composer, 27696);
        return Unit.INSTANCE;
    }
}
