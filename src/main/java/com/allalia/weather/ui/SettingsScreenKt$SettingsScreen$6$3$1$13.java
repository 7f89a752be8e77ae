/*
 * Draws the lightning settings rows through SettingsScreenKt.LightningSettingsRows. It passes the
 * captured Settings, the notification permission, the k3_2 value and a fixed subtitle. It also
 * passes two remembered callbacks. One is a SettingsFlowSetterLambda with index 2, tied to the
 * flows object. The other is a SettingsCallback with index 1, tied to the view model. Each
 * callback is kept in its own b0 … q(false) group and rebuilt only when its own key changes.
 */
package com.allalia.weather.ui;

import U.k3_2;

import a0.J_2;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.data.Settings;

import app.ui.lambda.SettingsCallback;
import app.ui.lambda.SettingsFlowSetterLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class SettingsScreenKt$SettingsScreen$6$3$1$13 implements Function3 {
    final k3_2 $clear;
    final PermState $perms;
    final Settings $s;
    final SettingsFlows $flows;
    final MainViewModel $vm;

    public SettingsScreenKt$SettingsScreen$6$3$1$13(k3_2 clear, MainViewModel mainViewModel, Settings settings, PermState permState, SettingsFlows settingsFlows) {
        this.$perms = permState;
        this.$s = settings;
        this.$clear = clear;
        this.$flows = settingsFlows;
        this.$vm = mainViewModel;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        a0.l_2 composer = (a0.l_2) composerObj;
        int intValue = ((Number) flagsObj).intValue();
        Intrinsics.checkNotNullParameter((x.b_2) scopeObj, "$this$riseItem");
        if ((intValue & 17) != 16 || !((J_2) composer).D()) {
            boolean allowed = this.$perms.getNotifications();
            ((J_2) composer).b0(5004770);
            SettingsFlows settingsFlows = this.$flows;
            boolean changed = ((J_2) composer).g(settingsFlows);
            Object rememberedValue = ((J_2) composer).O();
            // This subtitle refers to a distance control that LightningSettingsRows draws below
            // it.
            String subtitle = "When lightning strikes within the distance below, one per storm";
            if (changed || rememberedValue == a0.k_2.a) {
                // Index 2 among the flow setters. The all-places, rain and ongoing rows use 0, 1
                // and 3.
                rememberedValue = new SettingsFlowSetterLambda(settingsFlows, 2);
                ((J_2) composer).m0(rememberedValue);
            }
            Function1 onChange = (Function1) rememberedValue;
            ((J_2) composer).q(false);
            ((J_2) composer).b0(5004770);
            MainViewModel mainViewModel = this.$vm;
            // The view model is checked with i(), not the g() used for the flows object. A
            // different MainViewModel instance therefore rebuilds the callback.
            boolean changedInstance = ((J_2) composer).i(mainViewModel);
            Object rememberedCallback = ((J_2) composer).O();
            if (changedInstance || rememberedCallback == a0.k_2.a) {
                // Index 1 selects which view-model action this callback forwards to. It receives
                // the value from the rows as a one-argument function.
                rememberedCallback = new SettingsCallback(mainViewModel, 1);
                ((J_2) composer).m0(rememberedCallback);
            }
            Function1 vmCallback = (Function1) rememberedCallback;
            ((J_2) composer).q(false);
            Settings settings = this.$s;
            k3_2 clear = this.$clear;
            // Settings goes in whole rather than as a single flag, because these rows read more
            // than one lightning setting. The literal true and 4 are passed through as they are.
            SettingsScreenKt.LightningSettingsRows(settings, allowed, clear, onChange, vmCallback, true, 4, subtitle, composer, 14352384);
        } else {
            ((J_2) composer).U();
        }
        return Unit.INSTANCE;
    }
}
