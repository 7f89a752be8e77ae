/*
 * Feeds vertical nested-scroll deltas into the state held by owner.a, and does nothing, returning
 * 0L, unless owner.d returns true. Each delta arrives as two floats packed into a Long, with y in
 * the low 32 bits, and is handed to state.b. Reading state.d.f() before and after that call shows
 * how much was taken. On a fling, state.b is cleared when the velocity component is positive, and
 * super's result is then merged with the one from C_2.f.
 */
package app.compose

class NestedScrollHandler(private val owner: X2_2) : K0.a_2 {

    override fun r(l: Long, i: Int): Long {
        if (!owner.d.invoke()) return 0L
        val dy = Float.fromBits((l and 0xFFFFFFFFL).toInt())
        // Only negative deltas are applied here; zero or positive y returns 0L without touching
        // the state.
        if (dy > 0f) return 0L
        val state = owner.a
        val previous = state.d.f()
        val f2 = state.d.f()
        state.b(f2 + dy)
        return if (previous != state.d.f()) w0.b_2.a(l, 0f, 2) else 0L
    }

    override fun onPostScroll_DzOQY0M(i: Int, l: Long, l1: Long): Long {
        if (!owner.d.invoke()) return 0L
        val state = owner.a
        state.b.h(state.b.f() + Float.fromBits((l and 0xFFFFFFFFL).toInt()))
        val dyConsumed = Float.fromBits((l1 and 0xFFFFFFFFL).toInt())
        val dyRemaining = Float.fromBits((l and 0xFFFFFFFFL).toInt())
        // If y is negative in either l or l1, l's y is applied; otherwise a positive y in l1 is
        // applied; zero in both returns 0L.
        val delta = if (dyConsumed < 0f || dyRemaining < 0f) {
            val previous = state.d.f()
            val f2 = state.d.f()
            state.b(f2 + Float.fromBits((l and 0xFFFFFFFFL).toInt()))
            state.d.f() - previous
        } else if (dyConsumed > 0f) {
            val previous = state.d.f()
            val f2 = state.d.f()
            state.b(f2 + Float.fromBits((l1 and 0xFFFFFFFFL).toInt()))
            state.d.f() - previous
        } else {
            return 0L
        }
        // Packed offset: x = 0, y = consumed height change
        return (0.0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xFFFFFFFFL)
    }

    override suspend fun onPostFling_RZ2iAVY(l: Long, f: Long): o1.q_2 {
        if (o1.q_2.c(f) > 0f) {
            owner.a.b.h(0f)
        }
        val consumed = super.onPostFling_RZ2iAVY(l, f)
        val remainingVelocity = (C_2.f(owner.a, o1.q_2.c(f), owner.c, owner.b) as o1.q_2).a
        return o1.q_2(o1.q_2.e(consumed.a, remainingVelocity))
    }
}
