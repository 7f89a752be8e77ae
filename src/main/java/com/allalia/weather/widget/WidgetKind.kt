package com.allalia.weather.widget

/** The home-screen widgets the app offers: a title and a one-line description for the widget list. */
enum class WidgetKind(val title: String, val blurb: String) {
    NOW("Now", "Temperature, condition and today's high and low"),
    HOURLY("Hourly", "The next hours at a glance"),
    CLOCK("Clock", "Time and date with the current weather"),
    RAIN("Rain", "Rain and snow for the next two hours"),
}
