/*
 * Broadcast receiver for WidgetKind.CLOCK, with all behaviour inherited from CwxWidgetReceiver.
 */
package com.allalia.weather.widget;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class ClockWidgetReceiver extends CwxWidgetReceiver {
    public static final int $stable = GlanceAppWidgetReceiver.$stable;

    public ClockWidgetReceiver() {
        super(WidgetKind.CLOCK);
    }
}
