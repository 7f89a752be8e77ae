package com.allalia.weather.crash

import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.PrintWriter
import java.io.StringWriter
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.HashSet
import java.util.concurrent.CancellationException

/**
 * Capture and draining for locally recorded crashes. The transport ([sendPending]'s `send`) is
 * injected and returns an HTTP status; this object decides whether a record is kept (retryable)
 * or dropped (malformed/permanent).
 */
object CrashStore {

    /** App version reported with every record. */
    private const val PROTOCOL_VERSION = "4.4.9"
    private const val PROTOCOL_VERSION_CODE = 58

    data class AppInfo(
        val sdkInt: Int,
        val manufacturer: String,
        val model: String,
        val androidRelease: String,
    ) {
        /**
         * Both constants are the same for every instance, so equal instances still hash equally.
         */
        override fun hashCode(): Int {
            var result = PROTOCOL_VERSION.hashCode()
            result = result * 31 + PROTOCOL_VERSION_CODE.hashCode()
            result = result * 31 + manufacturer.hashCode()
            result = result * 31 + model.hashCode()
            result = result * 31 + androidRelease.hashCode()
            result = result * 31 + sdkInt.hashCode()
            return result
        }

        override fun toString(): String =
            "AppInfo(versionName=$PROTOCOL_VERSION, versionCode=$PROTOCOL_VERSION_CODE, manufacturer=$manufacturer, " +
                "model=$model, androidRelease=$androidRelease, sdkInt=$sdkInt)"
    }

    /**
     * Record a throwable into the crash-record JSON. All identifying fields are bounded so a
     * hostile or pathological throwable cannot produce an oversized record.
     */
    @JvmStatic
    @Throws(JSONException::class, NoSuchAlgorithmException::class)
    fun record(threadName: String, e: Throwable, info: AppInfo, utcMillis: Long): JSONObject {
        val o = JSONObject()
        o.put("ts", utcMillis)
        o.put("thread", threadName.take(100))
        o.put("exception", e.javaClass.name)

        // Message and stack trace are both uploaded, so a coordinate could leak if a throwable
        // embedded one. Scrub coordinate assignments and long decimals before either is
        // persisted or sent.
        val message = COORD_KEY.replace(e.message ?: "") { "${it.groupValues[1]}${it.groupValues[2]}<num>" }
            .replace(DECIMAL, "<num>")
        // Example: "lat=12.3 and 45.6789" becomes "lat=<num> and <num>"; "1.25" has too few
        // fraction digits and stays.
        o.put("message", message.take(1000))
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        pw.flush()
        val stack = COORD_KEY.replace(sw.toString()) { "${it.groupValues[1]}${it.groupValues[2]}<num>" }
            .replace(DECIMAL, "<num>")
        o.put("stack", stack.take(12000))

        // Stable grouping key so a crash that recurs on the same code path collapses to one
        // group. Walks each cause up to 8 deep, using at most 40 frames of each.
        val sig = StringBuilder()
        var cur: Throwable? = e
        var depth = 0
        val seen = HashSet<Throwable>()
        // The seen set stops a cause chain that loops back on itself, and the depth limit caps the
        // walk at 8 throwables.
        while (cur != null && depth < 8 && seen.add(cur)) {
            sig.append(cur.javaClass.name).append('\n')
            for (f in cur.stackTrace.take(40)) {
                sig.append(f.className).append('.').append(f.methodName).append(':').append(f.lineNumber).append('\n')
            }
            cur = cur.cause
            depth++
        }
        // toByteArray encodes as UTF-8, so the same frames always give the same digest.
        val hash = MessageDigest.getInstance("SHA-256").digest(sig.toString().toByteArray())
            .joinToString("") { "%02x".format(it) }
        // The first 16 hex characters keep 64 of the 256 digest bits as the grouping key.
        o.put("hash", hash.take(16))

        o.put("app_version", PROTOCOL_VERSION)
        o.put("version_code", PROTOCOL_VERSION_CODE)
        o.put("manufacturer", info.manufacturer)
        o.put("model", info.model)
        o.put("android", info.androidRelease)
        o.put("sdk", info.sdkInt)
        return o
    }

