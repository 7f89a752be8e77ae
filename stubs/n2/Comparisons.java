// Stand-in: kotlin.comparisons.ComparisonsKt.compareValues under a readable alias.
package n2;

public final class Comparisons {
    private Comparisons() {
    }

    public static <T extends Comparable<?>> int compare(T a, T b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
