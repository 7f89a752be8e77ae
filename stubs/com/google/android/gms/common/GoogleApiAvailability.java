// Stand-in for com.google.android.gms.common.GoogleApiAvailability (Play services, not served by any
// reachable registry). This device has Play services unless the host says otherwise.
//
// Host/test hook (not in the real API): the static field hostStatus is what
// isGooglePlayServicesAvailable returns; ConnectionResult.SUCCESS by default, set it to any other
// value (the library's SERVICE_MISSING is 1) for a device without Play services.
package com.google.android.gms.common;

import android.content.Context;

public class GoogleApiAvailability {
    public static volatile int hostStatus = ConnectionResult.SUCCESS;

    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return hostStatus;
    }
}
