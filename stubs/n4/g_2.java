// Stand-in: Kotlin stdlib top-level functions that the shrinker merged under n4.g_2 (lazy, readText).
// Only these members; other members of the same shrunk class are Compose and live with those stand-ins.
package n4;

import kotlin.jvm.functions.Function0;

public final class g_2 {
    private g_2() {
    }

    /** lazy(initializer) */
    public static <T> o_2<T> f(Function0<? extends T> initializer) {
        return new o_2.Of<>(kotlin.LazyKt.lazy(initializer));
    }

    /** Reader.readText() */
    public static String i(java.io.Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }

    /** LazyColumn (the body is x.LazyColumnKt.lazyColumn). */
    public static void b(androidx.compose.ui.Modifier modifier, Object state, androidx.compose.foundation.layout.PaddingValues contentPadding,
            androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement, androidx.compose.ui.Alignment.Horizontal horizontalAlignment,
            androidx.compose.foundation.gestures.FlingBehavior flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            kotlin.jvm.functions.Function1<?, ?> content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        x.LazyColumnKt.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }
}
