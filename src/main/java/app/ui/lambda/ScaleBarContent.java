/*
 * Replays a ScaleBar call with a captured value and step list when invoked with a composer.
 */
package app.ui.lambda;

import com.allalia.weather.ui.ComponentsKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaleBarContent implements Function2 {
    public final float value;
    public final List steps;
    public final int changed;

    /**
     * The constructor takes changed before steps, while the call passes steps second and changed
     * last.
     */
    public ScaleBarContent(float value, int changed, List steps) {
        this.value = value;
        this.steps = steps;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        ((Integer) obj2).getClass();
        ComponentsKt.ScaleBar(this.value, this.steps, composer, a0.r_2.F(this.changed | 1));
        return Unit.INSTANCE;
    }
}
