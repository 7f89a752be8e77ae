/*
 * Draws the "Alerts for all my places" notification row. Its subtitle depends on the saved places
 * in Settings. With no places, it asks the user to save one first. Otherwise it names the first
 * few and adds " and more" when there are over three. The row counts as on only when both the
 * all-places flag and the alert-notification flag are set. Toggling goes through a
 * SettingsFlowSetterLambda with index 0 kept in the composer. The permission state decides whether
 * NotifRow shows the blocked warning.
 */
package com.allalia.weather.ui;

import U.k3_2;

import a0.J_2;

import com.allalia.weather.data.Settings;

import java.util.List;

import app.ui.lambda.SettingsFlowSetterLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class SettingsScreenKt$SettingsScreen$6$3$1$10 implements Function3 {
    final k3_2 $clear;
    final PermState $perms;
    final Settings $s;
    final SettingsFlows $flows;

    public SettingsScreenKt$SettingsScreen$6$3$1$10(Settings settings, PermState permState, k3_2 clear, SettingsFlows settingsFlows) {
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
            ((J_2) composer).b0(-1990192629);
            String subtitle;
            // An empty saved-places list skips the mapping work and its remembered slot entirely.
            if (this.$s.getSavedPlaces().isEmpty()) {
                subtitle = "Alerts for your saved places too. Save a place in Locations first";
            } else {
                // Name up to three saved places
                List list = o4.l_2.s0(this.$s.getSavedPlaces(), 3);
                ((J_2) composer).b0(1849434622);
                Object rememberedMapper = ((J_2) composer).O();
                if (rememberedMapper == a0.k_2.a) {
                    // This mapper has no key, so it is created on the first pass only and kept for
                    // as long as the slot lives.
                    rememberedMapper = (Function1) place -> ((com.allalia.weather.data.Place) place).getName();
                    ((J_2) composer).m0(rememberedMapper);
                }
                Function1 placeMapper = (Function1) rememberedMapper;
                ((J_2) composer).q(false);
                // The suffix depends on the full list size, not the trimmed list. Five places give
                // " and more", while exactly three give "".
                subtitle = c.j_2.k("Alerts for ", o4.l_2.e0(list, " and ", null, null, placeMapper, 30), this.$s.getSavedPlaces().size() > 3 ? " and more" : "", " too");
            }
            ((J_2) composer).q(false);
            E0.f_2 alertIcon = a.a_2.D();
            // Both flags must be true for the switch to show as on. With the all-places flag set
            // but alert notifications off, the switch shows off.
            boolean checked = this.$s.getAlertsAllPlaces() && this.$s.getAlertNotif();
            boolean allowed = this.$perms.getNotifications();
            ((J_2) composer).b0(5004770);
            SettingsFlows settingsFlows = this.$flows;
            boolean changed = ((J_2) composer).g(settingsFlows);
            Object rememberedValue = ((J_2) composer).O();
            if (changed || rememberedValue == a0.k_2.a) {
                // Index 0 among the SettingsFlowSetterLambda handlers. The rain, lightning and
                // ongoing rows use 1, 2 and 3.
                rememberedValue = new SettingsFlowSetterLambda(settingsFlows, 0);
                ((J_2) composer).m0(rememberedValue);
            }
            Function1 onChange = (Function1) rememberedValue;
            ((J_2) composer).q(false);
            SettingsScreenKt.NotifRow("Alerts for all my places", subtitle, alertIcon, checked, allowed, this.$clear, 2, 1, onChange, composer, 14155782);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
