/*
 * Draws the custom-alerts row ("my alerts"). It builds a segment modifier through Visuals.seg with
 * 3. It makes that segment clickable with a remembered SettingsNavLambda of index 3. It then calls
 * q3_2.a with two shared lambdas and a subtitle lambda built from the sibling class. The subtitle
 * reads the alert rules from the captured Settings, so the count of active rules is shown here.
 * The captured k3_2 value is passed through untouched.
 */
package com.allalia.weather.ui;

import U.k3_2;
import U.q3_2;

import a0.J_2;

import com.allalia.weather.data.Settings;

import app.ui.lambda.SettingsNavLambda;


import o.z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SettingsScreenKt$SettingsScreen$6$3$1$11 implements Function3 {
    final k3_2 $clear;
    final SettingsNav $nav;
    final Settings $s;

    public SettingsScreenKt$SettingsScreen$6$3$1$11(SettingsNav settingsNav, k3_2 clear, Settings settings) {
        this.$nav = settingsNav;
        this.$clear = clear;
        this.$s = settings;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        int intValue = ((Number) flagsObj).intValue();
        Intrinsics.checkNotNullParameter((x.b_2) scopeObj, "$this$riseItem");
        if ((intValue & 17) != 16 || !((J_2) composer).D()) {
            // The segment is computed on each pass from q0.n_2.a, before the click handler is
            // attached on top of it.
            q0.q_2 seg = Visuals.seg(3, composer, q0.n_2.a);
            ((J_2) composer).b0(5004770);
            SettingsNav settingsNav = this.$nav;
            boolean changed = ((J_2) composer).g(settingsNav);
            Object rememberedValue = ((J_2) composer).O();
            if (changed || rememberedValue == a0.k_2.a) {
                // Index 3 is the custom-alerts target. The title bar uses 1 and the notifications
                // group row uses 2.
                rememberedValue = new SettingsNavLambda(settingsNav, 3);
                ((J_2) composer).m0(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            ((J_2) composer).q(false);
            // The click goes on the whole segment modifier, so the row has no separate button.
            q0.q_2 clickableSeg = z_2.i(seg, false, null, onClick, 15);
            // The subtitle lambda is wrapped by k0.f_2.e under a fixed key, with the current
            // Settings captured. A new Settings instance therefore reaches the subtitle on the
            // next pass.
            q3_2.a(ComposableSingletons$SettingsScreenKt.getLambda$2035214639$app_release(), clickableSeg, k0.f_2.e(2054405938, new SettingsScreenKt$SettingsScreen$6$3$1$11$2(this.$s), composer), ComposableSingletons$SettingsScreenKt.getLambda$_802508493$app_release(), null, this.$clear, 0.0f, 0.0f, composer, 27654, 420);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
