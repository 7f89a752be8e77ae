// Stand-in for com.google.android.gms.location.LocationServices (Play services location, not served
// by any reachable registry).
package com.google.android.gms.location;

import android.content.Context;

public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
