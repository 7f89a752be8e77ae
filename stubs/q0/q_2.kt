// Stand-in: androidx.compose.ui.Modifier under its shrunk name. A sub-interface of the real Modifier;
// `d` is Modifier.then. Values are the real modifiers wrapped by delegation (see Real).
package q0

import androidx.compose.ui.Modifier

interface q_2 : Modifier {
    /** Modifier.then */
    fun d(other: Modifier): q_2 = wrap(then(unwrap(other)))

    /** A real modifier seen as q_2: every Modifier member hands on to [real]. */
    open class Real(@JvmField val real: Modifier) : q_2, Modifier by real {
        override fun equals(other: Any?) = other is Real && other.real == real
        override fun hashCode() = real.hashCode()
        override fun toString() = real.toString()
    }

    companion object {
        @JvmStatic
        fun wrap(m: Modifier): q_2 = if (m is q_2) m else Real(m)

        /** The real modifier behind a q_2 (or the value itself), for handing to real Compose. */
        @JvmStatic
        fun unwrap(m: Modifier?): Modifier = when (m) {
            null -> Modifier
            is Real -> m.real
            else -> m
        }
    }
}
