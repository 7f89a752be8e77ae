/*
 * Defines the hourly widget by fixing the HOURLY kind and four sizes. Content_qbiQJsE draws by
 * delegating to WidgetUiKt.HourlyContent_zc68POU inside a restart group. It folds a
 * changed-or-unchanged flag for each argument into i2. It skips drawing when every tracked
 * argument is unchanged and the composer is skipping. It then stores a WidgetUpdateLambda, built
 * from the same arguments, in the d field of the object returned on closing the group.
 * recomposeContent is the static entry that calls Content_qbiQJsE again with the original flags
 * plus the 1 bit.
 */
package com.allalia.weather.widget;


import app.compose.WidgetUpdateLambda;

import a0.r_2;
import androidx.compose.runtime.Composer;
import a0.J_2;
import a0.w0_2;

import android.content.Context;

import geometry.Sizes;

import composebridge.Bridge;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class HourlyWidget extends CwxWidget {
    public static final int $stable = 8;

    public HourlyWidget() {
        // The four sizes run from 250×110 to 320×190 dp and are given to the CwxWidget constructor
        // together with the kind.
        super(WidgetKind.HOURLY, Bridge.dpSizes(Sizes.dpSize(250, 110), Sizes.dpSize(250, 150), Sizes.dpSize(320, 150), Sizes.dpSize(320, 190)));
    }

    private static final Unit recomposeContentLambda(HourlyWidget hourlyWidget, Context context, WidgetConfig widgetConfig, WidgetData widgetData, long j, int i, Composer composer2, int i2) {
        hourlyWidget.Content_qbiQJsE(context, widgetConfig, widgetData, j, composer2, r_2.F(i | 1));
        return Unit.INSTANCE;
    }

    public static Unit recomposeContent(HourlyWidget hourlyWidget, Context context, WidgetConfig widgetConfig, WidgetData widgetData, long j, int i, Composer composer2, int i2) {
        return recomposeContentLambda(hourlyWidget, context, widgetConfig, widgetData, j, i, composer2, i2);
    }

    @Override
    public void Content_qbiQJsE(Context context, WidgetConfig widgetConfig, WidgetData widgetData, long j, Composer composer2, int i) {
        Intrinsics.checkNotNullParameter(context, "ctx");
        Intrinsics.checkNotNullParameter(widgetConfig, "cfg");
        J_2 composer = J_2.of(composer2);
        composer.startRestartGroup(1281046500);
        // Record for each parameter whether it changed, so the group can be skipped when nothing did.
        int i2 = (i & 6) == 0 ? (composer.changedInstance(context) ? 4 : 2) | i : i;
        if ((i & 48) == 0) {
            i2 |= composer.changed(widgetConfig) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(widgetData) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composer.changed(j) ? 2048 : 1024;
        }
        // 1171 keeps the 1 bit and the four "unchanged" bits 2, 16, 128 and 1024. With i = 0 and
        // nothing changed, i2 = 1170, so the group may be skipped. A new context sets 4 instead of
        // 2, so i2 & 1171 = 1168 and the content is drawn.
        if ((i2 & 1171) != 1170 || !composer.getSkipping()) {
            // 8190 clears the 1 bit and forwards the flags for the four arguments to the content
            // function.
            WidgetUiKt.HourlyContent_zc68POU(context, widgetConfig, widgetData, j, null, composer, i2 & 8190, 16);
        } else {
            composer.skipToGroupEnd();
        }
        w0_2 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // The lambda captures the caller's original i, not the computed i2, so a rerun
            // recomputes the change flags.
            endRestartGroup.d = new WidgetUpdateLambda(this, context, widgetConfig, widgetData, j, i, 2);
        }
    }
}
