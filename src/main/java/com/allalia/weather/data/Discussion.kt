package com.allalia.weather.data

import org.json.JSONObject
import java.time.Instant
import java.time.OffsetDateTime
import java.util.Locale

// Area Forecast Discussion: one meteorologist text product, fetched on demand
// from api.weather.gov for the forecast office covering the spot (from /points,
// CWA field). The raw product is sectioned by parsing its column-0 ".HEADER..."
// lines; sections keep their original order.
object Discussion {

    data class SummaryPart(val label: String, val items: List<String>, val numbered: Boolean)
    data class Section(val title: String, val paragraphs: List<String>, val sub: Boolean)
    data class Afd(
        val id: String,
        val office: String,            // CWA code, e.g. BOU
        val officeName: String,        // office name without its trailing state code
        val officeFull: String,        // header line after "National Weather Service "
        val issued: Instant?,
        val summary: List<SummaryPart>,
        val sections: List<Section>,
    )

    private class Listed(val id: String?, val issued: Instant?, val at: Long)

    private val cwaCache = HashMap<String, String?>()   // "lat,lon" -> CWA code
    private val listCache = HashMap<String, Listed>()   // CWA code -> newest listing
    private val productCache = HashMap<String, Afd?>()  // product id -> parsed (null = unparseable)

    private val MAJOR = Regex("^\\.([A-Z][A-Z0-9 /&'(),+\\-]*?)\\.\\.\\.+\\s*(.*)$")
    private val KEY_N = Regex("^\\.?(KEY MESSAGE\\s+\\d+)\\.\\.\\.+\\s*(.*)$")
    private val DOTTED = Regex("^\\.\\.\\.(.+?)\\.\\.\\.$")        // ...HEADER... sub-section lines
    private val STAMP = Regex("^\\d{1,2}/\\d{3,4} ?[AP]M\\.?$")    // e.g. 12/1104 PM.
    private val ITEM = Regex("^(\\d+[).]|[-*•])\\s+")              // numbered or bulleted item
    private val UPDATED = Regex("^(Updated|Issued) at \\d", kotlin.text.RegexOption.IGNORE_CASE)

    private val DAYS = setOf("monday", "tuesday", "wednesday", "thursday", "friday",
        "saturday", "sunday")

    // Newest entry id + its issuance time from a products listing; null on any failure.
    fun newestOf(listBody: String): Pair<String, Instant?>? = runCatching {
        val graph = JSONObject(listBody).optJSONArray("@graph")
        if (graph == null || graph.length() == 0) null
        else {
            val first = graph.getJSONObject(0)
            first.optString("id").ifBlank { null }?.let { id ->
                Pair(id, first.optString("issuanceTime").ifBlank { null }
                    ?.let { runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull() })
            }
        }
    }.getOrNull()

    private fun flush(sb: StringBuilder, dst: MutableList<String>) {
        if (sb.isNotBlank()) dst.add(sb.toString().replace(Regex("\\s+"), " ").trim())
        sb.setLength(0)
    }

