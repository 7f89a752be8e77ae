/*
 * Draws a compass dial on a canvas: a ring, then a needle shaft whose tip points along the stored
 * heading, then two short head strokes fanning back from the tip. invoke casts its argument to
 * z0.e_2 and takes center as half of w0.e_2.b applied to f(). The centre point is read from the
 * high and low 32-bit floats of B(). Every point it builds is a long with the x float's bits in
 * the high half and the y float's bits in the low half. The shaft and both head strokes share
 * needleColor and the same stroke width.
 */
package app.ui.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CompassNeedleDraw implements Function1 {
    public final int heading;

    public final long ringColor;

    public final long needleColor;

    public CompassNeedleDraw(int heading, long ringColor, long needleColor) {
        this.ringColor = ringColor;
        this.heading = heading;
        this.needleColor = needleColor;
    }

    @Override
    public final Object invoke(Object obj) {
        z0.e_2 drawScope = (z0.e_2) obj;
        Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
        float center = w0.e_2.b(drawScope.f()) / 2;
        float ringRadius = center - drawScope.V(1);
        z0.i_2 strokeStyle = new z0.i_2(drawScope.V(1.5f), 0.0f, 0, 0, null, 30);
        z0.e_2.y(drawScope, this.ringColor, ringRadius, 0L, strokeStyle, 0, 108);
        // The +180 and -90 combine to heading + 90 degrees. Heading 0 gives 90°, where cos is 0
        // and sin is 1, so the tip lands tipLength along +y from the centre and the tail lands on
        // the opposite side.
        double d = (this.heading + 180.0d) - 90.0d;
        double radians = Math.toRadians(d);
        float centerX = Float.intBitsToFloat((int) (drawScope.B() >> 32));
        float tipLength = 0.75f * center;
        float tipX = (((float) Math.cos(radians)) * tipLength) + centerX;
        float centerY = Float.intBitsToFloat((int) (drawScope.B() & 4294967295L));
        float tipY = (tipLength * ((float) Math.sin(radians))) + centerY;
        // Offsets pack x into the high 32 bits and y into the low 32 bits
        long tip = ((long) Float.floatToRawIntBits(tipX) << 32) | (Float.floatToRawIntBits(tipY) & 4294967295L);
        // The tail reaches 0.55 × center the other way, so the shaft is 1.3 × center long and sits
        // off-centre toward the tip.
        float tailLength = 0.55f * center;
        float tailX = Float.intBitsToFloat((int) (drawScope.B() >> 32)) - (((float) Math.cos(radians)) * tailLength);
        float tailY = Float.intBitsToFloat((int) (drawScope.B() & 4294967295L)) - (tailLength * ((float) Math.sin(radians)));
        long tail = ((long) Float.floatToRawIntBits(tailX) << 32) | (Float.floatToRawIntBits(tailY) & 4294967295L);
        float strokeWidth = 3;
        long needleColor = this.needleColor;
        z0.e_2.m(drawScope, needleColor, tail, tip, drawScope.V(strokeWidth), 1, null, 480);
        // Each head stroke leaves the tip at 150° from the needle direction, which is 30° either
        // side of the line back toward the tail. For heading 0 (d = 90) the two angles are 240°
        // and -60°.
        double headAngle = 150;
        double leftRadians = Math.toRadians(d + headAngle);
        double rightRadians = Math.toRadians(d - headAngle);
        float headLength = center * 0.35f;
        // The tip's coordinates are read back out of the packed value so that both head strokes
        // start exactly where the shaft ends.
        int tipXBits = (int) (tip >> 32);
        float leftX = (((float) Math.cos(leftRadians)) * headLength) + Float.intBitsToFloat(tipXBits);
        int tipYBits = (int) (tip & 4294967295L);
        float leftY = (((float) Math.sin(leftRadians)) * headLength) + Float.intBitsToFloat(tipYBits);
        z0.e_2.m(drawScope, needleColor, tip, ((long) Float.floatToRawIntBits(leftX) << 32) | (Float.floatToRawIntBits(leftY) & 4294967295L), drawScope.V(strokeWidth), 1, null, 480);
        float rightX = (((float) Math.cos(rightRadians)) * headLength) + Float.intBitsToFloat(tipXBits);
        float rightY = (headLength * ((float) Math.sin(rightRadians))) + Float.intBitsToFloat(tipYBits);
        z0.e_2.m(drawScope, needleColor, tip, ((long) Float.floatToRawIntBits(rightX) << 32) | (Float.floatToRawIntBits(rightY) & 4294967295L), drawScope.V(strokeWidth), 1, null, 480);
        return Unit.INSTANCE;
    }
}
