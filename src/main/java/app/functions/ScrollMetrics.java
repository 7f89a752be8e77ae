/*
 * Adapts a ListLayoutState to the z.W_2 queries. Each query reads layoutInfo or itemCount at call
 * time, so results follow the latest layout. Scroll requests go to ListLayoutState.scrollToIndex
 * and the extent comes from ViewportKt.scrollExtent; nothing is cached here.
 */
package app.functions;

import r.c1_2;
import kotlin.Unit;

public final class ScrollMetrics implements z.W_2 {
    public final ListLayoutState scrollState;
    public final boolean reverseScrolling;

    public ScrollMetrics(ListLayoutState listLayoutState, boolean reverseScrolling) {
        this.scrollState = listLayoutState;
        this.reverseScrolling = reverseScrolling;
    }

    @Override
    public final float b() {
        return N3.b_2.e(this.scrollState);
    }

    @Override
    public final int a() {
        ListLayoutState listLayoutState = this.scrollState;
        // Width or height of the viewport, depending on the orientation.
        long size = listLayoutState.layoutInfo().e == c1_2.Vertical ? listLayoutState.layoutInfo().g() & 4294967295L : listLayoutState.layoutInfo().g() >> 32;
        // After the mask or the 32-bit shift the value already fits in an int, so the cast loses
        // nothing.
        return (int) size;
    }

    @Override
    public final int c() {
        ListLayoutState listLayoutState = this.scrollState;
        return -listLayoutState.layoutInfo().f + listLayoutState.layoutInfo().d;
    }

    @Override
    public final Z0.d_2 d() {
        // The pair runs from itemCount down to 1 when reverseScrolling is set, and from 1 up
        // otherwise; with 12 items that is (12, 1) or (1, 12).
        return this.reverseScrolling ? new Z0.d_2(this.scrollState.itemCount(), 1) : new Z0.d_2(1, this.scrollState.itemCount());
    }

    @Override
    public final Object e(int i, z.a0_2 scrollScope) {
        // A suspended scroll is passed back as COROUTINE_SUSPENDED, and any finished result
        // becomes Unit.INSTANCE.
        Object result = ListLayoutState.scrollToIndex(this.scrollState, i, scrollScope);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float f() {
        return ViewportKt.scrollExtent(this.scrollState.layoutInfo(), this.scrollState.itemCount());
    }
}
