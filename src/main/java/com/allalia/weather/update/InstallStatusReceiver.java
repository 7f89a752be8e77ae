/*
 * Handles the status broadcast from a package install session. When the STATUS extra is -1, the
 * Intent stored under android.intent.extra.INTENT is started as an activity, and if that start
 * throws, status 1 is reported to Updates.onInstallStatus$app_release instead. Any other status is
 * forwarded to Updates.onInstallStatus$app_release unchanged. A broadcast with no STATUS extra, or
 * with status -1 but no Intent, does nothing.
 */
package com.allalia.weather.update;


import H1.IntentExtras;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import n4.n_2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class InstallStatusReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Object result;
        Object intent2;
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(intent, "intent");
        if (intent.hasExtra("android.content.pm.extra.STATUS")) {
            int intExtra = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
            if (intExtra == -1) {
                // On API 33 and above the extra is read through IntentExtras.getIntentExtra, and
                // on older releases through the untyped getParcelableExtra. Either way the result
                // is cast to Intent.
                if (Build.VERSION.SDK_INT >= 33) {
                    intent2 = IntentExtras.getIntentExtra(intent);
                } else {
                    intent2 = intent.getParcelableExtra("android.intent.extra.INTENT");
                }
                Intent intent3 = (Intent) intent2;
                if (intent3 != null) {
                    // Anything thrown by startActivity is caught and kept in result through n_2.d
                    // rather than escaping onReceive, so the check below can turn it into a
                    // status-1 report.
                    try {
                        intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent3);
                        result = Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = n_2.d(th);
                    }
                    Throwable error = n4.m_2.a(result);
                    if (error != null) {
                        int classInit = Updates.classInit;
                        error.getMessage();
                        Updates.onInstallStatus$app_release(context, 1);
                        return;
                    }
                    return;
                }
                return;
            }
            int classInit = Updates.classInit;
            intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
            Updates.onInstallStatus$app_release(context, intExtra);
        }
    }
}
