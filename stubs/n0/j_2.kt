// Stand-in: rememberSaveable (androidx.compose.runtime.saveable.RememberSaveableKt) under its shrunk name:
// c(inputs, init, composer, changed) with the default saver, d(inputs, saver, init, composer, changed) with
// the given one; and b(save, restore), androidx.compose.runtime.saveable.Saver (as N2.l_2).
package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import composebridge.composeValue

object j_2 {
    @JvmStatic
    fun c(inputs: Array<Any?>, init: Function0<*>, composer: Composer, changed: Int): Any? =
        composeValue(composer) { rememberSaveable(*inputs) { init.invoke() as Any } }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun d(inputs: Array<Any?>, saver: androidx.compose.runtime.saveable.Saver<*, *>, init: Function0<*>, composer: Composer,
          changed: Int): Any? {
        val s = saver as androidx.compose.runtime.saveable.Saver<Any, Any>
        return composeValue(composer) { rememberSaveable(*inputs, saver = s) { init.invoke() as Any } }
    }

    @JvmStatic
    fun b(save: Function2<*, *, *>, restore: Function1<*, *>): N2.l_2 = N2.l_2(0, save, restore)
}
