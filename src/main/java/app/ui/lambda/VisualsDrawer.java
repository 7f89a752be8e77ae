/*
 * Draws one layer of the weather visuals into a draw scope. Variant 0 calls
 * Visuals.drawWeatherBehind and any other value calls Visuals.drawWeatherFront, both with the same
 * captured kind, night flag, colour value and gradient. Two instances that differ only in variant
 * can therefore paint both layers from identical inputs.
 */
package app.ui.lambda;

import com.allalia.weather.data.Wmo;
import com.allalia.weather.ui.Visuals;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisualsDrawer implements Function1 {
    public final int variant;
    public final Wmo.Kind wmoKind;
    public final boolean isNight;
    public final long colorArg;
    public final m.F_2 gradient;

    @Override
    public final Object invoke(final Object object) {
        z0.e_2 drawScope;
        if (variant != 0) {
            drawScope = (z0.e_2) object;
            Visuals.drawWeatherFront(wmoKind, isNight, colorArg, gradient, drawScope);
            return Unit.INSTANCE;
        }
        drawScope = (z0.e_2) object;
        Visuals.drawWeatherBehind(wmoKind, isNight, colorArg, gradient, drawScope);
        return Unit.INSTANCE;
    }

    /**
     * variant is the last constructor parameter, after the drawing inputs.
     */
    public VisualsDrawer(final Wmo.Kind kind, final boolean isNight, final long colorArg,
            final m.F_2 gradient, final int variant) {
        this.variant = variant;
        this.wmoKind = kind;
        this.isNight = isNight;
        this.colorArg = colorArg;
        this.gradient = gradient;
    }
}
