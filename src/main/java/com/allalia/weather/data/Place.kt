package com.allalia.weather.data

data class Place(
    val name: String,
    val region: String?,
    val lat: Double,
    val lon: Double,
    val isDevice: Boolean,
) {
    /** Key made of lat,lon rounded to three decimals. */
    val key: String get() = "%.3f,%.3f".format(lat, lon)
    /**
     * Uses the coordinates at two decimals only when region is null.
     */
    val subtitle: String get() = region ?: "%.2f, %.2f".format(lat, lon)
}
