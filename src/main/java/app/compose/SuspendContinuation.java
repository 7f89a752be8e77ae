/*
 * Continuation for SuspendTask.run: each resume stores the result, sets bit 31 of label through
 * Integer.MIN_VALUE, and calls task.run again with null, 0.0f and this continuation.
 */
package app.compose;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendTask task;
    public int label;

    public SuspendContinuation(SuspendTask task, ContinuationImpl completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.task.run(null, 0.0f, this);
    }
}
