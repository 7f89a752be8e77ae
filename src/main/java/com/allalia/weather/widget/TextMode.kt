package com.allalia.weather.widget

/** Text colour of a widget: picked from the background, or fixed light or dark. */
enum class TextMode { AUTO, LIGHT, DARK }
