/*
 * Reacts to each layout result it is given. While the result's d() is true and scaling is not
 * fixed, it lowers a shared scale value; otherwise it sets the shared ready state to TRUE.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateHandler implements Function1 {
    public final boolean fixed;
    public final float minScale;
    public final a0.d0_2 scale;
    public final a0.d0_2 ready;

    public ScrollStateHandler(boolean fixed, float minScale, a0.d0_2 scale, a0.d0_2 ready) {
        this.fixed = fixed;
        this.minScale = minScale;
        this.scale = scale;
        this.ready = ready;
    }

    @Override
    public final Object invoke(Object obj) {
        c1.M_2 layoutResult = (c1.M_2) obj;
        a0.d0_2 scale = this.scale;
        Intrinsics.checkNotNullParameter(layoutResult, "r");
        // shrink in 0.05 steps down to the minimum while the layout reports d(), else mark as done
        if (!layoutResult.d() || this.fixed) {
            this.ready.setValue(Boolean.TRUE);
        } else {
            // With scale 1.0 and minScale 0.9, calls step it to 0.95 and then 0.9. Once at the
            // minimum, further calls leave it there and do not set ready. scale must hold a
            // non-null Number.
            scale.setValue(Float.valueOf(Math.max(this.minScale, ((Number) scale.getValue()).floatValue() - 0.05f)));
        }
        return Unit.INSTANCE;
    }
}
