// Stands in for: the radar and lightning imagery: IEM's N0Q WMS (mesonet.agron.iastate.edu
// /cgi-bin/wms/nexrad/n0q-t.cgi) and its map tiles, the base-map tile hosts, nowCOAST's lightning
// WMS (nowcoast.noaa.gov/geoserver/lightning_detection/ows), the MRMS rain grid
// (nowcast.example/v1/rain) and the GOES-19 GLM bucket (noaa-goes19.s3.amazonaws.com: listing and
// HDF5 files written with jHDF). Pixels are drawn from WxModel's rain field and the scenario's strikes.
package server

import io.jhdf.HdfFile
import org.json.JSONArray
import org.json.JSONObject
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.nio.file.Files
import java.time.Instant
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.imageio.ImageIO
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.log10
import kotlin.math.roundToInt
import kotlin.math.sinh
import kotlin.math.sqrt

object Images {
    /** The N0Q colour ramp: code i (i/2 - 32.5 dBZ) has the colour at 6*(i-1), codes 1..255. */
    private const val N0Q = "85718F85728F86738D87758B87768B887789897987897A878A7B858B7D848B7E848C7F828D81808D82808E837E8F847C8F857C90877B918879918979928B77938D759691539894579B975B9D9A60A09D64A3A068A5A36DA8A671AAA976ADAC7AB0AF7EB2B283B7B88CBABB90BDBE94BFC199C2C49DC4C7A2C7CAA6CACDAACCD0AFD2D4B4CFD2B4C9CCB4C6C9B4C3C7B4C0C4B4BDC1B4B9BEB4B6BBB4B3B9B4B0B6B4ADB3B4AAB0B4A4ABB4A0A8B49DA5B49AA2B497A0B4949DB4919AB4949BB59098B48C95B38892B2808CB07C89AF7886AE7483AC7080AB6C7DAA6779A96376A85F73A75B70A6576DA44F67A24B64A14761A0435E9F415B9E4361A24568A6486FAA4A76AE4D7DB24F84B6518BBB5699C3599FC75BA6CB5EADCF60B4D462BBD865C2DC67C9E06AD0E46FD6E868D6D759D6B352D6A24BD69043D67E3CD66D35D65B11D51811D11710CD1710C81610C4160FBC150FB7140EB3140EAF130EAB130DA6120DA2120D9E110C99110C95100C91100B880F0B840E0A800E0A7C0D0A770D09730C096F0C096B0B08660B08620A095E09327308467D085B88076F9207849D0698A806ADB205C1BD05D6C704EAD204FFE200FFD800FFD300FFCE00FFC900FFC400FFC000FFBB00FFB600FFB100FFAC00FFA700FFA200FF9900FF9400FF8F00FF8A00FF8500FF8000FF0000F80000F10000EA0000E30000D50000CD0000C60000BF0000B80000B10000AA0000A300009B00009400008D00007F0000780000710000FFFFFFFFF5FFFFEAFFFFDFFFFFD4FFFFC9FFFFBEFFFFB3FFFF9DFFFF92FFFF75FFFC6BFDF960FAF656F7F34BF4F040F1ED36EFEA2BECE720E9E10BE3B200FFAC00FCA400F79B00F49300EF8800EA8300E87900E27200DD6900DB05ECF005EBF005EAF005DDE005DCE005DBE005CDD005CCD004BDC004BCC004BBC004AEB004ADB0049EA0049DA0049CA0038E90038D90038C90037E80037D80036F70036E70036D70025F60025E60024F50024E50024D50023F40023E40023D40013030012F30012020011F20011E203A67B53A66B53A65B53A64B53A63B53A62B5"

    private fun n0qColour(dbz: Double): Int? {
        val code = ((dbz + 32.5) * 2).roundToInt()
        if (code < 75) return null
        val c = code.coerceAtMost(255)
        return 0xFF000000.toInt() or N0Q.substring((c - 1) * 6, c * 6).toInt(16)
    }

    private fun encode(img: BufferedImage): ByteArray = ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()

    private fun time(r: Req, key: String): Long = r.q(key)?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: r.now

    /** Radar reflectivity (dBZ) the composite shows at a place. */
    fun dbz(r: Req, lat: Double, lon: Double, t: Long) = WxModel.dbzOfRate(WxModel.rate(r.sc, lat, lon, t, Model.BASE, r.now).first)

