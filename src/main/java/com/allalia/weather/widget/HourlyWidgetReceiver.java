/*
 * Binds the shared receiver logic to WidgetKind.HOURLY, so this receiver serves only hourly
 * widgets.
 */
package com.allalia.weather.widget;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class HourlyWidgetReceiver extends CwxWidgetReceiver {
    public static final int $stable = GlanceAppWidgetReceiver.$stable;

    public HourlyWidgetReceiver() {
        super(WidgetKind.HOURLY);
    }
}
