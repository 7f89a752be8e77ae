// Stand-in: rememberSaveable (androidx.compose.runtime.saveable.RememberSaveableKt) under its shrunk name:
// c(inputs, init, composer, changed) with the default saver, d(inputs, saver, init, composer, changed) with
// the given one; b is listSaver(save, restore) of SaverKt.
package n0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.listSaver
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

    /** listSaver(save, restore): save gets (SaverScope, value) and gives a List, restore gets that List back. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(save: Function2<*, *, *>, restore: Function1<*, *>): Saver<Any?, Any> =
        listSaver(
            save = { value -> composebridge.Fn.call2(save, this, value) as List<Any?> },
            restore = { list -> composebridge.Fn.call1(restore, list) },
        )
}
