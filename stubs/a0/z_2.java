// Stand-in: the derived state that derivedStateOf makes (DerivedSnapshotState) under its shrunk name;
// it passes reads on to the real derived state.
package a0;

import androidx.compose.runtime.State;

public final class z_2<T> implements d1_2<T> {
    /** The real state. */
    public final State<T> a;

    public z_2(State<T> state) {
        this.a = state;
    }

    @Override
    public T getValue() {
        return a.getValue();
    }
}
