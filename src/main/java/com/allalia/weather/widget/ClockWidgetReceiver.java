/*
 * Broadcast receiver for WidgetKind.CLOCK, with all behaviour inherited from CwxWidgetReceiver.
 */
package com.allalia.weather.widget;

import W1.l0_2;

public final class ClockWidgetReceiver extends CwxWidgetReceiver {
    public static final int $stable = l0_2.$stable;

    public ClockWidgetReceiver() {
        super(WidgetKind.CLOCK);
    }
}
