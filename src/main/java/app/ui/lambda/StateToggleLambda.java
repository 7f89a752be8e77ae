/*
 * Runs a kind-selected action on one d0_2 state. Kinds 0 to 4 store a fixed Boolean, kind 5 flips
 * the stored Boolean and kind 6 sets it to null; these kinds return Unit. The remaining kinds read
 * the value and return something built from it.
 */
package app.ui.lambda;

import a0.d0_2;
import z.C_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateToggleLambda implements Function0 {
    public final int kind;
    public final d0_2 state;

    public StateToggleLambda(d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                d0_2 state = this.state;
                // Kind 5 needs a Boolean already stored: null throws NullPointerException when
                // unboxed, and another type throws ClassCastException. Example: TRUE becomes
                // FALSE.
                state.setValue(!((Boolean) state.getValue()).booleanValue());
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 8 read the current value as a Function1 and pass it to x.g_2 or
                // y.g_2; a value of any other type throws ClassCastException.
                return new x.g_2((Function1) this.state.getValue());
            case 8:
                return new y.g_2((Function1) this.state.getValue());
            // Expects the state to hold an Function0, invokes it and casts the result to C_2. Any other
            // content throws ClassCastException.
            default:
                return (C_2) ((Function0) this.state.getValue()).invoke();
        }
    }
}
