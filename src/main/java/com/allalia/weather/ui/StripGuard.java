/*
 * Nested-scroll hook that passes on only horizontal leftovers. After a scroll it returns the
 * available x with y set to 0. After a fling it returns a new velocity built by r_2.b from the
 * available x and 0.
 */
package com.allalia.weather.ui;

import k5.r_2;

public final class StripGuard implements K0.a_2 {
    public static final StripGuard INSTANCE = new StripGuard();

    @Override
    public final Object onPostFling_RZ2iAVY(long consumed, long available, kotlin.coroutines.Continuation continuation) {
        // Only the x component of available is read; the vertical input is replaced by 0.
        long velocity = r_2.b(o1.q_2.b(available), 0.0F);
        return new o1.q_2(velocity);
    }

    // Claims the remaining horizontal scroll; the vertical part is left untouched
    @Override
    public final long onPostScroll_DzOQY0M(int source, long consumed, long available) {
        // The result packs raw float bits, x in the high 32 bits and y in the low 32. The high
        // half is copied from available and the low half is 0.0f.
        return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (available >> 32))) << 32
                | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
    }
}
