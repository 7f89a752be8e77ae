// Stand-in: one shrunk class that merges the top-level functions of several files: outlined
// data-class hashCode steps (here) and others. Only the members the data classes call are written
// here; other helpers add the members their callers need.
package v;

import java.util.List;

public final class g_2 {
    private g_2() {
    }

    /** (hash + Double.hashCode(value)) * multiplier */
    public static int a(double value, int hash, int multiplier) {
        return (hash + Double.hashCode(value)) * multiplier;
    }

    /** (hash + value.hashCode()) * multiplier */
    public static int c(List<?> value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
