// Stand-in for com.google.android.gms.tasks.OnCompleteListener (Play services tasks, not served by
// any reachable registry).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
