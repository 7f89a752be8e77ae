// Stand-in: androidx.compose.ui.node.ComposeUiNode under its shrunk name; `b` is its Companion (the code
// only null-checks it before it reads the setters from R0.g_2).
package R0;

public final class h_2 {
    public static final Object b = androidx.compose.ui.node.ComposeUiNode.Companion;

    private h_2() {
    }
}
