/*
 * Turns a key event into an action in three steps. The key matched by f2_2.p calls onBack. A key
 * matched by the direction tests launches an e2_2 coroutine or calls h on the scroller, and
 * reverse decides which test leads to which action.
 */
package app.compose;

import android.view.KeyEvent;

import U.e2_2;
import U.f2_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Key handler: the key matched by {@code f2_2.p} runs {@code onBack}; while the
 * pager is not scrolling, one direction key launches a coroutine on
 * {@code scope} and the other is passed on to {@code scroller}.
 */
public final class KeyEventHandler implements Function1 {

    public final Function0 onBack;
    public final x.v_2 state;
    /**
     * When false, f2_2.r leads to the coroutine and f2_2.s to h; when true, the two tests trade
     * places.
     */
    public final boolean reverse;
    public final v0.l_2 scroller;
    public final kotlinx.coroutines.CoroutineScope scope;

    public KeyEventHandler(final Function0 onBack, final x.v_2 state, final boolean reverse, final v0.l_2 scroller, final kotlinx.coroutines.CoroutineScope scope) {
        this.onBack = onBack;
        this.state = state;
        this.reverse = reverse;
        this.scroller = scroller;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object p1) {
        // p1 must be a J0.b_2, whose a field holds the KeyEvent.
        final KeyEvent event = ((J0.b_2) p1).a;
        if (f2_2.p(event)) {
            this.onBack.invoke();
        } else {
            // While state.j.e() is true, each key other than the onBack key returns true and
            // triggers nothing.
            if (this.state.j.e()) {
                return true;
            }
            boolean backward;
            if (this.reverse) {
                backward = f2_2.s(event);
            } else {
                backward = f2_2.r(event);
            }
            final boolean backward2 = backward;
            if (backward2) {
                // e2_2 is built from state, -1, scroller, 2 and null, and M4.B_2.x launches it on
                // scope with 3.
                final e2_2 coroutine2 = new e2_2(this.state, -1, this.scroller, 2, null);
                M4.B_2.x(this.scope, null, null, coroutine2, 3);
                return true;
            }
            boolean backward3;
            if (this.reverse) {
                backward3 = f2_2.r(event);
            } else {
                backward3 = f2_2.s(event);
            }
            if (backward3) {
                final boolean b = true;
                ((v0.o_2) this.scroller).h(1, b);
                return true;
            }
            // false only when state.j.e() is false and neither direction test matches.
            return false;
        }
        return true;
    }

}
