// Stand-in: androidx.compose.runtime.State under its shrunk name, a sub-interface of the real one.
// of(state) passes a real State on by delegation where the shrunk code needs this type.
package a0;

import androidx.compose.runtime.State;

public interface d1_2<T> extends State<T> {
    static <T> d1_2<T> of(State<T> state) {
        if (state instanceof d1_2) {
            return (d1_2<T>) state;
        }
        return state::getValue;
    }
}
