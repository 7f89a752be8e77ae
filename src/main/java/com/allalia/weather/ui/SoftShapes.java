/*
 * Keeps one shared list of six SoftShape variants with differing amplitudes and lobe counts, built
 * once at class load; getCycle returns that same list each time.
 */
package com.allalia.weather.ui;

import java.util.List;

public abstract class SoftShapes {
    private static final List<SoftShape> cycle = o4.m_2.H(new SoftShape[]{new SoftShape(0.07F, 9),
            new SoftShape(0.08F, 6), new SoftShape(0.11F, 8), new SoftShape(0.085F, 7), new SoftShape(0.045F, 8),
            new SoftShape(0.05F, 12)});

    public static List getCycle() {
        return cycle;
    }
}
