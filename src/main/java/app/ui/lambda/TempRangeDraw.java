/*
 * Draws a horizontal temperature range bar: a rounded track over the whole area, a gradient bar
 * from low to high that grows out from its midpoint as the animation fraction rises, and an
 * optional ringed marker dot. Values map linearly to x as (value − minValue) / span × width, where
 * width is the high 32-bit float of f(). For example, minValue 0, maxValue 20 and width 200 map
 * low 5 to 50 and high 15 to 150. The animation callback runs once per draw and must return a
 * Number.
 */
package app.ui.lambda;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TempRangeDraw implements Function1 {
    public final double maxValue;

    public final double minValue;
    public final double low;

    public final double high;

    public final Function0 animation;

    public final long trackColor;

    public final Double marker;

    public final long markerColor;

    public TempRangeDraw(double maxValue, double minValue, double low, double high, Function0 animation, long trackColor, Double marker, long markerColor) {
        this.maxValue = maxValue;
        this.minValue = minValue;
        this.low = low;
        this.high = high;
        this.animation = animation;
        this.trackColor = trackColor;
        this.marker = marker;
        this.markerColor = markerColor;
    }

    @Override
    public final Object invoke(Object obj) {
        z0.e_2 drawScope = (z0.e_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        double range = this.maxValue - this.minValue;
        Double valueOf = Double.valueOf(range);
        // A zero or negative range falls back to a span of 1 so the division is always defined.
        // For example, min = max = 20 maps a low of 18 to x = −2 × width.
        Double positiveRange = range > 0.0d ? valueOf : null;
        double span = positiveRange != null ? positiveRange.doubleValue() : 1.0d;
        float lowX = (float) (((this.low - this.minValue) / span) * Float.intBitsToFloat((int) (drawScope.f() >> 32)));
        float highX = (float) (((this.high - this.minValue) / span) * Float.intBitsToFloat((int) (drawScope.f() >> 32)));
        // The cast throws if the callback returns anything other than a Number.
        float fraction = ((Number) this.animation.invoke()).floatValue();
        float mid = (lowX + highX) / 2.0f;
        // At fraction 1 the exact end points are used. Otherwise the bar is centred on mid with
        // width (highX − lowX) × fraction. For example, lowX 50, highX 150 and fraction 0.5 give
        // mid 100, startX 75 and endX 125.
        float startX = fraction == 1.0f ? lowX : mid - (((highX - lowX) * fraction) / 2.0f);
        float endX = fraction != 1.0f ? (((highX - lowX) * fraction) / 2.0f) + mid : highX;
        long size = drawScope.f();
        float halfHeight = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) / 2;
        // Offsets, sizes and corner radii pack x into the high 32 bits and y into the low 32 bits
        long cornerRadius = ((long) Float.floatToRawIntBits(halfHeight) << 32) | (Float.floatToRawIntBits(halfHeight) & 4294967295L);
        z0.e_2.v(drawScope, this.trackColor, 0L, size, cornerRadius, 242);
        // At 0.01 or below the gradient bar is skipped and only the track shows.
        if (fraction > 0.01f) {
            // The colour stops are four fixed constants, passed with the full width and 8 to
            // x0.L_2.b. The gradient therefore does not follow startX or endX.
            x0.t_2[] colors = new x0.t_2[4];
            colors[0] = new x0.t_2(x0.A_2.d(4283417591L));
            colors[1] = new x0.t_2(x0.A_2.d(4286695300L));
            colors[2] = new x0.t_2(x0.A_2.d(4294948685L));
            colors[3] = new x0.t_2(x0.A_2.d(4293227379L));
            List list = o4.m_2.H(colors);
            x0.F_2 gradient = x0.L_2.b(Float.intBitsToFloat((int) (drawScope.f() >> 32)), 8, list);
            long topLeft = ((long) Float.floatToRawIntBits(startX) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
            float barWidth = endX - startX;
            float height = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L));
            // The bar is never narrower than the area's height. With corners of half the height, a
            // very short range still draws as a full circle rather than a squashed shape.
            if (barWidth < height) {
                barWidth = height;
            }
            long barSize = ((long) Float.floatToRawIntBits(barWidth) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.f() & 4294967295L))) & 4294967295L);
            float barRadius = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) / 2;
            z0.e_2.D0(drawScope, gradient, topLeft, barSize, ((long) Float.floatToRawIntBits(barRadius) << 32) | (Float.floatToRawIntBits(barRadius) & 4294967295L), 0.0f, null, null, 0, 240);
        }
        Double marker = this.marker;
        if (marker != null) {
            // The marker's x uses the same mapping as low and high and is passed through a.a_2.m
            // with 0 and the width. Its y is always half the height.
            float clamp = a.a_2.m((float) (((marker.doubleValue() - this.minValue) / span) * Float.intBitsToFloat((int) (drawScope.f() >> 32))), 0.0f, Float.intBitsToFloat((int) (drawScope.f() >> 32)));
            // Two circles share the same centre and a radius of 0.9 × height: first one in
            // x0.t_2.c with no stroke style, then one in markerColor with a V(1.5) stroke style,
            // so the second outlines the first.
            z0.e_2.y(drawScope, x0.t_2.c, Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) * 0.9f, ((long) Float.floatToRawIntBits(clamp) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) / 2) & 4294967295L), null, 0, 120);
            z0.e_2.y(drawScope, this.markerColor, Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) * 0.9f, ((long) Float.floatToRawIntBits(clamp) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.f() & 4294967295L)) / 2) & 4294967295L), new z0.i_2(drawScope.V(1.5f), 0.0f, 0, 0, null, 30), 0, 104);
        }
        return Unit.INSTANCE;
    }
}
