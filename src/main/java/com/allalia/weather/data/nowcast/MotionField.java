/*
 * Stores a regular grid of two-component motion vectors and returns the vector at any point by
 * bilinear interpolation, writing both components into an array the caller supplies.
 */
package com.allalia.weather.data.nowcast;

import a.a_2;

/** A grid of motion vectors (u, v), sampled with bilinear interpolation. */
public final class MotionField {
    private final int nx;
    private final int ny;
    private final double x0;
    private final double y0;
    private final double step;
    private final float[] u;
    private final float[] v;

    public MotionField(int nx, int ny, double x0, double y0, double step, float[] u, float[] v) {
        this.nx = nx;
        this.ny = ny;
        this.x0 = x0;
        this.y0 = y0;
        this.step = step;
        this.u = u;
        this.v = v;
    }
    /** Bilinear interpolation of [grid] between columns ix0..ix1 and rows iy0..iy1. */
    private static double bilinearAt(int iy0, MotionField field, int ix0, double fx, int ix1, int iy1, double fy, float[] grid) {
        int nx = field.nx;
        int row0 = iy0 * nx;
        double d1 = 1;
        // Blends within each row by fx, then blends the two rows by fy; with fx 0.25, a row gives
        // 0.75 of column ix0 plus 0.25 of ix1.
        double top = grid[row0 + ix1] * fx + grid[row0 + ix0] * (d1 - fx);
        int row1 = iy1 * nx;
        return (grid[row1 + ix1] * fx + grid[row1 + ix0] * (d1 - fx)) * fy + (d1 - fy) * top;
    }
    public final void at(double lat, double lon, double[] out) {
        // out needs at least two slots; an empty grid gives a zero vector.
        if (nx == 0 || ny == 0) {
            out[0] = 0.0;
            out[1] = 0.0;
            return;
        }

        // Position in grid cells, clamped to the grid
        double gx = a_2.l((lat - x0) / step, 0.0, nx - 1);
        double gy = a_2.l((lon - y0) / step, 0.0, ny - 1);
        // Capping ix0 at nx - 2 keeps ix1 in range: with nx 3 and gx 2.0, ix0 is 1, ix1 is 2 and
        // fx is 1.0, which gives exactly column 2.
        int ix0 = Math.min((int) Math.floor(gx), Math.max(0, nx - 2));
        int iy0 = Math.min((int) Math.floor(gy), Math.max(0, ny - 2));
        int ix1 = Math.min(ix0 + 1, nx - 1);
        int iy1 = Math.min(iy0 + 1, ny - 1);
        double fx = gx - ix0;
        double fy = gy - iy0;
        out[0] = bilinearAt(iy0, this, ix0, fx, ix1, iy1, fy, u);
        out[1] = bilinearAt(iy0, this, ix0, fx, ix1, iy1, fy, v);
    }
}
