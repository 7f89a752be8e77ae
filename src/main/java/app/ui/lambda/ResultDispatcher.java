/*
 * Runnable that carries a code, a target and an argument, and forwards them according to variant.
 * Variant 0 triggers RadarWeb.onLoadTimeout. Variant 1 routes a Serializable result to a callback
 * reached through the target. Variant 2 wraps a SendIntentException in an intent for the target.
 * Any other value passes the argument to target.b.g. The casts in run must match what the creator
 * stored for that variant.
 */
package app.ui.lambda;

import android.content.Intent;
import android.content.IntentSender;
import android.webkit.WebView;

import com.allalia.weather.ui.RadarWeb;

import java.io.Serializable;

public final class ResultDispatcher implements Runnable {
    public final int variant;
    public final Object target;
    public final int code;
    public final Object argument;

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                RadarWeb.onLoadTimeout(this.code, (WebView) this.argument, (RadarWeb) this.target);
                break;
            }
            case 1: {
                Serializable result = (Serializable) ((W4.l_2) this.argument).g;
                f.j_2 registry = (c.k_2) this.target;
                // With no String stored under this code in registry.a, the result is dropped.
                String key = (String) registry.a.get(this.code);
                if (key != null) {
                    f.e_2 entry = (f.e_2) registry.e.get(key);
                    if ((entry != null ? entry.a : null) == null) {
                        // no active callback: keep the result until one is registered
                        registry.g.remove(key);
                        registry.f_3.put(key, result);
                    } else {
                        f.b_2 callback = entry.a;
                        // Delivery happens only when registry.d.remove(key) returns true, so a key
                        // that is no longer in registry.d receives nothing.
                        if (registry.d.remove(key)) {
                            ((F2.s_2) callback).i(result);
                        }
                    }
                }
                break;
            }
            case 2: {
                // The intent uses the androidx activity result action for intent sender requests
                // and carries the exception under the matching extra; target.a then receives the
                // code, 0 and this intent.
                final Intent intent = new Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                                (IntentSender.SendIntentException) this.argument);
                ((c.k_2) this.target).a(this.code, 0, intent);
                break;
            }
            default: {
                ((o2.a_2) this.target).b.g(this.code, (Serializable) this.argument);
                break;
            }
        }
    }

    public ResultDispatcher(int code, int variant, Object target, Object argument) {
        this.variant = variant;
        this.target = target;
        this.code = code;
        this.argument = argument;
    }

    /**
     * Shortcut for variant 0 that stores the web view as the argument and the RadarWeb as the
     * target.
     */
    public ResultDispatcher(final int code, final WebView webView, final RadarWeb radarWeb) {
        this.variant = 0;
        this.code = code;
        this.target = radarWeb;
        this.argument = webView;
    }
}
