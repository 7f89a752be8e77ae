/*
 * Runs one of three no-argument actions picked by an int. Two of them close a prompt by writing
 * false into the shared d0_2 state and then start a system settings activity for this app's
 * package. The third treats the same state as a tap counter: it cycles RainDemo and shows a toast
 * on every seventh tap. The state therefore holds a Boolean or an Integer, depending on which
 * action the caller wires to it.
 */
package app.ui.lambda;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.allalia.weather.ui.RainDemo;

import a0.d0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Opens the notification or app details settings, or counts taps and cycles the demo
// rain mode after seven of them, showing the resulting label.
public final class NotificationSettingsAction implements Function0 {
    public final int action;
    public final Context callback;
    public final d0_2 state;

    /**
     * The two-argument form selects the tap-counter branch.
     */
    public NotificationSettingsAction(d0_2 state, Context context) {
        this.action = 2;
        this.callback = context;
        this.state = state;
    }

    public NotificationSettingsAction(d0_2 state, Context context, int i) {
        this.action = i;
        this.state = state;
        this.callback = context;
    }

    @Override // Function0
    public Object invoke() {
        // Only 0 and 1 are special. Every other value runs the counter branch, which needs the
        // state to already hold a Number or the cast fails.
        switch (this.action) {
            case 0: {
                Object result;
                kotlin.Unit unit = Unit.INSTANCE;
                // The state is written before any activity starts, so it is already false if a
                // start call throws.
                this.state.setValue(Boolean.FALSE);
                Context context = this.callback;
                Intent data = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                try {
                    context.startActivity(data.addFlags(268435456));
                    result = unit;
                } catch (Throwable th) {
                    // A Throwable from the first start is kept as a value instead of propagating.
                    // The app details screen is then started only when n4.m_2.a(result) is
                    // non-null.
                    result = n4.n_2.d(th);
                }
                // fall back to the app details screen
                if (n4.m_2.a(result) != null) {
                    context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context.getPackageName(), null)).addFlags(268435456));
                }
                return unit;
            }
            case 1: {
                this.state.setValue(Boolean.FALSE);
                Context context2 = this.callback;
                context2.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", context2.getPackageName(), null)).addFlags(268435456));
                return Unit.INSTANCE;
            }
            default: {
                d0_2 displayed = this.state;
                // Increments the stored count. After six taps it reads 6; the seventh makes it 7,
                // so the count resets to 0 and the demo mode advances.
                displayed.setValue(Integer.valueOf(((Number) displayed.getValue()).intValue() + 1));
                if (((Number) displayed.getValue()).intValue() >= 7) {
                    displayed.setValue(0);
                    // A RainDemo.cycle result of 1 selects the rain text and 2 the snow text. Any
                    // other result is reported as off.
                    String label = switch (RainDemo.cycle()) {
                        case 1 -> "Demo rain (sample) on: see the Now tab";
                        case 2 -> "Demo snow (sample) on";
                        default -> "Demo rain off";
                    };
                    Toast.makeText(this.callback, label, 0).show();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
