/*
 * Checks one of two conditions on the captured U_2 and, when it holds, builds a block from that
 * same U_2 and hands it with the captured scope to M4.B_2.x. invoke reports as a Boolean whether
 * that hand-off happened. kind picks the pair: 0 and 2 test d() and build z_2, while 1 and every
 * other value test a() and build A_2.
 */
package app.functions;

import A.A_2;
import A.U_2;
import A.z_2;
import kotlin.jvm.functions.Function0;

/** Any function of this nature launches a coroutine if a given condition is met. */
public final class ConditionalLaunch implements Function0 {
    /**
     * Values other than 0, 1 and 2 fall to default, which behaves exactly like case 1.
     */
    public final int kind;
    public final U_2 state;
    public final kotlinx.coroutines.CoroutineScope scope;

    public ConditionalLaunch(U_2 state, kotlinx.coroutines.CoroutineScope scope, int kind) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                U_2 state = this.state;
                boolean launched;
                // When d() is false nothing is built or passed on, and the call returns false.
                if (state.d()) {
                    z_2 block = new z_2(state, null);
                    M4.B_2.x(scope, null, null, block, 3);
                    launched = true;
                } else {
                    launched = false;
                }
                // The boolean is boxed on return, so callers of the raw Function0 receive a
                // Boolean.
                return (launched);
            }

            case 1: {
                U_2 state = this.state;
                boolean launched;
                if (state.a()) {
                    A_2 block = new A_2(state, null);
                    M4.B_2.x(scope, null, null, block, 3);
                    launched = true;
                } else {
                    launched = false;
                }
                return (launched);
            }

            // Identical to case 0: same check, same block type, same arguments.
            case 2: {
                U_2 state = this.state;
                boolean launched;
                if (state.d()) {
                    z_2 block = new z_2(state, null);
                    M4.B_2.x(scope, null, null, block, 3);
                    launched = true;
                } else {
                    launched = false;
                }
                return (launched);
            }

            // Differs from case 1 only in starting from false instead of assigning it in an else
            // branch.
            default: {
                U_2 state = this.state;
                boolean launched = false;
                if (state.a()) {
                    A_2 block = new A_2(state, null);
                    M4.B_2.x(scope, null, null, block, 3);
                    launched = true;
                }
                return (launched);
            }
        }
    }
}
