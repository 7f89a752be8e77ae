package com.allalia.weather.ui

// Section 9 — content type by index: none is set, the item is only looked up.
class NowContentSection9Items(
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an out-of-range index, even though its value is dropped.
        items[index]
        return null
    }
}
