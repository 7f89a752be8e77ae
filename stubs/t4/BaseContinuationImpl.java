// Stand-in: kotlin.coroutines.jvm.internal.ContinuationImpl under a readable alias (the base of the
// continuation classes of Kotlin suspend functions).
package t4;

import kotlin.coroutines.Continuation;

public abstract class BaseContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BaseContinuationImpl(Continuation completion) {
        super(completion);
    }
}
