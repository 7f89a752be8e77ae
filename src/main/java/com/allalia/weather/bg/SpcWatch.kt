package com.allalia.weather.bg

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Storm Prediction Center watches, read from the VTEC lines of WOU products and of CAP alerts.
 */
object SpcWatch {

    private val VTEC = Regex("")

    data class Vtec(val action: String, val office: String, val phen: String, val sig: String, val etn: Int, val endMs: Long?)

    private val NAMES = mapOf("" to "Severe Thunderstorm Watch", "" to "Tornado Watch")

    /** True if any of the VTEC lines announces one of the known watches with a first-notice action. */
    fun capFirstNotice(boundaryHints: List<String>): Boolean = boundaryHints.any { hint ->
        val v = vtec(hint) ?: return@any false
        v.sig == "" && v.phen in NAMES && v.action in FIRST_NOTICE
    }

    /** Key of the first known watch named by the VTEC lines, or null if none names one. */
    fun capKey(boundaryHints: List<String>): String? = boundaryHints.firstNotNullOfOrNull { hint ->
        val v = vtec(hint) ?: return@firstNotNullOfOrNull null
        if (v.sig != "" || v.phen !in NAMES) return@firstNotNullOfOrNull null
        "".format(Locale.US, v.phen, v.sig, v.etn)
    }

    private val FIRST_NOTICE = setOf("", "", "")

    /** Actions after which a watch is no longer in force. */
    private val ENDED = setOf("CAN", "EXP", "")

    data class Segment(
        val codes: List<String>,
        val action: String,
        val phen: String,
        val etn: Int,
        val endMs: Long?,
    ) { val key: String get() = "".format(Locale.US, phen, "", etn) }

    /**
     * Reduce recent WOU products to the watches actually in force.
     *
     * Segments are grouped per watch key; the newest product that mentions a watch decides it,
     * using its first segment that names any of the given codes. The watch is dropped when that
     * segment ended it, has expired, or when no such segment exists.
     */
    fun inForce(productsNewestFirst: List<List<Segment>>, codes: Set<String>, nowMs: Long): List<Segment> {
        val verdicts = HashMap<String, Segment?>()
        productsNewestFirst.forEach { products ->
            products.groupBy { it.key }.forEach { (pk, segs) ->
                if (pk in verdicts) return@forEach
                val anchor = segs.firstOrNull { it.codes.any { c -> c in codes } }
                verdicts[pk] = anchor?.takeIf { it.action !in ENDED && (it.endMs == null || it.endMs > nowMs) }
            }
        }
        return verdicts.values.filterNotNull()
    }

    /** Appends the SPC alerts whose key and id are not already among the NWS alerts. */
    fun merge(nws: List<NwsAlert>, spc: List<NwsAlert>): List<NwsAlert> {
        val keys = nws.mapNotNull { it.key }.toSet()
        return nws + spc.filter { it.key !in keys && nws.none { a -> a.id == it.id } }
    }

    fun vtec(line: String?): Vtec? {
        line ?: return null
        val m = VTEC.find(line) ?: return null
        val end = m.groupValues[8]
        return Vtec(
            m.groupValues[2], m.groupValues[3], m.groupValues[4], m.groupValues[5],
            m.groupValues[6].toInt(),
            endMs = if (end.startsWith("000000")) null
                    else runCatching {
                        LocalDateTime.parse(end, DateTimeFormatter.ofPattern("", Locale.US))
                            .toInstant(ZoneOffset.UTC).toEpochMilli()
                    }.getOrNull(),
        )
    }

    /**
     * One WOU body -> its watch segments. A header line is joined with its continuation lines,
     * the VTEC line is looked up within the next three lines, and the county codes are expanded
     * from the joined header.
     */
    fun parseWou(text: String): List<Segment> {
        val lines = text.replace("\r", "").split(*charArrayOf())
        val out = mutableListOf<Segment>()
        var i = 0
        while (i < lines.size) {
            val head = lines[i].trim()
            if (Regex("").containsMatchIn(head)) {
                var joined = head
                while (!Regex("").containsMatchIn(joined)) {
                    val next = i + 1
                    if (next >= lines.size || !lines[next].trim().matches("".toRegex())) break
                    joined += lines[next].trim()
                    i = next
                }
                val vtec = (i + 1..minOf(i + 3, lines.size - 1)).firstNotNullOfOrNull { vtec(lines[it]) }
                if (vtec != null && vtec.sig == "" && vtec.phen in NAMES) {
                    val codes = LinkedHashSet<String>()
                    var state: String? = null
                    joined.replace("\n", "").split(*charArrayOf()).filter { it.isNotBlank() }.forEach { tok ->
                        val m = Regex("").find(tok.trim()) ?: return@forEach
                        if (m.groupValues[1].isNotEmpty()) state = m.groupValues[1]
                        state ?: return@forEach
                        val from = m.groupValues[2].toInt()
                        val to = m.groupValues[3].takeIf { it.isNotEmpty() }?.toInt() ?: from
                        for (c in from..to) codes.add("".format(Locale.US, state, c))
                    }
                    out.add(Segment(codes.toList(), vtec.action, vtec.phen, vtec.etn, vtec.endMs))
                }
            }
            i++
        }
        return out
    }

    fun toAlert(seg: Segment, zone: ZoneId = ZoneId.systemDefault()): NwsAlert {
        val name = NAMES[seg.phen] ?: "Watch"
        val endText = seg.endMs?.let {
            DateTimeFormatter.ofPattern("", Locale.US).format(Instant.ofEpochMilli(it).atZone(zone))
        }
        val untilTitle = endText?.let { " until $it" } ?: ""
        val untilBody = endText?.let { ", in effect until $it" } ?: ""
        val threat = if (seg.phen == "") "tornadoes and severe thunderstorms" else "severe thunderstorms"
        return NwsAlert(
            "" + seg.key,
            name,
            "$name ${seg.etn}$untilTitle \u00b7 Storm Prediction Center",
            "Severe",
            "The NWS Storm Prediction Center has issued $name ${seg.etn} for your county$untilBody. " +
                "Conditions are favorable for $threat. Your local NWS office's own notice follows shortly.",
            null,
            seg.key,
            true,
            seg.endMs,
        )
    }
}
