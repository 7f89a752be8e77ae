/*
 * Builds the settings row for weather-alert notifications. invoke unpacks the item scope, the
 * composer and the change flags. Unless the guard on the flags and D() sends it to U(), it takes
 * or builds a cached warning vector icon. It then reads the alert toggle from Settings and the
 * notification flag from PermState, remembers a toggle callback keyed on the SettingsFlows
 * instance, and passes all of these to SettingsScreenKt.NotifRow. The four constructor fields are
 * set once and only read afterwards.
 */
package com.allalia.weather.ui;

import E0.I_2;

import U.k3_2;

import a0.J_2;

import com.allalia.weather.data.Settings;

import app.ui.lambda.SettingsFlowSetterLambda;


import x0.U_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SettingsScreenKt$SettingsScreen$6$3$1$9 implements Function3 {
    final Settings settings;
    final PermState perms;
    /**
     * Not used here except to be handed unchanged to NotifRow.
     */
    final k3_2 clear;
    final SettingsFlows flows;

    public SettingsScreenKt$SettingsScreen$6$3$1$9(Settings settings, PermState state, k3_2 clear, SettingsFlows flows) {
        this.settings = settings;
        this.perms = state;
        this.clear = clear;
        this.flows = flows;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        x.b_2 riseItemScope = (x.b_2) scopeArg;
        a0.l_2 composer = (a0.l_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(riseItemScope, "$this$riseItem");
        J_2 skippingComposer;
        // The flags masked with 0x11 must equal exactly 16 and D() must return true to take the
        // U() branch; on that pass no icon work, no state read and no NotifRow call happen.
        if ((changed & 0x11) == 16 && (skippingComposer = (J_2) composer).D()) {
            skippingComposer.U();
        } else {
            // Lazily built and cached warning icon
            E0.f_2 warningIcon = a.a_2.j_3;
            // The icon is built only while the static slot a.a_2.j_3 is still null and is then
            // stored there, so later invocations reuse the same object instead of rebuilding the
            // path.
            if (warningIcon == null) {
                E0.e_2 builder = new E0.e_2("Rounded.Warning", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int pathFillType = I_2.a;
                U_2 brush = new U_2(t_2.b);
                // Three subpaths are added in order, each started by m(...) and closed by e(),
                // before the whole path is attached to the builder.
                E0.g_2 path = new E0.g_2(0);
                path.m(4.47F, 21.0F);
                path.j(15.06F);
                path.g(1.54F, 0.0F, 2.5F, -1.67F, 1.73F, -3.0F);
                path.k(13.73F, 4.99F);
                path.g(-0.77F, -1.33F, -2.69F, -1.33F, -3.46F, 0.0F);
                path.k(2.74F, 18.0F);
                path.g(-0.77F, 1.33F, 0.19F, 3.0F, 1.73F, 3.0F);
                path.e();
                path.m(12.0F, 14.0F);
                path.g(-0.55F, 0.0F, -1.0F, -0.45F, -1.0F, -1.0F);
                path.s(-2.0F);
                path.g(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                path.o(1.0F, 0.45F, 1.0F, 1.0F);
                path.s(2.0F);
                path.g(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                path.e();
                path.m(13.0F, 18.0F);
                path.j(-2.0F);
                path.s(-2.0F);
                path.j(2.0F);
                path.s(2.0F);
                path.e();
                E0.e_2.b(builder, path.a, brush, 1.0F, null, 1.0F, 0, 14336);
                warningIcon = builder.c();
                a.a_2.j_3 = warningIcon;
            }
            boolean alertNotif = settings.getAlertNotif();
            boolean notifications = perms.getNotifications();
            J_2 composerImpl = (J_2) composer;
            // The callback is recreated only when g(flows) reports a change or the slot still
            // holds the a0.k_2.a marker. Otherwise the same Function1 instance is reused across
            // passes, so NotifRow keeps receiving the same object. The b0 call here and the
            // q(false) call below bracket this step.
            composerImpl.b0(5004770);
            SettingsFlows flows = this.flows;
            boolean flowsChanged = composerImpl.g(flows);
            Object remembered = composerImpl.O();
            if (flowsChanged || remembered == a0.k_2.a) {
                remembered = new SettingsFlowSetterLambda(flows, 5);
                composerImpl.m0(remembered);
            }
            Function1 onToggle = (Function1) remembered;
            composerImpl.q(false);
            // The toggle value and the permission flag go in as separate arguments, next to clear
            // and the remembered callback.
            SettingsScreenKt.NotifRow("Weather alerts",
                    "Every NWS warning, watch and advisory where you are, plus hail heading your way", warningIcon,
                    alertNotif, notifications, clear, 1, 0, onToggle, composer, 14155830);
        }
        return Unit.INSTANCE;
    }
}
