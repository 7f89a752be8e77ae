// Stand-in: a shrunk class that merges several top-level Kotlin files. Here only r, the Compose
// runtime's collectAsState(StateFlow) with the empty coroutine context; other helpers add the
// members of their libraries.
package a;

import a0.d1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

public final class a_2 {
    private a_2() {
    }

    /** collectAsState(stateFlow) */
    public static d1_2 r(StateFlow<?> flow, Composer composer) {
        return d1_2.of(SnapshotStateKt.collectAsState(flow, EmptyCoroutineContext.INSTANCE, composer, 0, 0));
    }
}
