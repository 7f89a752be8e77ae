// Stand-in: androidx.activity.compose.ComponentActivityKt under its shrunk name; a is setContent,
// handed on to the stand-in androidx.activity.compose.setContent.
package d;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    private g_2() {
    }

    /** setContent(activity, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ComponentActivity activity, Function2 content) {
        ComponentActivityKt.setContent(activity, null, content);
    }
}
