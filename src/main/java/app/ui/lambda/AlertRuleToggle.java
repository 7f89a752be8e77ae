package app.ui.lambda;

import com.allalia.weather.data.AlertRule;
import kotlin.Unit;

public final class AlertRuleToggle implements B4.c_2 {
    public final int variant;
    public final B4.e_2 onToggle;
    public final a0.d0_2 state;

    public AlertRuleToggle(B4.e_2 onToggle, a0.d0_2 state, int variant) {
        this.variant = variant;
        this.onToggle = onToggle;
        this.state = state;
    }

    /**
     * Variant 0 clears the state to false and always reports TRUE. Other variants clear it to null
     * and report the rule's own getOn value. The updater receives 0 or 1 to match.
     */
    @Override
    public final Object invoke(Object obj) {
        AlertRule alertRule = (AlertRule) obj;
        switch (this.variant) {
            case 0:
                C4.m_2.f("r", alertRule);
                this.state.setValue(Boolean.FALSE);
                B4.e_2 callback = this.onToggle;
                Boolean bool = Boolean.TRUE;
                callback.invoke(bool, new AlertRuleSettingsUpdater(alertRule, 0));
                break;
            default:
                C4.m_2.f("r", alertRule);
                this.state.setValue((Object) null);
                B4.e_2 callback2 = this.onToggle;
                Boolean on = alertRule.getOn();
                callback2.invoke(on, new AlertRuleSettingsUpdater(alertRule, 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
