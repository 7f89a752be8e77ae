/*
 * Opens one of two system settings screens, picked by an int, with the captured Context. Before
 * that, it passes the captured k0_2 and 0 to SettingsFlowsKt._access$OnTimePrompts$lambda$58.
 */
package app.ui.lambda;

import android.content.Context;

import com.allalia.weather.ui.SettingsFlowsKt;

import a0.k0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Clears the time prompt state, then opens the battery exemption or exact alarm settings.
public final class SettingsPromptAction implements Function0 {
    public final int first;
    public final Context callback;
    public final k0_2 state;

    public SettingsPromptAction(Context context, k0_2 counter, int i) {
        this.first = i;
        this.callback = context;
        this.state = counter;
    }

    @Override // Function0
    public Object invoke() {
        // 0 opens the battery exemption screen and every other value opens the exact alarms
        // screen. The state call runs first, so it has already happened if opening the screen
        // throws.
        switch (this.first) {
            case 0:
                SettingsFlowsKt._access$OnTimePrompts$lambda$58(this.state, 0);
                SettingsFlowsKt.openBatteryExemption(this.callback);
                return Unit.INSTANCE;
            default:
                SettingsFlowsKt._access$OnTimePrompts$lambda$58(this.state, 0);
                SettingsFlowsKt.openExactAlarms(this.callback);
                return Unit.INSTANCE;
        }
    }
}
