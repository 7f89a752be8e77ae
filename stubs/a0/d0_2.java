// Stand-in: androidx.compose.runtime.MutableState under its shrunk name, a sub-interface of the real
// one (values made by r_2.v are n0_2).
package a0;

import androidx.compose.runtime.MutableState;

public interface d0_2<T> extends MutableState<T>, d1_2<T> {
}