    /** Persist a crash record into [dir]. Best-effort: a failure to persist must never mask the original crash. */
    @JvmStatic
    fun write(dir: File, obj: JSONObject) {
        // A failure here must never mask the original crash.
        try {
            dir.mkdirs()
            // Two crashes in the same millisecond share a timestamp; never let the second
            // overwrite the first.
            var ts = obj.optLong("ts", System.currentTimeMillis())
            var dest = File(dir, "$ts.json")
            // The temp file takes the same final timestamp, so basename order still follows
            // capture order.
            while (dest.exists()) dest = File(dir, "${++ts}.json")
            val tmp = File(dir, "$ts.tmp")
            tmp.writeText(obj.toString())
            // Pruning runs only after a successful rename, so a failed write never evicts older
            // records.
            if (!tmp.renameTo(dest)) tmp.delete() else prune(dir)
        } catch (e: Throwable) {
            // Swallow: losing the local record is preferable to throwing inside a crash handler.
        }
    }

    /** Pending crash files, oldest first, by the epoch-millis basename. */
    @JvmStatic
    fun pending(dir: File): List<File> {
        val all = dir.listFiles { f -> f.name.endsWith(".json") } ?: return emptyList()
        // Names that are not numbers sort as 0 and are pruned first.
        return all.sortedBy { it.name.removeSuffix(".json").toLongOrNull() ?: 0L }
    }

    /** Delete leftover temp files and keep only the newest 3 pending records. */
    @JvmStatic
    fun prune(dir: File) {
        dir.listFiles { f -> f.name.endsWith(".tmp") }?.forEach { it.delete() }
        val files = pending(dir)
        if (files.size <= 3) return
        // Deletes the oldest files and keeps the newest 3.
        files.subList(0, files.size - 3).forEach { it.delete() }
    }

    /** Result of one drain pass, so callers and tests can assert what happened. */
    data class Outcome(val sent: Int, val kept: Int, val dropped: Int, val attempts: Int)

    /**
     * Drain the pending queue in two phases.
     *
     * Phase 1 is a pure pre-filter: discard unreadable records, records older than 30 days,
     * and groups already posted within the last hour. Fingerprints of posted groups persist
     * across runs in [stateFile]. Phase 2 sends at most [maxAttempts] requests. A 201 deletes
     * the group; a rate limit, a server error or any other non-4xx status stops draining for
     * this run; a client error drops the records (retrying a malformed body can never succeed).
     * Records past the attempt budget are kept for the next run rather than discarded.
     *
     * `send` posts one body and returns the HTTP status as the first element of a pair. Any
     * exception other than cancellation keeps the group and ends the run.
     */
    suspend fun sendPending(
        dir: File,
        stateFile: File,
        now: Long,
        maxAttempts: Int,
        send: suspend (body: String) -> Pair<Int, *>,
    ): Outcome {
        prune(dir)
        var postedSent = 0
        var dropped = 0
        var attempts = 0

        /**
         * A missing or corrupt state file starts with no posted groups.
         */
        var posted = try { JSONObject(stateFile.readText()) } catch (e: Throwable) { JSONObject() }
        val fresh = JSONObject()
        for (key in posted.keys()) {
            val age = now - posted.optLong(key)
            // An age of 0 up to 3,599,999 ms is kept, so a future timestamp (negative age) is also
            // dropped.
            if (age in 0 until 3_600_000L) fresh.put(key, posted.optLong(key)) // one hour
        }
        posted = fresh

        val groups = LinkedHashMap<String, MutableList<Pair<File, JSONObject>>>()
        for (f in pending(dir)) {
            val obj = try { JSONObject(f.readText()) } catch (e: Throwable) { null }
            // Records older than 30 days are discarded.
            if (obj == null || now - obj.optLong("ts", now) > 2_592_000_000L) { f.delete(); dropped++; continue }
            // A blank hash falls back to the file name, so each such record forms its own group.
            val key = obj.optString("hash").ifBlank { f.name }
            groups.getOrPut(key) { mutableListOf() }.add(f to obj)
        }
        for ((key, group) in groups) {
            val last = posted.optLong(key, 0L)
            // Duplicates of a group posted within the hour are deleted without using an attempt.
            if (last > 0 && now - last < 3_600_000L) { group.forEach { it.first.delete(); dropped++ }; continue }
            if (attempts >= maxAttempts) break
            attempts++
            val status = try {
                // The group's first record is the oldest, because pending() sorts by timestamp.
                // The group size becomes the repeat count.
                send(body(group.first().second, group.size)).first
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the calling coroutine still stops.
                throw e
            } catch (e: Exception) {
                break // keep the group for a later run
            }
            when {
                status == 201 -> {
                    group.forEach { it.first.delete() }
                    postedSent++
                    posted.put(key, now)
                    // State is saved after each success, so a run that dies partway through never
                    // reposts the same group within the hour.
                    try { stateFile.writeText(posted.toString()) } catch (e: Throwable) {}
                }
                // 429 is checked before the 4xx range, so a rate limit keeps the group instead of
                // dropping it.
                status == 429 || status >= 500 -> break // retry the remainder next run
                status in 400..499 -> group.forEach { it.first.delete(); dropped++ } // malformed: permanent
                else -> break // any other status: keep and retry later
            }
        }
        /**
         * Kept counts every file still on disk, including groups left behind by a break.
         */
        return Outcome(postedSent, pending(dir).size, dropped, attempts)
    }

