/*
 * Redraws the sun arc. invoke casts its first argument to a0.l_2 and calls ComponentsKt.SunArc
 * with the stored size and modifier; the second argument is ignored.
 */
package app.ui.lambda;

import com.allalia.weather.ui.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SunArcLambda implements Function2 {
    public final float sizeDp;
    public final q0.q_2 modifier;

    public SunArcLambda(float sizeDp, q0.q_2 modifier, int changed) {
        this.sizeDp = sizeDp;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        // The flags are always a0.r_2.F(49). The constructor's changed argument is never stored,
        // so it has no effect on them.
        int changedFlags = a0.r_2.F(49);
        float sizeDp = this.sizeDp;
        q0.q_2 modifier = this.modifier;
        ComponentsKt.SunArc(sizeDp, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
