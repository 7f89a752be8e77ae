/*
 * Binds the shared receiver logic to WidgetKind.NOW, so this receiver serves only the
 * current-conditions widget.
 */
package com.allalia.weather.widget;

import androidx.glance.appwidget.GlanceAppWidgetReceiver;

public final class NowWidgetReceiver extends CwxWidgetReceiver {
    public static final int $stable = GlanceAppWidgetReceiver.$stable;

    public NowWidgetReceiver() {
        super(WidgetKind.NOW);
    }
}
