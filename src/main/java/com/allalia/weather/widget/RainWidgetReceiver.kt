package com.allalia.weather.widget

/** Receiver for the rain widget. Deletion, enable and disable handling come from CwxWidgetReceiver. */
class RainWidgetReceiver : CwxWidgetReceiver(WidgetKind.RAIN)
