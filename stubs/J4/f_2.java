// Stand-in: kotlin.sequences.FilteringSequence under its shrunk name: the elements of sequence for
// which predicate gives sendWhen (filter when true, filterNot when false).
package J4;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class f_2<T> implements Sequence<T> {
    private final Sequence<T> filtered;

    public f_2(Sequence<T> sequence, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        this.filtered = sendWhen ? SequencesKt.filter(sequence, predicate) : SequencesKt.filterNot(sequence, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return filtered.iterator();
    }
}
