/*
 * Wraps one call to RainKt.RainWaterChart as a two-argument callback. It forwards the captured
 * RainOutlook, two ints, the Function1 handler, the q_2 and a third int in constructor order,
 * followed by the l_2 argument.
 */
package app.ui.lambda;

import com.allalia.weather.data.RainOutlook;
import com.allalia.weather.ui.RainKt;

import a0.l_2;
import q0.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart lambda that recomposes RainKt.RainWaterChart with its captured arguments. */
public final class RainWaterChartContent implements Function2 {
    public final int key;
    public final q_2 callback;
    public final int changed;
    public final int key2;
    public final RainOutlook modifier;
    public final Function1 handler;

    public RainWaterChartContent(RainOutlook rainOutlook, int i, int i2, Function1 handler, q_2 modifier, int i3, int i4) {
        this.modifier = rainOutlook;
        this.key = i;
        this.key2 = i2;
        this.handler = handler;
        this.callback = modifier;
        this.changed = i3;
    }

    @Override // Function2
    public Object invoke(Object obj, Object composer2) {
        l_2 composer3 = (l_2) obj;
        ((Integer) composer2).getClass();
        // fixed changed flags for this restart
        int updatedFlags = a0.r_2.F(224689);
        RainOutlook rainOutlook = this.modifier;
        int i = this.key;
        int i2 = this.key2;
        q_2 modifier = this.callback;
        int i3 = this.changed;
        // The field named changed carries the int passed after the q_2 in the constructor.
        RainKt.RainWaterChart(rainOutlook, i, i2, this.handler, modifier, i3, composer3, updatedFlags);
        return Unit.INSTANCE;
    }
}
