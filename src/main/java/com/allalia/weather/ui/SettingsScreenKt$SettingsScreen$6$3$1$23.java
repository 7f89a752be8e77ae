/*
 * Builds the follow-in-background row. It sets a flag when following is on but `perms` reports no
 * background permission, and makes the row tappable only in that case, with a handler that calls
 * `flows.getStartFollow()`. It then passes `q3_2.a` the text child `$23$2` with that flag and the
 * switch child `$23$3` with `settings`, `flows` and `vm`.
 */
package com.allalia.weather.ui;

import U.k3_2;
import U.q3_2;

import a0.J_2;


import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Settings;


import o.z_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class SettingsScreenKt$SettingsScreen$6$3$1$23 implements Function3 {

    final Settings settings;
    final PermState perms;
    final SettingsFlows flows;
    final k3_2 clear;
    final MainViewModel vm;

    /**
     * The parameter order differs from the field order: `clearColors` comes first and `settings`
     * third, so callers must follow the constructor's order, not the fields'.
     */
    public SettingsScreenKt$SettingsScreen$6$3$1$23(k3_2 clearColors, MainViewModel mainViewModel, Settings settings, PermState permState, SettingsFlows settingsFlows) {
        this.settings = settings;
        this.perms = permState;
        this.flows = settingsFlows;
        this.clear = clearColors;
        this.vm = mainViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        x.b_2 itemScope = (x.b_2) obj;
        a0.l_2 composer = (a0.l_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$riseItem");
        J_2 skipComposer;
        if ((iIntValue & 17) == 16 && (skipComposer = (J_2) composer).D()) {
            skipComposer.U();
        } else {
            Settings settings = this.settings;
            // For example, following on with `getBackground()` false gives true; following off
            // gives false whatever the permission.
            boolean z = settings.getFollowBackground() && !this.perms.getBackground();
            J_2 composerImpl = (J_2) composer;
            // This `b0` is closed by the `q(false)` after the `if`, so it opens on both paths. The
            // inner `b0`/`q(false)` pair runs only on the tappable path.
            composerImpl.b0(783609334);
            SettingsFlows settingsFlows = this.flows;
            q0.q_2 modifierCompanion = q0.n_2.a;
            // The row is only clickable while background location is still missing
            if (z) {
                composerImpl.b0(5004770);
                boolean zChanged = composerImpl.g(settingsFlows);
                Object objRememberedValue = composerImpl.O();
                if (zChanged || objRememberedValue == a0.k_2.a) {
                    // `getStartFollow()` is called when the lambda runs, not when it is stored, so
                    // the handler uses whatever function `flows` holds at tap time.
                    objRememberedValue = (Function0) () -> { settingsFlows.getStartFollow().invoke(); return Unit.INSTANCE; };
                    composerImpl.m0(objRememberedValue);
                }
                Function0 clickAction = (Function0) objRememberedValue;
                composerImpl.q(false);
                // When `z` is false, the plain `q0.n_2.a` is passed on and the row gets no click
                // handling.
                modifierCompanion = z_2.i(modifierCompanion, false, null, clickAction, 15);
            }
            composerImpl.q(false);
            // The same `z` drives both the clickability and the text child, so the prompt text
            // appears exactly when the row can be tapped.
            q3_2.a(ComposableSingletons$SettingsScreenKt.getLambda$1438618347$app_release(), modifierCompanion, k0.f_2.e(1457809646, new SettingsScreenKt$SettingsScreen$6$3$1$23$2(z), composer), ComposableSingletons$SettingsScreenKt.getLambda$_1399104785$app_release(), k0.f_2.e(38948080, new SettingsScreenKt$SettingsScreen$6$3$1$23$3(settings, settingsFlows, this.vm), composer), this.clear, 0.0f, 0.0f, composer, 224262, 388);
        }
        return Unit.INSTANCE;
    }
}
