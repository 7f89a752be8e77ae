// Stands in for: nominatim.openstreetmap.org (/search and /reverse, jsonv2), answering from the
// scenario's places.json and addresses.json.
package server

import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

object Nominatim {
    private fun s(v: Double) = "%.7f".format(Locale.US, v)

    /** An address entry or a place, as one search/reverse hit. */
    private fun hit(r: Req, o: JSONObject, isPlace: Boolean, v2: Boolean): JSONObject {
        val lat = o.getDouble("lat"); val lon = o.getDouble("lon")
        val address = JSONObject()
        val name: String
        val category: String; val type: String
        if (isPlace) {
            name = o.getString("name")
            category = "place"; type = o.optString("kind", "city")
            address.put(type, name)
        } else {
            val road = o.getString("road")
            o.optString("house_number").takeIf { it.isNotBlank() }?.let { address.put("house_number", it) }
            address.put("road", road)
            for (k in listOf("neighbourhood", "quarter", "suburb")) o.optString(k).takeIf { it.isNotBlank() }?.let { address.put(k, it) }
            val town = o.optString("city").takeIf { it.isNotBlank() }?.let { c -> r.sc.places.firstOrNull { it.optString("name") == c } }
                ?: nearestPlace(r, lat, lon, 50.0)
            town?.let { if (!address.has(it.optString("kind", "city"))) address.put(it.optString("kind", "city"), it.getString("name")) }
            val house = o.has("house_number")
            name = if (house) "" else road
            category = if (house) "place" else "highway"; type = if (house) "house" else o.optString("kind", "residential")
        }
        (if (isPlace) o else nearestPlace(r, lat, lon, 200.0))?.let { p ->
            p.optString("county").takeIf { it.isNotBlank() }?.let { address.put("county", it) }
            p.optString("admin1").takeIf { it.isNotBlank() }?.let { address.put("state", it) }
            p.optString("postcode").takeIf { it.isNotBlank() }?.let { address.put("postcode", it) }
            address.put("country", p.optString("country", "United States"))
            address.put("country_code", p.optString("country_code", "us").lowercase(Locale.ROOT))
        }
        val display = listOf("house_number", "road", "neighbourhood", "suburb", "village", "town", "city", "county", "state", "postcode", "country")
            .mapNotNull { address.optString(it).takeIf { v -> v.isNotBlank() } }.joinToString(", ")
        // place_id and osm_id are the same hash of the entry, and importance is fixed at 0.5,
        // whereas Nominatim gives each object its own ids and a ranked importance.
        val id = Math.abs((o.toString()).hashCode()).toLong()
        val out = JSONObject().put("place_id", id).put("licence", "Data © OpenStreetMap contributors, ODbL 1.0.")
            .put("osm_type", if (isPlace) "node" else "way").put("osm_id", id)
            .put("lat", s(lat)).put("lon", s(lon)).put(if (v2) "category" else "class", category).put("type", type)
            .put("place_rank", if (isPlace) 16 else 26).put("importance", 0.5).put("addresstype", if (isPlace) type else if (category == "highway") "road" else "place")
            .put("name", name).put("display_name", display)
            .put("boundingbox", JSONArray().put(s(lat - 0.001)).put(s(lat + 0.001)).put(s(lon - 0.001)).put(s(lon + 0.001)))
        // Address details are included unless addressdetails=0, on /search too, whereas
        // Nominatim's /search leaves them out unless addressdetails=1.
        if (r.q("addressdetails") != "0") out.put("address", address)
        if (r.q("namedetails") == "1") out.put("namedetails", JSONObject().put("name", name))
        return out
    }

    private fun nearestPlace(r: Req, lat: Double, lon: Double, maxKm: Double): JSONObject? =
        r.sc.places.minByOrNull { Geo.km(lat, lon, it.getDouble("lat"), it.getDouble("lon")) }
            ?.takeIf { Geo.km(lat, lon, it.getDouble("lat"), it.getDouble("lon")) <= maxKm }

    fun route(r: Req): Resp {
        val v2 = r.q("format") == "jsonv2"
        return when (r.path.trimEnd('/')) {
            "/search" -> search(r, v2)
            "/reverse" -> reverse(r, v2)
            else -> notFound(r.path)
        }
    }

    private fun search(r: Req, v2: Boolean): Resp {
        val q = (r.q("q") ?: return json(JSONObject().put("error", "Nothing to search for"), 400)).lowercase(Locale.ROOT)
        val words = q.split(' ', ',').filter { it.isNotBlank() }
        val box = r.list("viewbox").mapNotNull { it.toDoubleOrNull() }.takeIf { it.size == 4 && r.q("bounded") == "1" }
        fun inBox(o: JSONObject) = box == null || (o.getDouble("lon") in minOf(box[0], box[2])..maxOf(box[0], box[2]) &&
            o.getDouble("lat") in minOf(box[1], box[3])..maxOf(box[1], box[3]))
        val hits = ArrayList<JSONObject>()
        for (a in r.sc.addresses) {
            val text = "${a.optString("house_number")} ${a.optString("road")} ${a.optString("city")} ${a.optString("suburb")}".lowercase(Locale.ROOT)
            if (words.all { it in text } && inBox(a)) hits += hit(r, a, false, v2)
        }
        for (p in r.sc.places) {
            val text = "${p.optString("name")} ${p.optString("admin1")} ${p.optString("country")}".lowercase(Locale.ROOT)
            if (words.all { it in text } && inBox(p)) hits += hit(r, p, true, v2)
        }
        // Hits are address entries first, then places, in file order, matched by substring, and
        // limit is not capped; Nominatim ranks hits by importance and caps limit at 40.
        return json(JSONArray(hits.take(r.i("limit") ?: 10)))
    }

    private fun reverse(r: Req, v2: Boolean): Resp {
        val lat = r.d("lat") ?: return json(JSONObject().put("error", "Missing lat"), 400)
        val lon = r.d("lon") ?: return json(JSONObject().put("error", "Missing lon"), 400)
        val zoom = r.i("zoom") ?: 18
        if (zoom >= 16) {
            val a = r.sc.addresses
                .minByOrNull { Geo.km(lat, lon, it.getDouble("lat"), it.getDouble("lon")) }
            if (a != null && Geo.km(lat, lon, a.getDouble("lat"), a.getDouble("lon")) <= 0.3) return json(hit(r, a, false, v2))
        }
        val p = nearestPlace(r, lat, lon, 30.0) ?: return json(JSONObject().put("error", "Unable to geocode"))
        return json(hit(r, p, true, v2))
    }
}
