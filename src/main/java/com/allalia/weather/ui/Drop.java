/*
 * Immutable holder of five floats, x, p, sp, ln and w, each set once by the constructor and
 * returned unchanged by its getter. The constructor takes them in that order, which differs from
 * the order the fields are declared in.
 */
package com.allalia.weather.ui;

final class Drop {
    private final float ln;
    private final float p;
    private final float sp;
    private final float w;
    private final float x;

    public Drop(float x, float p, float sp, float ln, float w) {
        this.x = x;
        this.p = p;
        this.sp = sp;
        this.ln = ln;
        this.w = w;
    }

    public final float getLn() {
        return this.ln;
    }

    public final float getP() {
        return this.p;
    }

    public final float getSp() {
        return this.sp;
    }

    public final float getW() {
        return this.w;
    }

    public final float getX() {
        return this.x;
    }
}
