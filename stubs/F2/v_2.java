// Stand-in for WorkManager's WorkManagerImpl under its shrunk name F2.v_2 (androidx.work, not served
// by any reachable registry): L = getInstance, K = enqueueUniquePeriodicWork. Hands on to the
// androidx.work.WorkManager stand-in. The policy is the shrunk enum's int, ordinal + 1 of
// ExistingPeriodicWorkPolicy (REPLACE, KEEP, UPDATE, CANCEL_AND_REENQUEUE): 2 = KEEP, 3 = UPDATE, the
// two the app passes.
package F2;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.WorkManager;

import E2.I_2;

public final class v_2 {
    private final WorkManager workManager;

    private v_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static v_2 L(Context context) {
        return new v_2(WorkManager.getInstance(context));
    }

    public final void K(String uniqueWorkName, int policy, I_2 request) {
        ExistingPeriodicWorkPolicy p;
        switch (policy) {
            case 2: p = ExistingPeriodicWorkPolicy.KEEP; break;
            case 3: p = ExistingPeriodicWorkPolicy.UPDATE; break;
            default: throw new IllegalArgumentException("periodic work policy " + policy);
        }
        workManager.enqueueUniquePeriodicWork(uniqueWorkName, p, request.a);
    }
}
