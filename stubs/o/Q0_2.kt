// Stand-in: androidx.compose.foundation.ScrollState under its shrunk name; holds the real state. a is its
// value state (the scroll position in px), here a view of the real position: writing it scrolls by the
// difference.
package o

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState

class Q0_2(@JvmField val real: ScrollState) {
    constructor(initial: Int) : this(ScrollState(initial))

    @JvmField
    val a = a0.k0_2(object : MutableIntState {
        override var intValue: Int
            get() = real.value
            set(v) {
                real.dispatchRawDelta((v - real.value).toFloat())
            }

        override fun component1() = intValue
        override fun component2(): (Int) -> Unit = { intValue = it }
    })
}
