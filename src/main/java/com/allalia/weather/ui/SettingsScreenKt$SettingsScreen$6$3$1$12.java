/*
 * Draws the rain-and-snow notification row. Its switch follows getPrecipNotif() from Settings, and
 * the permission state supplies the allowed flag. Toggling goes through a SettingsFlowSetterLambda
 * with index 1, kept in the composer and rebuilt only when the flows object changes. NotifRow
 * receives the open-umbrella icon from CwxIcons, along with the texts and the captured k3_2 value.
 */
package com.allalia.weather.ui;

import U.k3_2;

import a0.J_2;

import com.allalia.weather.data.Settings;

import app.ui.lambda.SettingsFlowSetterLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class SettingsScreenKt$SettingsScreen$6$3$1$12 implements Function3 {
    final k3_2 $clear;
    final PermState $perms;
    final Settings $s;
    final SettingsFlows $flows;

    public SettingsScreenKt$SettingsScreen$6$3$1$12(Settings settings, PermState permState, k3_2 clear, SettingsFlows settingsFlows) {
        this.$s = settings;
        this.$perms = permState;
        this.$clear = clear;
        this.$flows = settingsFlows;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        int intValue = ((Number) flagsObj).intValue();
        Intrinsics.checkNotNullParameter((x.b_2) scopeObj, "$this$riseItem");
        if ((intValue & 17) != 16 || !((J_2) composer).D()) {
            E0.f_2 openUmbrella = CwxIcons.getOpenUmbrella();
            // When this is true but notifications are not allowed, NotifRow shows the blocked
            // warning instead of the subtitle.
            boolean rain = this.$s.getPrecipNotif();
            boolean allowed = this.$perms.getNotifications();
            ((J_2) composer).b0(5004770);
            SettingsFlows settingsFlows = this.$flows;
            boolean changed = ((J_2) composer).g(settingsFlows);
            Object rememberedValue = ((J_2) composer).O();
            if (changed || rememberedValue == a0.k_2.a) {
                // Index 1 among the flow setters. The all-places, lightning and ongoing rows use
                // 0, 2 and 3.
                rememberedValue = new SettingsFlowSetterLambda(settingsFlows, 1);
                ((J_2) composer).m0(rememberedValue);
            }
            Function1 onChange = (Function1) rememberedValue;
            ((J_2) composer).q(false);
            // The integer pair 1, 3 here differs from the other rows' pairs (2, 1 and 0, 5). The
            // same k3_2 value is passed to every row.
            SettingsScreenKt.NotifRow("Rain & snow starting soon", "A heads-up before it starts, timed from live radar", openUmbrella, rain, allowed, this.$clear, 1, 3, onChange, composer, 14155830);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
