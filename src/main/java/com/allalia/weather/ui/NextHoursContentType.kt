package com.allalia.weather.ui

// Content type by index: none is set, the item is only looked up.
class NextHoursContentType(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an out-of-range index, even though its value is dropped.
        items[index]
        return null
    }
}
