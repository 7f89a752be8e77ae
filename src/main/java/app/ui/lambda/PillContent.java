/*
 * Replays a Pill call with captured text, two colours and a modifier when invoked with a composer.
 */
package app.ui.lambda;

import com.allalia.weather.ui.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PillContent implements Function2 {
    public final String text;
    /**
     * backgroundColor and contentColor are both longs passed by position, so swapping them
     * compiles unnoticed.
     */
    public final long backgroundColor;
    public final long contentColor;
    /**
     * modifier is declared as q0.n_2 here, not the q0.q_2 the other wrappers hold.
     */
    public final q0.n_2 modifier;
    public final int changed;

    public PillContent(String text, long backgroundColor, long contentColor, q0.n_2 modifier, int changed) {
        this.text = text;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        // changed | 1 sets bit 0, so 8 becomes 9.
        ComponentsKt.Pill_eopBjH0(this.text, this.backgroundColor, this.contentColor, this.modifier, composer, a0.r_2.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
