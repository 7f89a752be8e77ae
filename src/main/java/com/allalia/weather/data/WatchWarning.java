/*
 * Immutable value that pairs a watch or warning kind with its outline as a list of LatLon points,
 * compared by both.
 */
package com.allalia.weather.data;

import java.util.ArrayList;
import java.util.List;

/** A watch or warning outline ([line]) of a given [kind]. */
public final class WatchWarning {
    private final String kind;
    /**
     * A raw list that getLine returns unchanged as a LatLon list, so it must hold only LatLon
     * points; equals and hashCode need it and kind to be non-null.
     */
    private final ArrayList line;

    public WatchWarning(String kind, ArrayList line) {
        this.kind = kind;
        this.line = line;
    }

    public final String getKind() {
        return this.kind;
    }
    public final List<LatLon> getLine() {
        return this.line;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WatchWarning)) {
            return false;
        }
        WatchWarning warning = (WatchWarning) o;
        return this.kind.equals(warning.kind) && this.line.equals(warning.line);
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode() * 31 + this.line.hashCode();
    }

    @Override
    public final String toString() {
        return "WatchWarning(kind=" + kind + ", line=" + line + ")";
    }
}
