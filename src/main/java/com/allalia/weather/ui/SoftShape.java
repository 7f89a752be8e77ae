/*
 * Produces a wavy circular outline for a given size. createOutline samples 240 points around the
 * centre, scales each point's radius by a term built from cos(lobes × angle) and amp, joins the
 * points into a closed path and wraps it in H_2. Only the size is used; layoutDirection and
 * density are null-checked but never read.
 */
package com.allalia.weather.ui;

import x0.A_2;
import x0.H_2;
import x0.S;
import kotlin.jvm.internal.Intrinsics;

public final class SoftShape implements S {
    private final int lobes;
    private final float amp;

    public SoftShape(float amp, int lobes) {
        this.lobes = lobes;
        this.amp = amp;
    }

    // Circle whose radius oscillates with `lobes` bumps of relative amplitude `amp`
    @Override
    public final A_2 createOutline_Pq9zytI(long size, o1.m_2 layoutDirection, o1.c_2 density) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        Intrinsics.checkNotNullParameter(density, "density");
        // The size long packs the width's float bits in the high 32 bits and the height's in the
        // low 32. Halving each gives the centre, and the smaller half becomes the base radius so
        // the shape fits both sides.
        float centerX = Float.intBitsToFloat((int) (size >> 32)) / 2.0F;
        float centerY = Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F;
        float radius = Math.min(centerX, centerY);
        x0.i_2 path = x0.l_2.a();
        for (int i = 0; i < 240; i++) {
            // Angles step by 2π/240 (1.5 degrees) and stop one step short of a full turn; d()
            // closes the gap back to the first point.
            float angle = (float) (i * 6.283185307179586 / 240);
            float amp = this.amp;
            float pointRadius = c.j_2.a(amp, (float) Math.cos((0.0F + angle) * lobes), 1.0F - amp, radius);
            double theta = angle;
            float px = (float) Math.cos(theta) * pointRadius + centerX;
            float py = pointRadius * (float) Math.sin(theta) + centerY;
            // The first sample starts the path with h; every later sample calls g from the
            // previous point.
            if (i == 0) {
                path.h(px, py);
            } else {
                path.g(px, py);
            }
        }
        path.d();
        return new H_2(path);
    }
}
