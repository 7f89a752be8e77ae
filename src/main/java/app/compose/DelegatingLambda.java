/*
 * Function object that stores every argument of one Sliders.thumb call and, when invoked with a
 * composer, calls Sliders.thumb again with them; flags must be an Integer, but its value is not
 * used.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelegatingLambda implements Function2 {
    public final t.l_2 state;
    public final q0.n_2 modifier;
    public final SliderColors shape;
    public final boolean enabled;
    public final long color;
    public final int changed;

    public DelegatingLambda(t.l_2 state, q0.n_2 modifier, SliderColors shape, boolean enabled, long color, int changed) {
        this.state = state;
        this.modifier = modifier;
        this.shape = shape;
        this.enabled = enabled;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) flags).getClass();
        // Bit 0 of the stored changed value is forced on before a0.r_2.F, so a stored 6 goes in as
        // 7 and a stored 7 stays 7.
        int updatedChanged = a0.r_2.F(this.changed | 1);
        boolean enabled = this.enabled;
        long color = this.color;
        Sliders.thumb(this.state, this.modifier, this.shape, enabled, color, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
