// Stand-in for com.google.android.gms.tasks.CancellationToken (Play services tasks, not served by any
// reachable registry). The app passes only null where one is taken.
package com.google.android.gms.tasks;

public abstract class CancellationToken {
}
