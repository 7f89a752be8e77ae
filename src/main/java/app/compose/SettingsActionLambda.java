/*
 * Wraps one call to x4_2.a.a with the stored enabled, visible, state, shape and scrollState. The
 * call is made only when composerImpl.R returns true for the Integer's bits; otherwise U is
 * called. kind is stored, but invoke never reads it, so every instance behaves the same.
 */
package app.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsActionLambda implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final boolean visible;
    public final t.l_2 state;
    public final B6 shape;
    public final x0.S scrollState;

    public SettingsActionLambda(boolean enabled, boolean visible, t.l_2 state, B6 shape, x0.S scrollState, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.visible = visible;
        this.state = state;
        this.shape = shape;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        a0.l_2 composer = (a0.l_2) obj;
        int intValue = (Integer) obj2;
        a0.J_2 composerImpl = (a0.J_2) composer;
        if (composerImpl.R(intValue & 1, (intValue & 3) != 2)) {
            // TopBarLambda builds this with kind 0 and passes it as the last content argument of
            // x4_2.a.b.
            x4_2.a.a(this.enabled, this.visible, this.state, null, this.shape, this.scrollState, 0.0f, 0.0f, composer, 100663296, 200);
        } else {
            composerImpl.U();
        }
        return Unit.INSTANCE;
    }
}
