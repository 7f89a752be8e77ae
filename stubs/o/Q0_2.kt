// Stand-in: androidx.compose.foundation.ScrollState under its shrunk name; holds the real state.
package o

import androidx.compose.foundation.ScrollState

class Q0_2(@JvmField val real: ScrollState) {
    constructor(initial: Int) : this(ScrollState(initial))
}
