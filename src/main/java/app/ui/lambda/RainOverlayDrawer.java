/*
 * Re-invokes RainKt.PrecipOverlay with the composer cast from the first argument, passing the
 * captured intensity, snowy flag and rectangle edges. The call is identical for every variant
 * value, and the changed argument always comes from a0.r_2.F(7).
 */
package app.ui.lambda;

import com.allalia.weather.ui.RainKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RainOverlayDrawer implements Function2 {
    // Recomposition lambda for PrecipOverlay
    public final boolean snowy;
    public final double intensity;
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final int variant;

    @Override
    public final Object invoke(final Object object, final Object obj2) {
        int changed;
        if (variant != 0) {
            changed = a0.r_2.F(7);
            // The composer goes after the four edges and before changed.
            RainKt.PrecipOverlay(intensity, snowy, left, top, right, bottom, (a0.l_2) object, changed);
            return Unit.INSTANCE;
        }
        changed = a0.r_2.F(7);
        RainKt.PrecipOverlay(intensity, snowy, left, top, right, bottom, (a0.l_2) object, changed);
        return Unit.INSTANCE;
    }

    public RainOverlayDrawer(final double intensity, final boolean snowy, final float left, final float top,
            final float right, final float bottom, final int flags, final int variant) {
        this.variant = variant;
        this.intensity = intensity;
        this.snowy = snowy;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
