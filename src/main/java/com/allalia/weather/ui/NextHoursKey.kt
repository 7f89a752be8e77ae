package com.allalia.weather.ui

// List key by index: applies the key function to the item at that index.
class NextHoursKey(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    /**
     * The key function receives the item, not its index; an out-of-range index throws.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
