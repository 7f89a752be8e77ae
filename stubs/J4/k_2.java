// Stand-in: kotlin.sequences.SequencesKt.drop under its shrunk class.
package J4;

import kotlin.sequences.Sequence;

public final class k_2 {
    private k_2() {
    }

    public static <T> Sequence<T> K(Sequence<? extends T> sequence, int count) {
        return kotlin.sequences.SequencesKt.drop((Sequence<T>) sequence, count);
    }
}
