/*
 * Builds the Units group row. It obtains a shared vector icon, composes a one-line summary of the
 * four current unit choices, and passes both, with a SettingsNavLambda action, to
 * SettingsScreenKt.SettingsGroupRow under the title "Units". The summary is recomputed from
 * settings on every composition. The icon is built only while the static N3.b_2.straighten is
 * still null.
 */
package com.allalia.weather.ui;

import app.ui.lambda.SettingsNavLambda;

import a0.J_2;

import com.allalia.weather.data.PrecipUnit;
import com.allalia.weather.data.Settings;
import com.allalia.weather.data.TempUnit;

import kotlin.Unit;

import a0.l_2;
import a0.k_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import app.util.CollectionsUtil;
import app.util.OverflowHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SettingsScreenKt$SettingsScreen$6$3$1$3 implements Function3 {
    final Settings settings;
    final SettingsNav nav;

    public SettingsScreenKt$SettingsScreen$6$3$1$3(Settings settings, SettingsNav nav) {
        this.settings = settings;
        this.nav = nav;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LazyItemScope item = (LazyItemScope) o;
        l_2 composer2 = (l_2) o1;
        int intValue = ((Number) o2).intValue();
        Intrinsics.checkNotNullParameter(item, "$this$riseItem");
        J_2 composer;
        if ((intValue & 0x11) == 0x10 && (composer = (J_2) composer2).getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Build the ruler icon once and cache it
            E0.f_2 icon = N3.b_2.straighten;
            // After the first build the result is stored in the static N3.b_2.straighten, so every
            // later call, from any instance, reuses that same vector instead of rebuilding the
            // fixed 24 by 24 path.
            if (icon == null) {
                E0.e_2 builder = new E0.e_2("Outlined.Straighten", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int tint = E0.I_2.a;
                x0.U_2 brush = new x0.U_2(x0.t_2.b);
                E0.g_2 path = C4.k_2.d(21.0F, 6.0F, 3.0F, 6.0F);
                path.g(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.s(8.0F);
                path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                path.j(18.0F);
                path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.k(23.0F, 8.0F);
                path.g(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                path.e();
                path.m(21.0F, 16.0F);
                path.k(3.0F, 16.0F);
                path.k(3.0F, 8.0F);
                path.j(2.0F);
                path.s(4.0F);
                path.j(2.0F);
                path.k(7.0F, 8.0F);
                path.j(2.0F);
                path.s(4.0F);
                path.j(2.0F);
                path.k(11.0F, 8.0F);
                path.j(2.0F);
                path.s(4.0F);
                path.j(2.0F);
                path.k(15.0F, 8.0F);
                path.j(2.0F);
                path.s(4.0F);
                path.j(2.0F);
                path.k(19.0F, 8.0F);
                path.j(2.0F);
                path.s(8.0F);
                path.e();
                E0.e_2.b(builder, path.a, brush, 1.0F, null, 1.0F, 0, 14336);
                icon = builder.c();
                N3.b_2.straighten = icon;
            }
            Settings settingsLocal = settings;
            String s = settingsLocal.getTemp() == TempUnit.C ? "°C" : "°F";
            // Wind ordinal 1 gives "km/h", 2 gives "m/s" and any other value "mph", the same order
            // the wind selector uses for its labels.
            int ordinal = settingsLocal.getWind().ordinal();
            // Example: C, wind ordinal 2, MM and pressureInHg false join with ", " into "°C, m/s,
            // mm, hPa"; F, ordinal 0, a non-MM unit and true give "°F, mph, inches, inHg".
            String s1 = CollectionsUtil.joinToString(OverflowHelpers.listOf(new String[]{s, ordinal != 1 ? ordinal != 2 ? "mph" : "m/s" : "km/h",
                    settingsLocal.getPrecip() == PrecipUnit.MM ? "mm" : "inches",
                    settingsLocal.getPressureInHg() ? "inHg" : "hPa"}), ", ", null, null, null, 62);
            J_2 composerImpl = (J_2) composer2;
            composerImpl.startReplaceableGroup(5004770);
            SettingsNav navLocal = nav;
            // SettingsNavLambda(nav, 5) is created and passed to m0 only when changed(nav) is true
            // or O() returns k_2.a; otherwise the object from O() becomes the row action.
            boolean g = composerImpl.changed(navLocal);
            Object o3 = composerImpl.O();
            if (g || o3 == k_2.a) {
                o3 = new SettingsNavLambda(navLocal, 5);
                composerImpl.m0(o3);
            }
            Function0 action = (Function0) o3;
            composerImpl.q(false);
            SettingsScreenKt.SettingsGroupRow(icon, "Units", s1, 2, 2, action, composer2, 0x6C30);
        }
        return Unit.INSTANCE;
    }
}
