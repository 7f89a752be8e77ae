// Stand-in: androidx.compose.runtime.ComposerKt under its shrunk name; b is composeRuntimeError
// (always throws).
package a0;

import androidx.compose.runtime.ComposerKt;

public final class m_2 {
    private m_2() {
    }

    /** composeRuntimeError */
    public static void b(String message) {
        ComposerKt.composeRuntimeError(message);
    }
}
