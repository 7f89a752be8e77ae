// Stand-in: androidx.activity.EdgeToEdge under its shrunk name; a is enableEdgeToEdge, handed on to
// the stand-in androidx.activity.enableEdgeToEdge.
package c;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

public final class o_2 {
    private o_2() {
    }

    /** enableEdgeToEdge(activity) */
    public static void a(ComponentActivity activity) {
        EdgeToEdge.enable(activity);
    }
}
