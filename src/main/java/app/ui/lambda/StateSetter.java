/*
 * Writes one shared state value when invoked, with the variant fixed at construction choosing what
 * is written. Most variants write a constant: null, FALSE, TRUE, a Metric entry or a String.
 * Variant 7 alone reads the current value and stores its negation. Any variant not listed,
 * negative or above 28, falls to the default and writes FALSE.
 */
package app.ui.lambda;

import com.allalia.weather.ui.Metric;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements Function0 {
    public final int variant;
    public final a0.d0_2 state;

    public StateSetter(a0.d0_2 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit;
        a0.d0_2 state = this.state;
        switch (this.variant) {
            // Variants 0 to 2 all write null.
            case 0:
                state.setValue((Object) null);
                break;
            case 1:
                state.setValue((Object) null);
                break;
            case 2:
                state.setValue((Object) null);
                break;
            // Variants 3 to 6 write FALSE, the same as 23 to 28 and the default.
            case 3:
                state.setValue(Boolean.FALSE);
                break;
            case 4:
                state.setValue(Boolean.FALSE);
                break;
            case 5:
                state.setValue(Boolean.FALSE);
                break;
            case 6:
                state.setValue(Boolean.FALSE);
                break;
            case 7:
                // flips the stored flag
                a0.d0_2 toggled = this.state;
                // The current value must be a non-null Boolean; null fails on unboxing and any
                // other type with a ClassCastException.
                toggled.setValue(Boolean.valueOf(!((Boolean) toggled.getValue()).booleanValue()));
                break;
            // Variants 8 and 13 to 21 each select a Metric, and 17 and 21 both write FEELS.
            case 8:
                state.setValue(Metric.SUN);
                break;
            // Variants 9 to 12 all write TRUE.
            case 9:
                state.setValue(Boolean.TRUE);
                break;
            case 10:
                state.setValue(Boolean.TRUE);
                break;
            case 11:
                state.setValue(Boolean.TRUE);
                break;
            case 12:
                state.setValue(Boolean.TRUE);
                break;
            case 13:
                state.setValue(Metric.WIND);
                break;
            case 14:
                state.setValue(Metric.HUMIDITY);
                break;
            case 15:
                state.setValue(Metric.UV);
                break;
            case 16:
                state.setValue(Metric.AIR);
                break;
            case 17:
                state.setValue(Metric.FEELS);
                break;
            case 18:
                state.setValue(Metric.PRESSURE);
                break;
            case 19:
                state.setValue(Metric.VISIBILITY);
                break;
            case 20:
                state.setValue(Metric.PRECIP);
                break;
            case 21:
                state.setValue(Metric.FEELS);
                break;
            case 22:
                // This stores a String, so the state passed for this variant holds text rather
                // than a Boolean or Metric. The one class serves states of several value types.
                state.setValue("");
                break;
            case 23:
                state.setValue(Boolean.FALSE);
                break;
            case 24:
                state.setValue(Boolean.FALSE);
                break;
            case 25:
                state.setValue(Boolean.FALSE);
                break;
            case 26:
                state.setValue(Boolean.FALSE);
                break;
            case 27:
                state.setValue(Boolean.FALSE);
                break;
            case 28:
                state.setValue(Boolean.FALSE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        unit = Unit.INSTANCE;
        return unit;
    }
}
