/*
 * Adapts RainKt.drawRainDrops to a one-argument callback. It passes the captured rectangle edges,
 * snowy flag, intensity, colors and state, adds the incoming draw scope as the last argument, and
 * returns Unit.
 */
package app.ui.lambda;

import a0.d1_2;
import a0.j0_2;

import com.allalia.weather.ui.RainKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RainDrawer implements Function1 {
    public final d1_2 colors;
    public final boolean snowy;
    public final float left;
    public final float top;
    public final float intensity;
    public final float bottom;
    public final float right;
    public final j0_2 state;

    @Override
    public final Object invoke(Object object) {
        z0.e_2 drawScope = (z0.e_2) object;
        // Arguments follow the constructor's order (left, top, right, bottom, snowy, intensity,
        // colors, state), which differs from the field declaration order.
        RainKt.drawRainDrops(left, top, right, bottom, snowy, intensity, colors, state, drawScope);
        return Unit.INSTANCE;
    }

    public RainDrawer(final float left, final float top, final float right, final float bottom, final boolean snowy,
            final float intensity, final d1_2 colors, final j0_2 state) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.snowy = snowy;
        this.intensity = intensity;
        this.colors = colors;
        this.state = state;
    }
}
