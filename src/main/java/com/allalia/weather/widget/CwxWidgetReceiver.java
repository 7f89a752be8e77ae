/*
 * Provides the receiver behaviour shared by the app's home-screen widgets, parameterized by a
 * WidgetKind that each subclass fixes in its constructor. It returns the Glance widget for that
 * kind and deletes the stored per-widget settings when instances are removed. It also asks Widgets
 * to resync when the platform reports the first instance added or the last one removed.
 */
package com.allalia.weather.widget;


import androidx.glance.appwidget.GlanceAppWidget;
import androidx.glance.appwidget.GlanceAppWidgetReceiver;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public abstract class CwxWidgetReceiver extends GlanceAppWidgetReceiver {
    public static final int $stable = GlanceAppWidgetReceiver.$stable;
    private final WidgetKind kind;

    public CwxWidgetReceiver(WidgetKind widgetKind) {
        Intrinsics.checkNotNullParameter(widgetKind, "kind");
        this.kind = widgetKind;
    }

    @Override
    public GlanceAppWidget getGlanceAppWidget() {
        // Looks the widget up by kind on every call; the kind never changes after construction.
        return CwxWidget.Companion.of(this.kind);
    }

    @Override
    public void onDeleted(Context context, int[] iArr) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(iArr, "appWidgetIds");
        super.onDeleted(context, iArr);
        WidgetConfigStore widgetConfigStore = new WidgetConfigStore(context);
        // Deletes the saved configuration for each removed id; an empty array deletes nothing.
        for (int i : iArr) {
            widgetConfigStore.delete(i);
        }
    }

    @Override
    public void onDisabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onDisabled(context);
        Widgets.INSTANCE.resync(context);
    }

    @Override
    public void onEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onEnabled(context);
        Widgets.INSTANCE.resync(context);
    }
}