    private fun bbox(r: Req): DoubleArray? = r.list("bbox").mapNotNull { it.toDoubleOrNull() }.takeIf { it.size == 4 }?.toDoubleArray()

    /** WMS GetMap of N0Q reflectivity for BBOX (minLon,minLat,maxLon,maxLat), WIDTH x HEIGHT, at TIME. */
    fun n0q(r: Req): Resp {
        // BBOX is always read as minLon,minLat,maxLon,maxLat in degrees, and LAYERS, SRS/CRS and
        // FORMAT are never read. A real WMS GetMap interprets BBOX in the requested SRS/CRS,
        // including its axis order, and answers an unknown layer with a LayerNotDefined exception.
        val b = bbox(r) ?: return text("Missing BBOX", 400)
        val w = r.i("width") ?: 256; val h = r.i("height") ?: 256
        val t = time(r, "time")
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        for (y in 0 until h) for (x in 0 until w) {
            val lat = b[3] - (b[3] - b[1]) * (y + 0.5) / h
            val lon = b[0] + (b[2] - b[0]) * (x + 0.5) / w
            n0qColour(dbz(r, lat, lon, t))?.let { img.setRGB(x, y, it) }
        }
        return png(encode(img))
    }

    /** Map tiles .../{z}/{x}/{y}.png (or .../tile/{z}/{y}/{x}): N0Q tiles draw the radar, base maps one plain colour. */
    fun tile(r: Req): Resp {
        val nums = Regex("/(\\d+)/(\\d+)/(\\d+)(?:\\.png)?$").find(r.path)?.groupValues ?: return notFound(r.path)
        val z = nums[1].toInt()
        val (x, y) = if (r.path.contains("/tile/")) nums[3].toInt() to nums[2].toInt() else nums[2].toInt() to nums[3].toInt()
        val img = BufferedImage(256, 256, BufferedImage.TYPE_INT_ARGB)
        if (r.host.startsWith("mesonet")) {
            if (!r.path.contains("n0q")) return png(encode(img))
            // A layer name ending "-mNNm" is the composite NN minutes ago.
            val ago = Regex("-m(\\d+)m/").find(r.path)?.groupValues?.get(1)?.toLong() ?: 0L
            val t = r.now - ago * 60_000L
            val n = Math.pow(2.0, z.toDouble())
            for (py in 0 until 256) for (px in 0 until 256) {
                val lon = (x + (px + 0.5) / 256) / n * 360 - 180
                val lat = Math.toDegrees(atan(sinh(PI * (1 - 2 * (y + (py + 0.5) / 256) / n))))
                n0qColour(dbz(r, lat, lon, t))?.let { img.setRGB(px, py, it) }
            }
        } else {
            val g = img.createGraphics()
            // Each base-map tile here is one flat colour: dark green for ArcGIS hosts and light
            // beige for any other host. The real tile servers return drawn map imagery.
            g.color = if (r.host.contains("arcgis")) java.awt.Color(0x3A, 0x4A, 0x3A) else java.awt.Color(0xF2, 0xEF, 0xE9)
            g.fillRect(0, 0, 256, 256); g.dispose()
        }
        return png(encode(img))
    }

    // ---------- lightning ----------

    class Strike(val lat: Double, val lon: Double, val t: Long)

    private fun unit(vararg k: Long): Double {
        var h = 1125899906842597L
        for (v in k) h = 31 * h + v
        h = h xor (h ushr 33); h *= -0xae502812aa7333L; h = h xor (h ushr 33)
        return (h ushr 11) / (1L shl 53).toDouble()
    }

    /** Strikes in [t0, t1): single ones ({lat, lon, at}) and storms ({lat, lon, radiusKm, perMin, from, until, towardDeg, speedKmh}). */
    fun strikes(sc: Scenario, t0: Long, t1: Long, now: Long): List<Strike> {
        val out = ArrayList<Strike>()
        for ((i, s) in sc.strikes.withIndex()) {
            if (!s.has("perMin")) {
                val t = Scenario.time(s.opt("at"), now) ?: continue
                if (t in t0 until t1) out += Strike(s.getDouble("lat"), s.getDouble("lon"), t)
                continue
            }
            val from = Scenario.time(s.opt("from"), now) ?: (now - 3_600_000L)
            val until = Scenario.time(s.opt("until"), now) ?: (now + 3_600_000L)
            val per = s.getDouble("perMin")
            val gap = (60_000 / per).toLong().coerceAtLeast(1000L)
            var k = maxOf(0L, (t0 - from) / gap)
            while (true) {
                val t = from + k * gap
                if (t >= t1 || t > until) break
                if (t >= t0) {
                    val km = s.optDouble("speedKmh", 0.0) * (t - from) / 3_600_000.0
                    val (cl, co) = Geo.move(s.getDouble("lat"), s.getDouble("lon"), s.optDouble("towardDeg", 0.0), km)
                    val (lat, lon) = Geo.move(cl, co, 360 * unit(i.toLong(), k, 1), s.optDouble("radiusKm", 10.0) * sqrt(unit(i.toLong(), k, 2)))
                    out += Strike(lat, lon, t)
                }
                k++
            }
        }
        return out
    }

