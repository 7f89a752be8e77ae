/*
 * Button content whose click action is SettingsActions with ASK_BACKGROUND, the background
 * launcher and the explainBackground state, passed to E_2.s with its fixed content lambda.
 */
package com.allalia.weather.ui;

import U.E_2;

import a0.J_2;
import a0.d0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;



final class SettingsFlowsKt$rememberSettingsFlows$5 implements Function2 {
    final d.j_2 $backgroundLauncher;
    final d0_2 $explainBackground;

    public SettingsFlowsKt$rememberSettingsFlows$5(d.j_2 backgroundLauncher, d0_2 explainBackground) {
        this.$backgroundLauncher = backgroundLauncher;
        this.$explainBackground = explainBackground;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((a0.l_2) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(a0.l_2 composer, int changed) {
        if ((changed & 3) != 2 || !((J_2) composer).D()) {
            J_2 composerImpl = (J_2) composer;
            composerImpl.b0(-1633490746);
            Object key = this.$backgroundLauncher;
            boolean keyChanged = composerImpl.i(key);
            Object onClick = composerImpl.O();
            // Only the launcher is a key: a new launcher rebuilds the action, while
            // explainBackground is read just once, when the action is built.
            if (keyChanged || onClick == a0.k_2.a) {
                onClick = new SettingsActions(SettingsActions.ASK_BACKGROUND, this.$backgroundLauncher, this.$explainBackground);
                composerImpl.m0(onClick);
            }
            composerImpl.q(false);
            E_2.s((Function0) onClick, null, false, null, null, null, ComposableSingletons$SettingsFlowsKt.getLambda$1058808262$app_release(), composer, 805306368, 510);
            return;
        }
        ((J_2) composer).U();
    }
}