    // Parse a raw product into the structured form; null only if no sections open.
    fun parse(text: String, id: String, office: String, issued: Instant?): Afd? {
        data class Raw(val title: String, val sub: Boolean, val lines: ArrayList<String>)

        val lines = text.replace("\r", "").substringBefore("\n\$\$").split("\n")
        val full = lines.firstOrNull { it.trim().startsWith("National Weather Service ") }
            ?.trim()?.removePrefix("National Weather Service ")?.trim()

        // Pass 1: column-0 ".HEADER..." lines open sections; once started,
        // KEY MESSAGE n and "...HEADER..." lines open sub-sections.
        val open = ArrayList<Raw>()
        var started = false
        for (raw in lines) {
            val trailing = raw.trimEnd()
            val line = trailing.trim()
            val key = KEY_N.find(line)
            val major = if (trailing.startsWith(".") && !trailing.startsWith("..")) MAJOR.find(trailing) else null
            val dotted = if (started) DOTTED.find(line) else null
            when {
                key != null && started -> {
                    open.add(Raw(key.groupValues[1], true, ArrayList()))
                    val body = key.groupValues[2]
                    if (body.isNotBlank() && !STAMP.matches(body)) open.last().lines.add(body)
                }
                major != null -> {
                    open.add(Raw(major.groupValues[1], false, ArrayList()))
                    val body = major.groupValues[2]
                    if (body.isNotBlank() && !STAMP.matches(body.trim())) open.last().lines.add(body)
                    started = true
                }
                dotted != null -> open.add(Raw(dotted.groupValues[1].trim(), true, ArrayList()))
                started -> if (line == "&&") open.last().lines.add("") else open.last().lines.add(trailing)
            }
        }
        if (open.isEmpty()) return null

        // Pass 2: fold body lines — numbered/bulleted items and blank lines
        // start a paragraph; other lines join the current one.
        val sections = open.map { r ->
            var body = r.lines.dropWhile { it.isBlank() }
            var title = r.title.trim().trimEnd('.').replace(Regex("\\s+"), " ")
            // All-caps titles get display case; "HEAD /TAIL/" becomes "Head (tail)".
            if (title.none { it.isLowerCase() }) {
                title = if (title.contains("WATCHES/WARNINGS/ADVISORIES")) {
                    "Watches, warnings and advisories"
                } else {
                    val m = Regex("^(.*?)\\s*/(.+)/\\s*$").find(title)
                    val head = m?.groupValues?.get(1) ?: title
                    var pretty = prettyTitle(head, shoutFirst = true)
                    m?.groupValues?.get(2)?.let { pretty += " (${prettyTitle(it, shoutFirst = false)})" }
                    pretty
                }
            }
            // A leading "(...)" body line moves onto the title; its first letter is
            // lowercased unless it has no lowercase letters or starts with a day name.
            body.firstOrNull()?.trim()?.let { line ->
                if (line.startsWith("(") && line.endsWith(")")) {
                    val word = line.drop(1).takeWhile { it.isLetter() }
                    var scope = line
                    if (line.any { it.isLowerCase() } && word.lowercase(Locale.US) !in DAYS) {
                        scope = "(" + line.drop(1).replaceFirstChar { it.lowercase(Locale.US) }
                    }
                    title = "$title $scope"
                    body = body.drop(1)
                }
            }
            val body2 = body.filter { UPDATED.find(it.trim()) == null }
            val paragraphs = ArrayList<String>()
            val sb = StringBuilder()
            for (t in body2.map { it.trim() }) when {
                t.isEmpty() -> flush(sb, paragraphs)
                ITEM.find(t) != null -> { flush(sb, paragraphs); if (sb.isNotEmpty()) sb.append(' '); sb.append(t) }
                else -> { if (sb.isNotEmpty()) sb.append(' '); sb.append(t) }
            }
            flush(sb, paragraphs)
            Section(title, paragraphs, r.sub)
        }.let { all ->
            // Empty sections stay only as headers of following sub-sections.
            all.filterIndexed { i, s -> s.paragraphs.isNotEmpty() || (!s.sub && all.getOrNull(i + 1)?.sub == true) }
        }.filterNot { it.title.contains("temps/pops", ignoreCase = true) }

        // Summary: KEY MESSAGES and WHAT HAS CHANGED; otherwise the first
        // SYNOPSIS paragraph, or the first paragraph of any section.
        val summary = ArrayList<SummaryPart>()
        fun stripItems(paragraphs: List<String>) =
            paragraphs.map { it.replaceFirst(ITEM, "").trim() }
        summaryOf("KEY MESSAGES", sections)
            ?.takeIf { it.paragraphs.isNotEmpty() }
            ?.let { summary.add(SummaryPart("Key messages", stripItems(it.paragraphs), it.paragraphs.size > 1)) }
        summaryOf("WHAT HAS CHANGED", sections)
            ?.takeIf { it.paragraphs.isNotEmpty() }
            ?.let { summary.add(SummaryPart("What has changed", stripItems(it.paragraphs), false)) }
        val summaryList = summary.ifEmpty {
            val para = summaryOf("SYNOPSIS", sections)?.paragraphs?.firstOrNull()
                ?: sections.firstOrNull { it.paragraphs.isNotEmpty() }?.paragraphs?.firstOrNull()
            if (para != null) listOf(SummaryPart("Overview", listOf(para), false)) else emptyList()
        }

        // Office name: the full name without its trailing state code.
        val officeName = full?.replace(Regex("\\s+[A-Z]{2}$"), "")?.trim() ?: office
        return Afd(id, office, officeName, full ?: office, issued, summaryList, sections)
    }

    // Section title → display form: lowercase, day names and (if shoutFirst) the
    // first word capitalised, and 0800z tokens upper-cased.
    private fun prettyTitle(s: String, shoutFirst: Boolean): String =
        s.lowercase(Locale.US).split(" ").filter { it.isNotEmpty() }.mapIndexed { i, w ->
            when {
                w.matches(Regex("\\d+z")) -> w.uppercase(Locale.US)
                w in DAYS || (i == 0 && shoutFirst) -> w.replaceFirstChar { it.titlecase(Locale.US) }
                else -> w
            }
        }.joinToString(" ")

    private fun summaryOf(label: String, list: List<Section>) =
        list.firstOrNull { it.title.uppercase(Locale.US).startsWith(label) && !it.sub }

    suspend fun load(lat: Double, lon: Double, now: Long): Afd? {
        if (lat !in 17.0..72.0 || lon !in -180.0..-64.0) return null // outside the covered area
        return try {
            val key = "%.3f,%.3f".format(Locale.US, lat, lon)
            val cwa = (if (synchronized(cwaCache) { cwaCache.containsKey(key) }) synchronized(cwaCache) { cwaCache[key] } else {
                val body = Http.get("https://api.weather.gov/points/%.4f,%.4f".format(Locale.US, lat, lon), "application/geo+json")
                val c = runCatching {
                    JSONObject(body).getJSONObject("properties").optString("cwa").ifBlank { null }
                }.getOrNull()
                synchronized(cwaCache) { cwaCache[key] = c }
                c
            }) ?: return null
            val hit = synchronized(listCache) { listCache[cwa] }
            val listing = if (hit != null && now - hit.at in 0 until 30 * 60_000) hit else {
                val body = Http.get("https://api.weather.gov/products/types/AFD/locations/$cwa", "application/ld+json", true)
                val newest = newestOf(body)
                val l = Listed(newest?.first, newest?.second, now)
                synchronized(listCache) { listCache[cwa] = l }
                l
            }
            val id = listing.id ?: return null
            synchronized(productCache) { if (productCache.containsKey(id)) return productCache[id] }
            val body = Http.get("https://api.weather.gov/products/$id", "application/ld+json")
            val text = JSONObject(body).optString("productText")
            val parsed = parse(text, id, cwa, listing.issued)
            synchronized(productCache) { productCache[id] = parsed }
            parsed
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            throw e
        } catch (e: Exception) { null }
    }
}
