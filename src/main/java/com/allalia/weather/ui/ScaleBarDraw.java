package com.allalia.weather.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the marker of ComponentsKt.ScaleBar: a white dot with a dark rim, centred on the bar at
 * fraction of its width (fraction kept within 0 to 1).
 */
public final class ScaleBarDraw implements Function1 {
    public final float fraction;

    public ScaleBarDraw(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final Object invoke(Object obj) {
        z0.e_2 drawScope = (z0.e_2) obj;
        float width = Float.intBitsToFloat((int) (drawScope.f() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.f() & 4294967295L));
        float x = Math.max(0.0F, Math.min(1.0F, this.fraction)) * width;
        long center = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(height / 2) & 4294967295L);
        z0.e_2.y(drawScope, x0.A_2.d(0x66000000L), height, center, null, 0, 120);
        z0.e_2.y(drawScope, x0.A_2.d(0xFFFFFFFFL), height - drawScope.V(1.5F), center, null, 0, 120);
        return Unit.INSTANCE;
    }
}
