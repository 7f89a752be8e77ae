/*
 * Holds one laid-out row of placeables and an (x, y) offset pair for each. The constructor stores
 * the inputs and takes the largest g among the placeables as crossAxisSize. Offsets and
 * mainAxisSize stay unset until place runs; shift then moves the row along the main axis without
 * measuring again.
 */
package app.functions;

import P0.g0_2;

import java.util.List;

import r.c1_2;

public final class MeasuredRow {
    public final int index;
    public final List placeables;
    public final long packedValue;
    public final Object key;
    public final q0.h_2 verticalAlignment;
    public final o1.m_2 layoutDirection;
    public final boolean vertical;
    public final int crossAxisSize;
    /**
     * Two ints per placeable: x at even indices, y at odd ones, filled by place.
     */
    public final int[] offsets;
    public int position;
    /**
     * Stays Integer.MIN_VALUE until place sets it.
     */
    public int mainAxisSize;

    public MeasuredRow(int i, int i2, List list, long j, Object obj, q0.h_2 verticalAlignment, o1.m_2 layoutDirection) {
        c1_2 orientation = c1_2.Vertical;
        this.index = i;
        this.placeables = list;
        this.packedValue = j;
        this.key = obj;
        this.verticalAlignment = verticalAlignment;
        this.layoutDirection = layoutDirection;
        c1_2 orientation2 = c1_2.Vertical;
        this.vertical = false;
        int size = list.size();
        int maxSize = 0;
        for (int item = 0; item < size; item++) {
            g0_2 placeable = (g0_2) list.get(item);
            maxSize = Math.max(maxSize, !this.vertical ? placeable.g : placeable.f);
        }
        this.crossAxisSize = maxSize;
        this.offsets = new int[this.placeables.size() * 2];
        this.mainAxisSize = Integer.MIN_VALUE;
    }

    /**
     * Example: after place at 10 with f values 30 and 20, shift(5) moves position to 15 and the x
     * offsets to 15 and 45.
     */
    public final void shift(int i) {
        this.position += i;
        int[] values = this.offsets;
        int length = values.length;
        // Offsets are stored as (x, y) pairs; only the main-axis half moves.
        for (int i2 = 0; i2 < length; i2++) {
            boolean isVertical = this.vertical;
            if ((isVertical && i2 % 2 == 1) || (!isVertical && i2 % 2 == 0)) {
                values[i2] = values[i2] + i;
            }
        }
    }

    /**
     * Because vertical is false, i2 becomes mainAxisSize. Each x is the running position, advanced
     * by the placeable's f, and each y comes from verticalAlignment.a with the placeable's g and
     * i3. Example: start 10 with f values 30 and 20 gives x offsets 10 and 40.
     */
    public final void place(int i, int i2, int i3) {
        this.position = i;
        this.mainAxisSize = this.vertical ? i3 : i2;
        List list = this.placeables;
        int size = list.size();
        for (int i4 = 0; i4 < size; i4++) {
            g0_2 placeable = (g0_2) list.get(i4);
            int i5 = i4 * 2;
            int[] values = this.offsets;
            int advance;
            if (this.vertical) {
                float center = (i2 - placeable.f) / 2.0f;
                float bias = 0.0f;
                if (this.layoutDirection != o1.m_2.Ltr) {
                    bias = 0.0f * -1;
                }
                values[i5] = v.g_2.b(1, bias, center);
                values[i5 + 1] = i;
                advance = placeable.g;
            } else {
                values[i5] = i;
                q0.h_2 alignment = this.verticalAlignment;
                // A null alignment fails here at place time, not in the constructor.
                if (alignment == null) {
                    throw v.g_2.d("null verticalAlignment");
                }
                values[i5 + 1] = alignment.a(placeable.g, i3);
                advance = placeable.f;
            }
            i += advance;
        }
    }
}
