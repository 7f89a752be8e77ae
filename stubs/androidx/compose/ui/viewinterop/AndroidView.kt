// Stand-in: androidx.compose.ui.viewinterop.AndroidView (Android-only). The view is made through
// factory with the composition's Context, so the app's view code runs, and update runs after the first
// composition and again whenever the update block changes; onRelease runs when it leaves. Where the
// view sits a plain placeholder box is drawn.
package androidx.compose.ui.viewinterop

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import android.content.Context

private val NoOp: (View) -> Unit = {}

@Composable
fun <T : View> AndroidView(factory: (Context) -> T, modifier: Modifier = Modifier, update: (T) -> Unit = NoOp) {
    AndroidView(factory, modifier, onReset = null, onRelease = NoOp, update = update)
}

@Composable
fun <T : View> AndroidView(
    factory: (Context) -> T,
    modifier: Modifier = Modifier,
    onReset: ((T) -> Unit)? = null,
    onRelease: (T) -> Unit = NoOp,
    update: (T) -> Unit = NoOp,
) {
    val context = LocalContext.current
    val view = remember(context) { factory(context) }
    val applied = remember(view) { arrayOfNulls<Any>(1) }
    SideEffect {
        if (applied[0] !== update) {
            applied[0] = update
            update(view)
        }
    }
    DisposableEffect(view) { onDispose { onRelease(view) } }
    Box(modifier.background(Color(0xFFD0D0D0)))
}
