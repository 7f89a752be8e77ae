// Stand-in: androidx.compose.ui.input.nestedscroll.NestedScrollConnection under its shrunk name. The real
// members take inline-class values (Offset, Velocity), so their JVM names are mangled and Java cannot
// declare them. This sub-interface gives Java the members the code overrides, under those names, with the
// values as packed longs (the source as its int: 1 user input, 2 side effect), and passes the real calls on
// to them. Members left alone keep the real defaults.
package K0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import composebridge.bits
import composebridge.offset

interface a_2 : NestedScrollConnection {
    /** onPostScroll(consumed, available, source) */
    fun onPostScroll_DzOQY0M(source: Int, consumed: Long, available: Long): Long = 0L

    /** onPostFling(consumed, available); the result is the boxed Velocity o1.q_2 */
    suspend fun onPostFling_RZ2iAVY(consumed: Long, available: Long): Any? = o1.q_2(0L)

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        offset(onPostScroll_DzOQY0M(if (source == NestedScrollSource.UserInput) 1 else 2, consumed.bits(), available.bits()))

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val packed = (onPostFling_RZ2iAVY(consumed.packed(), available.packed()) as o1.q_2).a
        return Velocity(o1.q_2.b(packed), Float.fromBits(packed.toInt()))
    }
}

private fun Velocity.packed(): Long = k5.r_2.b(x, y)
