// Stand-in: androidx.compose.ui.node.ComposeUiNode.Companion under its shrunk name: b Constructor,
// d SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash, and h, the
// node hook that newer Compose applies after the key hash (an assertion about deactivated nodes), which
// Compose 1.7.3 lacks; it does nothing here. Values that reach the setters are unwrapped to the real ones.
package R0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;

public final class g_2 {
    private static final ComposeUiNode.Companion N = ComposeUiNode.Companion;

    public static final f_2 b = () -> N.getConstructor().invoke();
    public static final e_2 d = (node, v) -> N.getSetModifier().invoke((ComposeUiNode) node, q0.q_2.unwrap((Modifier) v));
    public static final e_2 e = (node, v) -> N.getSetResolvedCompositionLocals().invoke((ComposeUiNode) node, (CompositionLocalMap) v);
    public static final e_2 f = (node, v) -> N.getSetMeasurePolicy().invoke((ComposeUiNode) node, P0.P_2.unwrap((MeasurePolicy) v));
    public static final e_2 g = (node, v) -> N.getSetCompositeKeyHash().invoke((ComposeUiNode) node, (Integer) v);
    public static final d_2 h = node -> Unit.INSTANCE;

    private g_2() {
    }
}
