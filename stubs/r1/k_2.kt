// Stand-in: androidx.compose.ui.viewinterop.AndroidView_androidKt under its shrunk name (it hands on to the
// AndroidView stand-in): a AndroidView(factory, modifier, onRelease, update) (onReset left out by the
// shrinker), b AndroidView(factory, modifier, update) with its `$default` mask.
package r1

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import composebridge.compose
import composebridge.dflt
import q0.q_2

object k_2 {
    @Suppress("UNCHECKED_CAST")
    private fun fn(f: Function1<*, *>): (View) -> Unit = { composebridge.Fn.call1(f, it) }

    @Suppress("UNCHECKED_CAST")
    private fun factory(f: Function1<*, *>): (Context) -> View = { composebridge.Fn.call1(f, it) as View }

    @JvmStatic
    fun a(factory: Function1<*, *>, modifier: Modifier, onRelease: Function1<*, *>, update: Function1<*, *>,
          composer: Composer, changed: Int) {
        compose(composer) {
            AndroidView(factory(factory), q_2.unwrap(modifier), onReset = null, onRelease = fn(onRelease),
                update = remember(update) { fn(update) })
        }
    }

    @JvmStatic
    fun b(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int,
          defaults: Int) {
        val m = if (defaults.dflt(1)) Modifier else q_2.unwrap(modifier)
        compose(composer) {
            val u: (View) -> Unit = remember(update) { if (defaults.dflt(2) || update == null) ({}) else fn(update) }
            AndroidView(factory(factory), m, u)
        }
    }
}
