/*
 * Bundles context-bound actions behind a no-argument function chosen by kind. They open system
 * settings screens or web pages, call Updates actions, and read permission or preference state.
 * Action kinds return Unit, while kinds 4 and 6 return a Boolean wrapped by a0.r_2.v. Any kind
 * outside 0 to 10, negatives included, clears a stale update notice.
 */
package app.ui.lambda;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;


import com.allalia.weather.crash.CrashReporter;
import com.allalia.weather.ui.SettingsFlowsKt;
import com.allalia.weather.update.UpdateStore;
import com.allalia.weather.update.Updates;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SystemIntentLambda implements Function0 {
    public final int kind;
    public final Context context;

    public SystemIntentLambda(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = Unit.INSTANCE;
        Context context = this.context;
        switch (kind) {
            case 0:
                SettingsFlowsKt.openBatteryExemption(context);
                return result;
            case 1:
                SettingsFlowsKt.openExactAlarms(context);
                return result;
            case 2:
                int marker = Updates.initMarker;
                Updates.check(context, true);
                return result;
            case 3:
                marker = Updates.initMarker;
                Updates.showWhatsNew(context);
                return result;
            case 4:
                marker = CrashReporter.initMarker;
                Intrinsics.checkNotNullParameter(context, "ctx");
                // Reads auto_send from the cwx_crash preferences, and it defaults to true when the
                // key is absent.
                return a0.r_2.v(context.getSharedPreferences("cwx_crash", 0).getBoolean("auto_send", true));
            case 5:
                context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://project-site.example")));
                return result;
            case 6:
                Intrinsics.checkNotNullParameter(context, "ctx");
                // True when w1.c_2.a returns 0 for either coarse or fine location; the fine check
                // runs only if the coarse check did not return 0.
                return a0.r_2.v(w1.c_2.a(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 || w1.c_2.a(context, "android.permission.ACCESS_FINE_LOCATION") == 0);
            case 7:
                try {
                    // Any failure to start the activity, such as no handler for the view intent,
                    // is caught and passed to n4.n_2.d, so the call still returns Unit.
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://www.nhc.noaa.gov/")));
                } catch (Throwable e) {
                    n4.n_2.d(e);
                }
                return result;
            case 8:
                marker = Updates.initMarker;
                Intrinsics.checkNotNullParameter(context, "ctx");
                Object outcome;
                try {
                    // The unknown-sources settings screen is tried first. On success outcome holds
                    // Unit; if the call throws, outcome holds whatever n4.n_2.d returns.
                    context.startActivity(new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
                    outcome = result;
                } catch (Throwable e) {
                    outcome = n4.n_2.d(e);
                }
                // A non-null n4.m_2.a(outcome) makes the code try the app details screen instead;
                // a failure there is caught too, so kind 8 always returns Unit.
                if (n4.m_2.a(outcome) != null) {
                    try {
                        context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())).addFlags(268435456));
                    } catch (Throwable e) {
                        n4.n_2.d(e);
                    }
                }
                return result;
            case 9:
                marker = Updates.initMarker;
                Updates.startUpdate(context);
                return result;
            case 10:
                marker = Updates.initMarker;
                Updates.later(context);
                return result;
            default:
                marker = Updates.initMarker;
                Intrinsics.checkNotNull(context);
                // Each call builds a new UpdateStore over the same context.
                Updates.clearStaleNotice(context, new UpdateStore(context));
                return result;
        }
    }
}
