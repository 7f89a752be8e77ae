/*
 * Draws a half-circle gauge: a dashed track arc, a straight baseline across the full width, and,
 * when progress lies in 0..1, a progress arc plus a two-circle knob at the progress point. Width
 * and height come from the high and low 32-bit floats of f(). Every point and size is packed the
 * same way before it is handed to the z0.e_2 draw calls. Both arcs and the knob are centred on the
 * baseline point (halfWidth, baselineY).
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HalfGaugeDraw implements Function1 {
    public final long trackColor;

    public final long arcColor;
    public final float progress;

    public final long tickColor;

    public HalfGaugeDraw(long trackColor, long arcColor, float progress, long tickColor) {
        this.trackColor = trackColor;
        this.arcColor = arcColor;
        this.progress = progress;
        this.tickColor = tickColor;
    }

    @Override
    public final Object invoke(Object obj) {
        z0.e_2 drawScope = (z0.e_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float width = Float.intBitsToFloat((int) (drawScope.f() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L));
        float halfWidth = width / 2;
        // The radius is limited by both the half-width and the height, each reduced by a V amount,
        // so the arc fits both ways. For example, width 200 and height 80 compare 100 with 80
        // before the reductions, so the height limits the radius.
        float radius = Math.min(halfWidth - drawScope.V(8), height - drawScope.V(6));
        float baselineY = height - drawScope.V(2);
        // Offsets and sizes pack x into the high 32 bits and y into the low 32 bits
        long center = ((long) Float.floatToRawIntBits(halfWidth) << 32) | (Float.floatToRawIntBits(baselineY) & 4294967295L);
        int centerXBits = (int) (center >> 32);
        int centerYBits = (int) (center & 4294967295L);
        // topLeft and arcSize describe the square that bounds the full circle of this radius; the
        // arc calls take the bounding square, not the centre.
        long topLeft = ((long) Float.floatToRawIntBits(Float.intBitsToFloat(centerXBits) - radius) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat(centerYBits) - radius) & 4294967295L);
        float diameter = radius * 2;
        long arcSize = ((long) Float.floatToRawIntBits(diameter) << 32) | (Float.floatToRawIntBits(diameter) & 4294967295L);
        z0.i_2 strokeStyle = new z0.i_2(drawScope.V(2), 0.0f, 0, 0, x0.L_2.a(new float[]{8.0f, 8.0f}), 14);
        // The track starts at 180° and sweeps 180°. It is dashed by the {8, 8} interval array
        // passed into its stroke style.
        z0.e_2.j0(drawScope, this.trackColor, 180.0f, 180.0f, topLeft, arcSize, 0.0f, strokeStyle, 832);
        long lineStart = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat(centerYBits)) & 4294967295L);
        long lineEnd = ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat(centerYBits)) & 4294967295L);
        float lineWidth = drawScope.V(1);
        z0.e_2.m(drawScope, this.arcColor, lineStart, lineEnd, lineWidth, 0, null, 496);
        float progress = this.progress;
        // Out-of-range progress draws only the track and the baseline. That includes NaN, because
        // both comparisons are false for it.
        if (0.0f <= progress && progress <= 1.0f) {
            long tickColor = this.tickColor;
            long fadedColor = x0.t_2.b(0.8f, tickColor);
            float arcLeft = Float.intBitsToFloat(centerXBits) - radius;
            float arcTop = Float.intBitsToFloat(centerYBits) - radius;
            // The sweep is 180 × progress from the same 180° start, so progress 0.5 fills a 90°
            // arc.
            z0.e_2.j0(drawScope, fadedColor, 180.0f, 180.0f * progress, ((long) Float.floatToRawIntBits(arcLeft) << 32) | (Float.floatToRawIntBits(arcTop) & 4294967295L), ((long) Float.floatToRawIntBits(diameter) << 32) | (Float.floatToRawIntBits(diameter) & 4294967295L), 0.0f, new z0.i_2(drawScope.V(3), 0.0f, 1, 0, null, 26), 832);
            // The angle in radians is π + progress·π, which matches the arc's 180° start. Progress
            // 0 puts the knob at (centre x − radius, centre y), 0.5 at (centre x, centre y −
            // radius), and 1 at (centre x + radius, centre y).
            double angle = progress * 3.141592653589793 + 3.141592653589793;
            float knobX = (((float) Math.cos(angle)) * radius) + Float.intBitsToFloat(centerXBits);
            float knobY = (radius * ((float) Math.sin(angle))) + Float.intBitsToFloat(centerYBits);
            long knob = ((long) Float.floatToRawIntBits(knobX) << 32) | (Float.floatToRawIntBits(knobY) & 4294967295L);
            // The larger V(10) circle, in the 0.3 variant of tickColor, is drawn first so that the
            // V(6) circle in full tickColor sits on top of it.
            z0.e_2.y(drawScope, x0.t_2.b(0.3f, tickColor), drawScope.V(10), knob, null, 0, 120);
            z0.e_2.y(drawScope, tickColor, drawScope.V(6), knob, null, 0, 120);
        }
        return Unit.INSTANCE;
    }
}
