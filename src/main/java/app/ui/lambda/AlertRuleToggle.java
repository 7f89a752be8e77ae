/*
 * Adapts a one-argument callback that receives an AlertRule. It first writes a shared state value,
 * then passes a boolean and an AlertRuleSettingsUpdater built from the rule to the stored
 * two-argument callback. The variant fixed at construction chooses both the value written to state
 * and the boolean passed on.
 */
package app.ui.lambda;

import com.allalia.weather.data.AlertRule;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AlertRuleToggle implements Function1 {
    public final int variant;
    public final Function2 onToggle;
    public final a0.d0_2 state;

    public AlertRuleToggle(Function2 onToggle, a0.d0_2 state, int variant) {
        this.variant = variant;
        this.onToggle = onToggle;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        AlertRule alertRule = (AlertRule) obj;
        switch (this.variant) {
            case 0:
                // A null rule fails here, before state changes or the callback runs; state is
                // always written before the callback, so the callback already sees the new value.
                Intrinsics.checkNotNullParameter(alertRule, "r");
                this.state.setValue(Boolean.FALSE);
                Function2 callback = this.onToggle;
                Boolean bool = Boolean.TRUE;
                callback.invoke(bool, new AlertRuleSettingsUpdater(alertRule, 0));
                break;
            default:
                Intrinsics.checkNotNullParameter(alertRule, "r");
                this.state.setValue((Object) null);
                Function2 callback2 = this.onToggle;
                // Unlike variant 0, which always passes TRUE, this passes the rule's own on value
                // and builds updater variant 1.
                Boolean on = alertRule.getOn();
                callback2.invoke(on, new AlertRuleSettingsUpdater(alertRule, 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
