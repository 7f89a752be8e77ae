// Stand-in: the outlined string-concatenation and data-class hashCode steps that the shrinker merged
// into one class. Only the plain-Kotlin members are here (Compose members of the same class belong to
// the Compose stand-ins).
package C4;

public final class k_2 {
    private k_2() {
    }

    /** One data-class hash step: (hash + value.hashCode()) * multiplier. */
    public static int b(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** number + suffix */
    public static String f(int value, String suffix) {
        return value + suffix;
    }

    /** prefix + number + suffix */
    public static String g(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** prefix + number */
    public static String i(String prefix, int value) {
        return prefix + value;
    }

    /** a + b */
    public static String j(String a, String b) {
        return a + b;
    }

    /** a + b + c */
    public static String k(String a, String b, String c) {
        return a + b + c;
    }

    /** a + b + c */
    public static String w(String a, String b, String c) {
        return a + b + c;
    }

    /** PathBuilder().moveTo(x, y), the start of a material icon path (Compose, merged here). */
    public static E0.g_2 c(float x, float y) {
        E0.g_2 path = new E0.g_2(0);
        path.m(x, y);
        return path;
    }

    /** PathBuilder().moveTo(x1, y1).lineTo(x2, y2), the start of a material icon path (Compose, merged here). */
    public static E0.g_2 d(float x1, float y1, float x2, float y2) {
        E0.g_2 path = c(x1, y1);
        path.k(x2, y2);
        return path;
    }

    /** Sets a layout node's composite key hash, then applies the node hook (Compose, merged here; as c.j_2.s). */
    public static void u(int keyHash, androidx.compose.runtime.Composer composer, R0.e_2 setKeyHash,
            androidx.compose.runtime.Composer hookComposer, R0.d_2 hook) {
        c.j_2.s(keyHash, composer, setKeyHash, hookComposer, hook);
    }

    /**
     * Ends the current group (as the composer's q(isNode)), starts the replace group key and returns
     * its remembered value (Compose, outlined here).
     */
    public static Object e(a0.J_2 composer, boolean isNode, int key) {
        composer.q(isNode);
        composer.b0(key);
        return composer.O();
    }
}
