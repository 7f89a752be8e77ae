// Stand-in for androidx.work.PeriodicWorkRequest under its shrunk name E2.I_2: holds the
// androidx.work.PeriodicWorkRequest stand-in that E2.H_2 built.
package E2;

import androidx.work.PeriodicWorkRequest;

public final class I_2 {
    public final PeriodicWorkRequest a;

    I_2(PeriodicWorkRequest request) {
        this.a = request;
    }
}
