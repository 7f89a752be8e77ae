/*
 * Replays one captured composable call with the arguments it saved. kind is fixed by the
 * constructor: 0 calls E_2.i and 1 calls z7.b. Both branches read only the composer from p1, pass
 * a0.r_2.F with bit 0 of changed set, and give changedFlags unchanged as the last argument.
 */
package app.compose;

import U.A7;
import U.E_2;
import U.F7;
import U.a3_2;
import U.z7;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that re-invokes a captured composable call with its
 * captured arguments; {@code kind} selects the call.
 */
public final class UpdateLambda implements Function2 {

    public final int kind;          // 0 for the first constructor, 1 for the second
    public final int changed;       // captured change flags; invoke ORs in 1
    public final int changedFlags;  // passed through as the last argument
    public final Object content;
    public final Object state;
    public final Object options;
    public final Function2 body;
    public final q0.q_2 modifier;
    public final boolean enabled;

    /**
     * Stores the arguments for the kind 0 branch, which casts them back to Function0, a3_2 and
     * x0.S.
     */
    public UpdateLambda(final Function0 content, final q0.q_2 modifier, final boolean enabled, final a3_2 state, final x0.S options, final Function2 body, final int changed, final int changedFlags) {
        this.kind = 0;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.state = state;
        this.options = options;
        this.body = body;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Stores the arguments for the default branch, which casts state and body back to k0.e_2 and
     * content and options to A7 and F7.
     */
    public UpdateLambda(final A7 content, final k0.e_2 state, final F7 options, final q0.q_2 modifier, final boolean enabled, final k0.e_2 body, final int changed, final int changedFlags) {
        this.kind = 1;
        this.content = content;
        this.state = state;
        this.options = options;
        this.modifier = modifier;
        this.enabled = enabled;
        this.body = body;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (kind) {
            case 0:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    // Bit 0 is forced on, for example changed 0 gives F(1) and changed 6 gives
                    // F(7); p2 is not read.
                    final int changed = a0.r_2.F(this.changed | 1);
                    final Function2 body = this.body;
                    final int flags = this.changedFlags;
                    // E_2.i takes modifier and enabled right after content, whereas z7.b below
                    // takes them after state and options.
                    E_2.i((Function0) content, modifier, enabled, (a3_2) state, (x0.S) options, body, composer, changed, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    final a0.l_2 composer = (a0.l_2) p1;
                    final int changed = a0.r_2.F(this.changed | 1);
                    final k0.e_2 padding = (k0.e_2) state;
                    final k0.e_2 content2 = (k0.e_2) body;
                    final int flags = this.changedFlags;
                    // The casts hold because each constructor fixes kind and stores exactly these
                    // types in the shared Object fields.
                    z7.b((A7) content, padding, (F7) options, modifier, enabled, content2, composer, changed, flags);
                    return Unit.INSTANCE;
                }
        }
    }

}
