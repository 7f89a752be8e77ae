// Stand-in for androidx.core.content.ContextCompat (androidx.core, not served by any reachable
// registry). Only checkSelfPermission, through the platform permission check.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
