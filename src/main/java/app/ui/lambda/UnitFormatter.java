/*
 * Formats a Double through one of three Fmt functions with the captured Settings, chosen by an int
 * fixed at construction.
 */
package app.ui.lambda;

import com.allalia.weather.data.Settings;
import com.allalia.weather.ui.Fmt;
import kotlin.jvm.functions.Function1;


// Formats a value with the units chosen in the settings.
public final class UnitFormatter implements Function1 {
    public final int first;
    public final Settings callback;

    public UnitFormatter(Settings settings, int i) {
        this.first = i;
        this.callback = settings;
    }

    @Override // Function1
    public Object invoke(Object obj) {
        Settings settings = this.callback;
        int first = this.first;
        // The cast and the later unboxing make a non-Double argument or a null throw before any
        // formatting.
        Double value = (Double) obj;
        // 0 uses Fmt.wind and 2 uses Fmt.pressure. 1, 3 and every other value use Fmt.precip, so
        // new UnitFormatter(s, 7).invoke(1.5) returns Fmt.precip(1.5, s).
        switch (first) {
            case 0: {
                double doubleValue = value;
                int version = Fmt.version;
                return Fmt.wind(doubleValue, settings);
            }
            case 1: {
                double doubleValue = value;
                int version = Fmt.version;
                return Fmt.precip(doubleValue, settings);
            }
            case 2: {
                double doubleValue = value;
                int version = Fmt.version;
                return Fmt.pressure(doubleValue, settings);
            }
            case 3: {
                double doubleValue = value;
                int version = Fmt.version;
                return Fmt.precip(doubleValue, settings);
            }
            default: {
                double doubleValue = value;
                int version = Fmt.version;
                return Fmt.precip(doubleValue, settings);
            }
        }
    }
}