    /** Defense in depth: redact latitude/longitude assignments before anything is persisted or sent. */
    private val COORD_KEY = Regex("""(?i)\b(lat|latitude|lon|lng|long|longitude)(\\?"?\s*[:=]\s*"?)-?\d+(\.\d+)?""")
    /** Defense in depth: bare decimal numbers with three or more fraction digits. */
    private val DECIMAL = Regex("""-?(?<![\d.])\d{1,3}\.\d{3,}""")

    /** Build the upload payload for a group of [count] identical crashes, using [rec] as the representative. */
    @JvmStatic
    @Throws(JSONException::class)
    fun body(rec: JSONObject, count: Int): String {
        val p = JSONObject()
        p.put("type", "bug")
        val exPretty = rec.optString("exception").ifBlank { "UnknownException" }
        val msg = rec.optString("message").let { if (it.isBlank()) "" else ": $it" }
        val title = "Crash: $exPretty$msg".take(600)
        val body = StringBuilder(title)
        body.append("\n\nAndroid ${rec.optString("android").ifBlank { "?" }} / SDK ${rec.optInt("sdk")}")
        body.append("\nThread: ${rec.optString("thread")}")
        if (count > 1) body.append(" · happened $count times")
        // The first stack line repeats the exception and message that are already in the title.
        for (line in rec.optString("stack").lineSequence().drop(1)) {
            val trimmed = line.trimEnd()
            if (trimmed.isEmpty()) continue
            // The +1 counts the newline, so the loop stops before the 3900-character limit is
            // passed.
            if (body.length + trimmed.length + 1 > 3900) break
            body.append('\n').append(trimmed)
        }
        // The title and header lines alone can reach 3900, so the message is cut again here.
        p.put("message", body.toString().take(3900))
        p.put("app_version", rec.optString("app_version").take(32))

        // Build the device label: capitalize the manufacturer, use the model alone when it
        // already starts with the manufacturer, and join them otherwise.
        var mans = rec.optString("manufacturer").trim()
        if (mans.isNotEmpty()) mans = mans[0].uppercase() + mans.substring(1)
        val mods = rec.optString("model").trim()
        if (mods.isNotEmpty()) {
            // Example: "abc" with model "ABC-1" gives "ABC-1"; with model "Z2" it gives "Abc Z2".
            mans = if (mans.isEmpty() || mods.startsWith(mans, ignoreCase = true)) mods else "$mans $mods"
        }
        p.put("device", mans.take(100).ifBlank { "Unknown device" })
        p.put("source", "crash")
        return p.toString()
    }

}
