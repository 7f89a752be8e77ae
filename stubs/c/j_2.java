// Stand-in: one shrunk class into which the shrinker moved small outlined helpers of compiled Kotlin
// and Compose code from several files. a(x, y, z, w) = (x * y + z) * w; c / d / e hash steps of data
// classes ((hash + value.hashCode()) * multiplier for an int / a long / a boolean); k concatenates three
// or four strings; m appends and closes a toString; s sets a layout node's composite key hash and then applies
// the node hook (Updater.set + the hook of R0.g_2.h); v ends a drawscope withTransform block (restores
// the canvas and the saved size). Only the members that callers use.
package c;

import androidx.compose.runtime.Composer;

public final class j_2 {
    private j_2() {
    }

    public static float a(float x, float y, float z, float w) {
        return (x * y + z) * w;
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

    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    public static String k(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    /** builder.append(value).append(closing).toString() */
    public static String m(StringBuilder builder, String value, String closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static void s(int keyHash, Composer composer, R0.e_2 setKeyHash, Composer hookComposer, R0.d_2 hook) {
        a0.r_2.D(setKeyHash, composer, keyHash);
        a0.r_2.z(hookComposer, hook);
    }

    public static void v(z0.b_2 drawContext, long savedSize) {
        drawContext.restore(savedSize);
    }
}
