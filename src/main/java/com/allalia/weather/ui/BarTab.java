/*
 * Immutable value holder pairing a tab label with two E0.f_2 values for its selected and
 * unselected states, with equality, hashing and a text form covering all three fields.
 */
package com.allalia.weather.ui;

import kotlin.jvm.internal.Intrinsics;

public final class BarTab {
    private final String label;
    private final E0.f_2 selected;
    private final E0.f_2 unselected;
    public BarTab(String label, E0.f_2 selected, E0.f_2 unselected) {
        this.label = label;
        this.selected = selected;
        this.unselected = unselected;
    }
    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if (this == ((Object) other)) {
            return true;
        }
        if (!(other instanceof BarTab)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.label, ((BarTab) other).label) || !Intrinsics.areEqual(this.selected, ((BarTab) other).selected) || !Intrinsics.areEqual(this.unselected, ((BarTab) other).unselected)) {
            return false;
        }
        return true;
    }
    public final String getLabel() {
        return this.label;
    }
    public final E0.f_2 getSelected() {
        return this.selected;
    }
    public final E0.f_2 getUnselected() {
        return this.unselected;
    }
    @Override  // java.lang.Object
    public final int hashCode() {
        // Combines the fields as (label * 31 + selected) * 31 + unselected; it calls hashCode on
        // each field directly, so a BarTab built with any null field throws NullPointerException
        // here.
        return this.unselected.hashCode() + ((this.selected.hashCode() + (this.label.hashCode() * 31)) * 31);
    }
    @Override  // java.lang.Object
    public final String toString() {
        return "BarTab(label=" + this.label + ", selected=" + this.selected + ", unselected=" + this.unselected + ")";
    }
}
