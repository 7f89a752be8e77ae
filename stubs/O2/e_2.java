// Stand-in for WorkManager's NetworkRequestCompat under its shrunk name O2.e_2 (androidx.work, not
// served by any reachable registry). The app only passes null (no specific network request).
package O2;

import android.net.NetworkRequest;

public final class e_2 {
    public final NetworkRequest a;

    public e_2(NetworkRequest networkRequest) {
        this.a = networkRequest;
    }
}
