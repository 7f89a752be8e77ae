/*
 * Immutable snapshot of one parsed zone grid. It holds the reference width vw, the grid origin x
 * and y, the cell size step, the cols × rows dimensions, and a row-major string bits with one
 * character per cell. SwipeZones builds one only after checking that bits has exactly cols × rows
 * characters.
 */
package com.allalia.weather.ui;

final class SwipeZones$Z {
    private final float vw;
    private final float x;
    private final float y;
    private final float step;
    private final int cols;
    private final int rows;
    private final String bits;

    public SwipeZones$Z(float vw, float x, float y, float step, int cols, int rows, String bits) {
        this.vw = vw;
        this.x = x;
        this.y = y;
        this.step = step;
        this.cols = cols;
        this.rows = rows;
        this.bits = bits;
    }

    public final String getBits() {
        return this.bits;
    }

    public final int getCols() {
        return this.cols;
    }

    public final int getRows() {
        return this.rows;
    }

    public final float getStep() {
        return this.step;
    }

    public final float getVw() {
        return this.vw;
    }

    public final float getX() {
        return this.x;
    }

    public final float getY() {
        return this.y;
    }
}
