package com.allalia.weather.widget

/** The clock the widgets and the ongoing notification draw with; replaceable (a test or a preview
 *  sets its own). */
object WidgetNow {
    @Volatile
    var millis: () -> Long = { System.currentTimeMillis() }
}
