package nws

import com.allalia.weather.bg.NwsAlert
import com.allalia.weather.bg.SpcWatch
import org.json.JSONObject
import java.time.OffsetDateTime

/** Reads one GeoJSON feature of the NWS active-alerts feed. */
object NwsFeature {
    /** The alert of [f], or null when it has no properties, id or event. The watch key and
     *  first-notice flag come from the VTEC lines; ends falls back to expires. */
    fun fromFeature(f: JSONObject): NwsAlert? {
        val p = f.optJSONObject("properties") ?: return null
        fun s(key: String) = p.optString(key).takeUnless { it.isBlank() || it == "null" }
        val id = s("id") ?: f.optString("id").takeUnless { it.isBlank() } ?: return null
        val event = s("event") ?: return null
        val vtec = p.optJSONObject("parameters")?.optJSONArray("VTEC")
            ?.let { a -> (0 until a.length()).map { a.optString(it) } }.orEmpty()
        val key = runCatching { SpcWatch.capKey(vtec) }.getOrNull()
        val first = key != null && runCatching { SpcWatch.capFirstNotice(vtec) }.getOrDefault(false)
        val ends = (s("ends") ?: s("expires"))
            ?.let { runCatching { OffsetDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() }
        return NwsAlert(id, event, s("headline"), s("severity"), s("description"), s("areaDesc"), key, first, ends)
    }
}
