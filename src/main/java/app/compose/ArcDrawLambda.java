/*
 * Draws one frame of a progress-driven stroke. invoke reads the current progress from the stored
 * Function0 and picks an entry of stops plus a fraction within it. It then rotates by the progress
 * and draws a stroke built from brush, strokeWidth and dashes in color. The value from
 * graphicsLayer.d() is handed to c.j_2.v in a finally block, so that call runs even when the
 * drawing throws.
 */
package app.compose;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ArcDrawLambda implements Function1 {
    public final Function0 progress;
    public final List stops;
    public final x0.i_2 brush;
    public final float strokeWidth;
    public final float[] dashes;
    public final long color;

    public ArcDrawLambda(Function0 progress, List stops, x0.i_2 brush, float strokeWidth, float[] dashes, long color) {
        this.progress = progress;
        this.stops = stops;
        this.brush = brush;
        this.strokeWidth = strokeWidth;
        this.dashes = dashes;
        this.color = color;
    }

    /**
     * obj must be an R0.K_2. Its f field supplies both the size passed with the rotation and the
     * parameters for the stroke, and f.g is the layer the surrounding calls work on.
     */
    @Override
    public final Object invoke(Object obj) {
        x0.i_2 brush = this.brush;
        float strokeWidth = this.strokeWidth;
        float[] dashes = this.dashes;
        long color = this.color;
        R0.K_2 drawContext = (R0.K_2) obj;
        float progressValue = ((Number) this.progress.invoke()).floatValue();
        List stops = this.stops;
        // Pick the stop for the current progress and the fraction within it.
        int index = (int) (stops.size() * progressValue);
        // Worked example: with 4 stops and progress 0.6 the index is (int) 2.4 = 2 and the
        // fraction is 2.4 % 1 = 0.4. stops must not be empty: with zero entries lastIndex is -1,
        // index is clamped to -1 and stops.get throws IndexOutOfBoundsException.
        int lastIndex = stops.size() - 1;
        // Progress 1.0 with 4 stops gives index 4, one past the end, so it is clamped to 3.
        if (index > lastIndex) {
            index = lastIndex;
        }
        float fraction = 1.0f;
        // At progress exactly 1 the product is a whole number and the modulo would give 0, so
        // fraction stays 1 and the last stop is shown complete rather than empty.
        if (progressValue != 1.0f || index != stops.size() - 1) {
            fraction = stops.size() * progressValue % 1.0f;
        }
        // Rotation goes from 0 at progress 0 to -180 at progress 1.
        float rotation = -progressValue * 180;
        long size = drawContext.f.B();
        z0.c_2 drawParams = drawContext.f;
        z0.b_2 graphicsLayer = drawParams.g;
        long layerSave = graphicsLayer.d();
        graphicsLayer.a().d();
        try {
            ((s.o_2) graphicsLayer.a).d(rotation, size);
            // The chosen stop and fraction are applied to brush before the stroke is built from
            // it, so this call must stay ahead of the draw.
            V.b0_2.q((i2.k_2) stops.get(index), fraction, brush);
            z0.e_2.E0(drawContext, E_2.C(brush, drawParams.f(), strokeWidth, dashes), color, 0.0f, z0.h_2.a, 52);
        } finally {
            c.j_2.v(graphicsLayer, layerSave);
        }
        return Unit.INSTANCE;
    }
}
