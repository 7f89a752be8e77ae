// Stand-in for androidx.work.Constraints under its shrunk name E2.d_2, built through the library's
// full constructor. Hands on to the androidx.work.Constraints stand-in.
// The network type is the shrunk enum's int: ordinal + 1, so 1 = NOT_REQUIRED, 2 = CONNECTED.
// The charging, idle, battery, storage and content-trigger constraints are off at the only call
// site (CwxApplication) and are not modelled.
package E2;

import androidx.work.Constraints;
import androidx.work.NetworkType;

import java.util.Set;

import O2.e_2;

public final class d_2 {
    public final Constraints a;

    public d_2(e_2 networkRequest, int networkType, boolean requiresCharging, boolean requiresDeviceIdle,
            boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMs,
            long contentTriggerMaxDelayMs, Set contentUriTriggers) {
        NetworkType type;
        switch (networkType) {
            case 1: type = NetworkType.NOT_REQUIRED; break;
            case 2: type = NetworkType.CONNECTED; break;
            default: throw new IllegalArgumentException("network type " + networkType);
        }
        this.a = new Constraints(type);
    }
}
