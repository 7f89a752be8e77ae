/*
 * A no-argument action over a pager state and a coroutine scope. Selectors 0 and 1 always pass
 * AdvanceStep or RetreatStep to M4.B_2.x and return Unit. Selector 2 and any other value first
 * check the pager state, then return whether they passed anything on.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DateRangeActions implements Function0 {
    public final int selector;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final x.v_2 state;

    /**
     * Both constructors store the same three values; they differ only in the order in which they
     * take the scope and the pager state.
     */
    public DateRangeActions(kotlinx.coroutines.CoroutineScope coroutineScope, x.v_2 pagerState, int i) {
        this.selector = i;
        this.coroutineScope = coroutineScope;
        this.state = pagerState;
    }

    public DateRangeActions(x.v_2 pagerState, kotlinx.coroutines.CoroutineScope coroutineScope, int i) {
        this.selector = i;
        this.state = pagerState;
        this.coroutineScope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        kotlinx.coroutines.CoroutineScope coroutineScope = this.coroutineScope;
        x.v_2 pagerState = this.state;
        switch (this.selector) {
            case 0:
                M4.B_2.x(coroutineScope, null, null, new AdvanceStep(pagerState, null), 3);
                return Unit.INSTANCE;
            case 1:
                M4.B_2.x(coroutineScope, null, null, new RetreatStep(pagerState, null), 3);
                return Unit.INSTANCE;
            case 2:
                // TRUE is returned after AdvanceCoroutine is passed to M4.B_2.x, and only when
                // pagerState.d() is true. Otherwise FALSE is returned and the scope is not used.
                if (pagerState.d()) {
                    M4.B_2.x(coroutineScope, null, null, new AdvanceCoroutine(pagerState, null), 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            default:
                if (pagerState.a()) {
                    M4.B_2.x(coroutineScope, null, null, new AdvancePageCoroutine(pagerState, null), 3);
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
        }
    }
}
