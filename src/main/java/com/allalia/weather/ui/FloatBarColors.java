/*
 * Value object bundling four long values named bar, indicator, selected and unselected, none of
 * which change after construction. equals compares them pairwise with t_2.c, and toString renders
 * each through t_2.i.
 */
package com.allalia.weather.ui;

import x0.t_2;

public final class FloatBarColors {
    private final long bar;
    private final long indicator;
    private final long selected;
    private final long unselected;

    public FloatBarColors(long bar, long indicator, long selected, long unselected) {
        this.bar = bar;
        this.indicator = indicator;
        this.selected = selected;
        this.unselected = unselected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FloatBarColors)) {
            return false;
        }
        FloatBarColors floatBarColors = (FloatBarColors) obj;
        // Instances are equal only when all four pairs pass t_2.c. Null or any other type gives
        // false through the instanceof test above.
        if (!t_2.c(this.bar, floatBarColors.bar) || !t_2.c(this.indicator, floatBarColors.indicator) || !t_2.c(this.selected, floatBarColors.selected) || !t_2.c(this.unselected, floatBarColors.unselected)) {
            return false;
        }
        return true;
    }

    public final long getBar_0d7_KjU() {
        return this.bar;
    }

    public final long getIndicator_0d7_KjU() {
        return this.indicator;
    }

    public final long getSelected_0d7_KjU() {
        return this.selected;
    }

    public final long getUnselected_0d7_KjU() {
        return this.unselected;
    }

    @Override
    public final int hashCode() {
        // bar's Long.hashCode is multiplied by 31, then indicator and selected are folded in
        // through c.j_2.d with 31 as its second argument, and unselected's Long.hashCode is added
        // last.
        return Long.hashCode(this.unselected) + c.j_2.d(c.j_2.d(Long.hashCode(this.bar) * 31, 31, this.indicator), 31, this.selected);
    }

    @Override
    public final String toString() {
        return "FloatBarColors(bar=" + t_2.i(this.bar) + ", indicator=" + t_2.i(this.indicator) + ", selected=" + t_2.i(this.selected) + ", unselected=" + t_2.i(this.unselected) + ")";
    }
}
