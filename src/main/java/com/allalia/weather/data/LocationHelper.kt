package com.allalia.weather.data

/**
 * Data classes, so equality and hashing cover every listed field.
 */
object LocationHelper {
    data class Cand(val name: String, val region: String?, val rank: Float, val num: String?, val road: String?)
    data class Named(val name: String, val region: String?, val street: Boolean)
}
