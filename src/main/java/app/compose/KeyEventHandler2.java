/*
 * Routes a KeyEvent either to numbered h calls on focusManager or to a KeyEventCoroutine launched
 * in scope, with the forward and backward keys swapped when reverseKeys is true. It returns TRUE
 * for every activation key, for any other key while scrollState.j.e() is true, and for a matched
 * forward or backward key; it returns FALSE otherwise.
 */
package app.compose;

import android.view.KeyEvent;
import kotlin.jvm.functions.Function1;

public final class KeyEventHandler2 implements Function1 {
    public final v0.l_2 focusManager;
    public final boolean reverseKeys;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final x.v_2 scrollState;

    public KeyEventHandler2(v0.l_2 focusManager, boolean reverseKeys, x.v_2 scrollState, kotlinx.coroutines.CoroutineScope scope) {
        this.focusManager = focusManager;
        this.reverseKeys = reverseKeys;
        this.scrollState = scrollState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((J0.b_2) obj).a;
        boolean primary = KeyEventsKt.isActivationKey(keyEvent);
        int direction = 3;
        kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
        boolean reverse = this.reverseKeys;
        x.v_2 pagerState = this.scrollState;
        v0.l_2 controller = this.focusManager;
        if (primary) {
            v0.o_2 scroller = (v0.o_2) controller;
            if (scroller.h(6, true)) {
                // The result of the h(6) call decides what follows: when it is true, a second h
                // call follows, using 4 normally and 3 when reverse is set; when it is false, the
                // coroutine starts only if pagerState.j.e() is false.
                scroller.h(!reverse ? 4 : direction, true);
            } else if (!pagerState.j.e()) {
                M4.B_2.x(coroutineScope, null, null, new KeyEventCoroutine(pagerState, 1, controller, 1, null), 3);
            }
            return Boolean.TRUE;
        }
        if (pagerState.j.e()) {
            return Boolean.TRUE;
        }
        if (reverse ? KeyEventsKt.isBackwardKey(keyEvent) : KeyEventsKt.isForwardKey(keyEvent)) {
            M4.B_2.x(coroutineScope, null, null, new KeyEventCoroutine(pagerState, 1, controller, 1, null), 3);
            return Boolean.TRUE;
        }
        if (reverse ? KeyEventsKt.isForwardKey(keyEvent) : KeyEventsKt.isBackwardKey(keyEvent)) {
            ((v0.o_2) controller).h(2, true);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
