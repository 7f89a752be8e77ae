/*
 * Turns one UI value into a settings write chosen by kind. Kinds 0 to 3, and any kind outside 0 to
 * 4, unbox a Boolean and pass it to flows.getSetNotif() with a SettingsUpdater built from a code
 * and that Boolean. Kind 4 instead maps a Number to a Boolean for getSetPrecise().
 */
package app.ui.lambda;


import app.compose.SettingsUpdater;

import com.allalia.weather.ui.SettingsFlows;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SettingsFlowSetterLambda implements Function1 {
    public final int kind;
    public final SettingsFlows flows;

    public SettingsFlowSetterLambda(SettingsFlows flows, int kind) {
        this.kind = kind;
        this.flows = flows;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                boolean value = ((Boolean) o).booleanValue();
                // Kinds 0 to 3 use codes 2 to 5, and the default branch uses code 7, so kind 9
                // also writes with code 7.
                this.flows.getSetNotif().invoke(value, new SettingsUpdater(2, value));
                return Unit.INSTANCE;
            case 1:
                value = ((Boolean) o).booleanValue();
                this.flows.getSetNotif().invoke(value, new SettingsUpdater(3, value));
                return Unit.INSTANCE;
            case 2:
                value = ((Boolean) o).booleanValue();
                this.flows.getSetNotif().invoke(value, new SettingsUpdater(4, value));
                return Unit.INSTANCE;
            case 3:
                value = ((Boolean) o).booleanValue();
                this.flows.getSetNotif().invoke(value, new SettingsUpdater(5, value));
                return Unit.INSTANCE;
            case 4:
                // Example: 0 gives true, and any other number, such as 1, gives false; a Boolean
                // argument here throws ClassCastException.
                this.flows.getSetPrecise().invoke(((Number) o).intValue() == 0);
                return Unit.INSTANCE;
            default:
                value = ((Boolean) o).booleanValue();
                this.flows.getSetNotif().invoke(value, new SettingsUpdater(7, value));
                return Unit.INSTANCE;
        }
    }
}
