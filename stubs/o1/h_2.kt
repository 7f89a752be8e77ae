// Stand-in: androidx.compose.ui.unit.DpSize's accessors under its shrunk name: a height, b width of the
// packed size.
package o1

import composebridge.dpSize

object h_2 {
    @JvmStatic
    fun a(size: Long): Float = dpSize(size).height.value

    @JvmStatic
    fun b(size: Long): Float = dpSize(size).width.value
}
