// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name.
package t4;

import kotlin.coroutines.Continuation;

public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation completion) {
        super(completion);
    }
}
