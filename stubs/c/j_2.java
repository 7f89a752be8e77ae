// Stand-in: one shrunk class that merges the top-level functions of several files: outlined
// data-class hashCode/toString steps (here) and Compose helpers. Only the members the data classes
// call are written here; other helpers add the members their callers need.
package c;

public final class j_2 {
    private j_2() {
    }

    /** (hash + Integer.hashCode(value)) * multiplier */
    public static int c(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** (hash + Long.hashCode(value)) * multiplier */
    public static int d(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** (hash + Boolean.hashCode(value)) * multiplier */
    public static int e(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** builder.append(value).append(closing).toString() */
    public static String m(StringBuilder builder, String value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }
}
