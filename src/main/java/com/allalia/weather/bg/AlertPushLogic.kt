package com.allalia.weather.bg

import org.json.JSONArray
import org.json.JSONObject

/** Alert push bookkeeping: county/zone codes per place, the topics they map to, and their states. */
object AlertPushLogic {
    private val CODE = Regex("^[A-Z]{2}[CZ]\\d{3}$")

    /** A county (`NYC061`) or zone (`NYZ072`) code. */
    fun validCode(code: String): Boolean = CODE.matches(code)

    /** Place key to its codes, as a JSON object of arrays; [Feeds.handle] reads it back. */
    fun encode(codes: Map<String, List<String>>): String {
        val o = JSONObject()
        for ((key, list) in codes) o.put(key, JSONArray(list))
        return o.toString()
    }

    /** One push topic per valid code of any place. */
    fun topics(codes: Map<String, List<String>>): Set<String> =
        codes.values.flatten().filter { validCode(it) }.mapTo(sortedSetOf()) { "alerts-$it" }

    /** The two-letter states of the valid codes, sorted. */
    fun states(codes: Map<String, List<String>>): Iterable<String> =
        codes.values.flatten().filter { validCode(it) }.map { it.take(2) }.toSortedSet()
}