    /** nowCOAST strike-density WMS: strikes of the 15 minutes up to TIME as opaque dots. */
    fun lightning(r: Req): Resp {
        val b = bbox(r) ?: return text("Missing bbox", 400)
        val w = r.i("width") ?: 256; val h = r.i("height") ?: 256
        val t = time(r, "time")
        val img = BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB)
        for (s in strikes(r.sc, t - 900_000L, t + 1, r.now)) {
            val x = ((s.lon - b[0]) / (b[2] - b[0]) * w).toInt(); val y = ((b[3] - s.lat) / (b[3] - b[1]) * h).toInt()
            for (dy in -1..1) for (dx in -1..1) if (x + dx in 0 until w && y + dy in 0 until h) img.setRGB(x + dx, y + dy, 0xDCFFD700.toInt())
        }
        return png(encode(img))
    }

    // ---------- MRMS rain grid ----------

    /** /v1/rain: n x n byte grids (row 0 north) of the last frames, oldest first, base64. */
    fun rain(r: Req): Resp {
        val lat = r.d("lat") ?: return json(JSONObject().put("error", "lat"), 400)
        val lon = r.d("lon") ?: return json(JSONObject().put("error", "lon"), 400)
        if (lat !in 20.0..55.0 || lon !in -130.0..-60.0) return json(JSONObject().put("error", "outside coverage"), 404)
        val pxKm = 2.0
        val n = (2 * (r.i("r_km") ?: 120) / pxKm).toInt().let { it - it % 2 }.coerceIn(8, 400)
        val frames = (r.i("frames") ?: 3).coerceIn(1, 10)
        val step = 2
        val valid = (r.now - 60_000L).let { it - Math.floorMod(it, step * 60_000L) }
        val grids = JSONArray()
        for (f in frames - 1 downTo 0) {
            val t = valid - f * step * 60_000L
            val bytes = ByteArray(n * n)
            for (row in 0 until n) for (col in 0 until n) {
                val la = lat + (n / 2.0 - row - 0.5) * pxKm / 110.57
                val lo = lon + (col + 0.5 - n / 2.0) * pxKm / (111.32 * cos(Math.toRadians(lat)))
                val rate = WxModel.rate(r.sc, la, lo, t, Model.BASE, r.now).first
                if (rate >= 0.1) bytes[row * n + col] = (51 + 50 * log10(rate)).roundToInt().coerceIn(1, 255).toByte()
            }
            grids.put(Base64.getEncoder().encodeToString(bytes))
        }
        val centre = WxModel.rate(r.sc, lat, lon, valid, Model.BASE, r.now).first
        val cold = WxModel.at(r.sc, lat, lon, valid, Model.BASE, r.now).tC <= 0.5
        return json(JSONObject().put("v", 1).put("stale", false).put("age_s", (r.now - valid) / 1000).put("valid_ms", valid)
            .put("n", n).put("px_km", pxKm).put("step_min", step).put("grid", grids)
            .put("type", if (centre < 0.1) "none" else if (cold) "snow" else "rain")
            .put("flag", 0).put("rate_mmh", round(centre, 2)))
    }

    // ---------- GOES-19 GLM ----------

    private val STAMP = DateTimeFormatter.ofPattern("yyyyDDDHHmmss").withZone(ZoneOffset.UTC)
    private val HOUR = DateTimeFormatter.ofPattern("yyyy/DDD/HH").withZone(ZoneOffset.UTC)
    private const val SCAN = 20_000L

    private fun key(start: Long): String {
        fun st(t: Long) = STAMP.format(Instant.ofEpochMilli(t)) + ((t % 1000) / 100)
        return "GLM-L2-LCFA/${HOUR.format(Instant.ofEpochMilli(start))}/OR_GLM-L2-LCFA_G19_s${st(start)}_e${st(start + SCAN)}_c${st(start + SCAN + 20_000)}.nc"
    }

    /** Bucket root: ListObjectsV2 of the 20-second GLM files whose scans have finished. */
    fun glm(r: Req): Resp {
        if (r.path.length > 1) return glmFile(r)
        val prefix = r.q("prefix") ?: ""
        val m = Regex("^GLM-L2-LCFA/(\\d{4})/(\\d{3})/(\\d{2})/").find(prefix)
        val keys = if (m == null) emptyList() else {
            val (y, d, h) = m.destructured
            val hour = ZonedDateTime.of(y.toInt(), 1, 1, h.toInt(), 0, 0, 0, ZoneOffset.UTC).plusDays(d.toLong() - 1).toInstant().toEpochMilli()
            (0 until 180).map { hour + it * SCAN }.filter { it + SCAN + 20_000 <= r.now }.map { key(it) }
        }
        val after = r.q("start-after") ?: ""
        val list = keys.filter { it > after && it.startsWith(prefix) }.take(r.i("max-keys") ?: 1000)
        val sb = StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ListBucketResult xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\">")
        // MaxKeys is always written as 1000 and IsTruncated as false, even when max-keys has cut
        // the list short. S3 ListObjectsV2 echoes the requested max-keys and, when more keys
        // match, sets IsTruncated to true and adds a NextContinuationToken.
        sb.append("<Name>noaa-goes19</Name><Prefix>$prefix</Prefix><KeyCount>${list.size}</KeyCount><MaxKeys>1000</MaxKeys><IsTruncated>false</IsTruncated>")
        // Every object reports the request time as LastModified and a fixed Size of 40000. S3
        // gives each object's own upload time and byte length, and the files that glmFile returns
        // are not that size.
        for (k in list) sb.append("<Contents><Key>$k</Key><LastModified>${isoZ(r.now)}</LastModified><Size>40000</Size><StorageClass>STANDARD</StorageClass></Contents>")
        sb.append("</ListBucketResult>")
        return text(sb.toString(), 200, "application/xml")
    }

    private fun glmFile(r: Req): Resp {
        val k = r.path.removePrefix("/")
        val s = Regex("_s(\\d{4})(\\d{3})(\\d{2})(\\d{2})(\\d{2})(\\d)_").find(k)?.destructured ?: return noKey(k)
        val (y, d, hh, mm, ss, tenth) = s
        val start = ZonedDateTime.of(y.toInt(), 1, 1, hh.toInt(), mm.toInt(), ss.toInt(), tenth.toInt() * 100_000_000, ZoneOffset.UTC)
            .plusDays(d.toLong() - 1).toInstant().toEpochMilli()
        if (key(start) != k || start + SCAN + 20_000 > r.now) return noKey(k)
        val flashes = strikes(r.sc, start, start + SCAN, r.now)
        val scale = 0.00038148f; val offset = -5.0f
        val tmp = Files.createTempFile("glm", ".nc")
        try {
            HdfFile.write(tmp).use { f ->
                f.putAttribute("time_coverage_start", DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(start)))
                f.putAttribute("time_coverage_end", DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(start + SCAN)))
                f.putAttribute("platform_ID", "G19")
                // jhdf writes no empty dataset: a scan without flashes holds one fill entry (NaN), which readers drop.
                val n = maxOf(1, flashes.size)
                f.putDataset("flash_lat", FloatArray(n) { flashes.getOrNull(it)?.lat?.toFloat() ?: Float.NaN })
                f.putDataset("flash_lon", FloatArray(n) { flashes.getOrNull(it)?.lon?.toFloat() ?: Float.NaN })
                val time = f.putDataset("flash_time_offset_of_first_event", ShortArray(n) { i ->
                    flashes.getOrNull(i)?.let { (((it.t - start) / 1000.0 - offset) / scale).roundToInt().toShort() } ?: 0
                })
                time.putAttribute("_Unsigned", "true")
                time.putAttribute("scale_factor", scale)
                time.putAttribute("add_offset", offset)
                time.putAttribute("units", "seconds")
            }
            return Resp(200, "application/x-netcdf", Files.readAllBytes(tmp))
        } finally {
            Files.deleteIfExists(tmp)
        }
    }

    private fun noKey(k: String) = text("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>NoSuchKey</Code><Message>The specified key does not exist.</Message><Key>$k</Key></Error>", 404, "application/xml")
}
