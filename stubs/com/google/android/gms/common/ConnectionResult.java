// Stand-in for com.google.android.gms.common.ConnectionResult (Play services, not served by any
// reachable registry). Only the constant the app compares with.
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
}
