// Stand-in: androidx.compose.foundation.shape.CornerSize under its shrunk name; values wrap the real one.
package D

import androidx.compose.foundation.shape.CornerSize

interface c_2 : CornerSize {
    class Real(@JvmField val real: CornerSize) : c_2, CornerSize by real

    companion object {
        @JvmStatic
        fun unwrap(c: CornerSize): CornerSize = when (c) {
            is Real -> c.real
            is b_2 -> c.real
            else -> c
        }
    }
}
