// Stand-in for com.google.android.gms.tasks.Task (Play services tasks, not served by any reachable
// registry). Only what the kotlinx.coroutines.tasks.await stand-in reads. Made through
// TaskCompletionSource; the stand-ins complete their tasks at once or from a background looper.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);
}
