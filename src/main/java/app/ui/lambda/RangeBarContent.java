/*
 * Replays a RangeBar call with captured bounds, current value, modifier and click action when
 * invoked with a composer.
 */
package app.ui.lambda;

import com.allalia.weather.ui.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RangeBarContent implements Function2 {
    /**
     * The four doubles go out in the order low, high, rangeMin, rangeMax; since they share one
     * type, a swap compiles unnoticed.
     */
    public final double low;
    public final double high;
    public final double rangeMin;
    public final double rangeMax;
    /**
     * current is a boxed Double, so unlike the four primitives it can be null when stored.
     */
    public final Double current;
    public final q0.q_2 modifier;
    public final Function0 onClick;
    public final int changed;

    public RangeBarContent(double low, double high, double rangeMin, double rangeMax, Double current, q0.q_2 modifier, Function0 onClick, int changed) {
        this.low = low;
        this.high = high;
        this.rangeMin = rangeMin;
        this.rangeMax = rangeMax;
        this.current = current;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of changed is set first, so 10 becomes 11.
        ComponentsKt.RangeBar(this.low, this.high, this.rangeMin, this.rangeMax, this.current, this.modifier, this.onClick, composer, a0.r_2.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
