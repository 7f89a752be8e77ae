// Stand-in: Kotlin stdlib functions merged under n2.b_2: d = Closeable.closeFinally, f = compareValues.
// Only these members (others of the same shrunk class are Compose).
package n2;

public final class b_2 {
    private b_2() {
    }

    public static void d(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static <T extends Comparable<?>> int f(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
