/*
 * Draws the ongoing weather notification row. Its switch follows getOngoingNotif() from Settings,
 * with the notification permission as the allowed flag. The thermostat icon comes from f5.k_2.u().
 * Toggling goes through a SettingsFlowSetterLambda with index 3, remembered against the flows
 * object. Everything reaches NotifRow along with the captured k3_2 value.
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


final class SettingsScreenKt$SettingsScreen$6$3$1$14 implements Function3 {
    final k3_2 $clear;
    final PermState $perms;
    final Settings $s;
    final SettingsFlows $flows;

    public SettingsScreenKt$SettingsScreen$6$3$1$14(Settings settings, PermState permState, k3_2 clear, SettingsFlows settingsFlows) {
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
            E0.f_2 thermostatIcon = f5.k_2.u();
            // This is the stored switch state. If it is on while notifications are not allowed,
            // NotifRow swaps the subtitle for the blocked warning.
            boolean ongoing = this.$s.getOngoingNotif();
            boolean allowed = this.$perms.getNotifications();
            ((J_2) composer).b0(5004770);
            SettingsFlows settingsFlows = this.$flows;
            boolean changed = ((J_2) composer).g(settingsFlows);
            Object rememberedValue = ((J_2) composer).O();
            if (changed || rememberedValue == a0.k_2.a) {
                // Index 3 is the last of the four flow setters built on this screen. The others
                // use 0, 1 and 2.
                rememberedValue = new SettingsFlowSetterLambda(settingsFlows, 3);
                ((J_2) composer).m0(rememberedValue);
            }
            Function1 onChange = (Function1) rememberedValue;
            ((J_2) composer).q(false);
            // This row passes 0, 5 as its integer pair. The "every 15 min" in the subtitle is
            // plain text and is not tied to any value in this code.
            SettingsScreenKt.NotifRow("Ongoing weather notification", "Temperature in your status bar, updated every 15 min", thermostatIcon, ongoing, allowed, this.$clear, 0, 5, onChange, composer, 14155830);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
