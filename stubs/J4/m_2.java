// Stand-in: the shrunk class that merges several small Kotlin Sequence wrappers, chosen by kind. Only
// the kind that the code makes is here: 2 = Iterable.asSequence().
package J4;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class m_2<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    public m_2(int kind, Iterable<T> source) {
        if (kind != 2) {
            throw new IllegalArgumentException("sequence kind " + kind);
        }
        this.sequence = kotlin.collections.CollectionsKt.asSequence(source);
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
