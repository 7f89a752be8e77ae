// Stand-in: androidx.compose.ui.unit.VelocityKt under its shrunk name: b is Velocity(x, y), handed back
// packed as the long that Java holds a Velocity in (x high, y low).
package k5

object r_2 {
    /** Velocity(x, y) */
    @JvmStatic
    fun b(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
}
