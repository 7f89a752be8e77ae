/*
 * Embeds `MyAlertsPage` inside a list item. It passes the captured `Settings` and the setter
 * returned by `flows.getSetNotif()`, and adds no layout of its own.
 */
package com.allalia.weather.ui;

import a0.J_2;

import com.allalia.weather.data.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;


final class SettingsScreenKt$SettingsScreen$6$3$1$21 implements Function3 {

    final Settings settings;
    final SettingsFlows flows;

    public SettingsScreenKt$SettingsScreen$6$3$1$21(Settings settings, SettingsFlows settingsFlows) {
        this.settings = settings;
        this.flows = settingsFlows;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        x.b_2 itemScope = (x.b_2) obj;
        a0.l_2 composer = (a0.l_2) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(itemScope, "$this$riseItem");
        J_2 skipComposer;
        // Under mask 17 a value of 16 may skip via `D()`; for example, 0 always calls the page.
        if ((iIntValue & 17) == 16 && (skipComposer = (J_2) composer).D()) {
            skipComposer.U();
        } else {
            // The setter is fetched again on every call that is not skipped, so a setter replaced
            // inside `flows` is used on the next call.
            Function2 setNotif = this.flows.getSetNotif();
            MyAlertsPageKt.MyAlertsPage(this.settings, setNotif, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
