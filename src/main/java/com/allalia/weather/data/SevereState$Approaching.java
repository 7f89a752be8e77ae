package com.allalia.weather.data;

import runtime.Intrinsics;

public final class SevereState$Approaching extends SevereState {
    private final Approach a;
    private final SevereAlert watch;

    /**
     * Neither field is checked here. hashCode calls a.hashCode() directly, so a must be non-null,
     * while watch may be null.
     */
    public SevereState$Approaching(Approach a, SevereAlert watch) {
        this.a = a;
        this.watch = watch;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SevereState$Approaching)) {
            return false;
        }
        SevereState$Approaching that = (SevereState$Approaching) other;
        if (Intrinsics.areEqual(this.a, that.a)) {
            if (!Intrinsics.areEqual(this.watch, that.watch)) {
                return false;
            }
            else {
                return true; }
        }
        return false;
    }

    public final Approach getA() {
        return this.a;
    }

    @Override
    public final int hashCode() {
        // A null watch contributes 0.
        int result = this.a.hashCode() * 31;
        int result1;
        if (this.watch != null) {
            result1 = result + this.watch.hashCode(); }
        else {
            result1 = result + 0; }
        return result1;
    }

    @Override
    public final String toString() {
        // The text starts with the short name "Approaching", not the full class name.
        return "Approaching(a=" + this.a + ", watch=" + this.watch + ")";
    }
}
