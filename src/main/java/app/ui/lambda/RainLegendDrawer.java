/*
 * Re-invokes a rain outlook chart composable with the composer taken from the first argument.
 * Variant 0 selects HourlyPrecipChartDefault and any other value selects HourlyPrecipChartPlain;
 * both receive the captured flags and outlook.
 */
package app.ui.lambda;

import com.allalia.weather.data.RainOutlook;
import com.allalia.weather.ui.RainKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RainLegendDrawer implements Function2 {
    // Recomposition lambda for the rain outlook composables
    public final int variant;
    public final RainOutlook outlook;
    public final int flags;

    @Override
    public final Object invoke(final Object object, final Object obj2) {
        final a0.l_2 composer = (a0.l_2) object;
        // Negative variants also fall to the default branch.
        switch (variant) {
            case 0:
                RainKt.HourlyPrecipChartDefault(flags, composer, outlook);
                break;
            default:
                RainKt.HourlyPrecipChartPlain(flags, composer, outlook);
                break;
        }
        return Unit.INSTANCE;
    }

    public RainLegendDrawer(final RainOutlook outlook, final int flags, final int variant) {
        this.variant = variant;
        this.outlook = outlook;
        this.flags = flags;
    }
}
