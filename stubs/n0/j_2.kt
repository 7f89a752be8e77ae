// Stand-in: rememberSaveable (androidx.compose.runtime.saveable.RememberSaveableKt) under its shrunk name:
// c(inputs, init, composer, changed) with the default saver.
package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import composebridge.composeValue

object j_2 {
    @JvmStatic
    fun c(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? =
        composeValue(composer) { rememberSaveable(*inputs) { init.invoke() as Any } }
}
