/*
 * Redraws a wind arrow. invoke casts its first argument to a0.l_2 and calls
 * ComponentsKt.WindArrow_rAjV9yQ with the stored direction and size; the second argument is
 * ignored.
 */
package app.ui.lambda;

import com.allalia.weather.ui.ComponentsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WindArrowLambda implements Function2 {
    public final float size;
    public final int direction;

    public WindArrowLambda(float size, int direction, int changed) {
        this.direction = direction;
        this.size = size;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        // The flags are always a0.r_2.F(49). The constructor's changed value is dropped, so it
        // never reaches WindArrow.
        int changedFlags = a0.r_2.F(49);
        int direction = this.direction;
        float size = this.size;
        ComponentsKt.WindArrow_rAjV9yQ(direction, size, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
