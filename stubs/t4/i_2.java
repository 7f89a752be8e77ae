// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its shrunk name (the base of suspend
// lambda classes; arity counts the continuation's owner parameters).
package t4;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public i_2(int arity, Continuation completion) {
        super(arity, completion);
    }
}
