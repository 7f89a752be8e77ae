// Stand-in: the snapshot mutable state that mutableStateOf makes (SnapshotMutableStateImpl) under its
// shrunk name. It passes everything on to a real state from mutableStateOf, so reads and writes are
// tracked by real Compose.
package a0;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function1;

public final class n0_2<T> implements d0_2<T> {
    /** The real state. */
    public final MutableState<T> a;

    /** mutableStateOf(value) with the structural-equality policy */
    public n0_2(T value) {
        this.a = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    private n0_2(MutableState<T> state, boolean wrap) {
        this.a = state;
    }

    /** Stands for an existing real state. */
    public static <T> n0_2<T> of(MutableState<T> state) {
        return state instanceof n0_2 ? (n0_2<T>) state : new n0_2<>(state, true);
    }

    @Override
    public T getValue() {
        return a.getValue();
    }

    @Override
    public void setValue(T value) {
        a.setValue(value);
    }

    @Override
    public T component1() {
        return a.component1();
    }

    @Override
    public Function1<T, kotlin.Unit> component2() {
        return a.component2();
    }
}
