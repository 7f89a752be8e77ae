/*
 * Handles the RAIN_REDRAW broadcast by asking RainSurfaces to redraw. goAsync keeps the broadcast
 * open after onReceive returns, and Android requires finish on that PendingResult. Here it is
 * passed to redraw wrapped in a ResultFinisher.
 */
package com.allalia.weather.bg;


import S2.ResultFinisher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.jvm.internal.Intrinsics;

public final class RainRedrawReceiver extends BroadcastReceiver {
    public static final int ZERO_CODE = 0;

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Any other action returns before goAsync, so no pending result is left open for it.
        if (!Intrinsics.areEqual(intent.getAction(), "com.allalia.weather.RAIN_REDRAW")) {
            return;
        }
        final BroadcastReceiver.PendingResult pendingResult = goAsync();
        RainSurfaces.INSTANCE.redraw(context, new ResultFinisher(pendingResult, 6));
    }
}
