// Stand-in: androidx.compose.runtime.Composer.Companion under its shrunk name. Java compares
// remembered values with k_2.a (Composer.Empty); J_2.O() reads an empty slot as this value.
package a0;

public final class k_2 {
    /** Composer.Empty as the shrunk code sees it. */
    public static final d_2 a = new d_2();

    private k_2() {
    }
}
