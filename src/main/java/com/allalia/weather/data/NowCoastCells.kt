package com.allalia.weather.data

import java.io.IOException
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlin.math.cos
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal object NowCoast {
    /**
     * Queries NOAA nowCOAST's lightning strike density layer over WMS for a box around
     * ([lat], [lon]) at [frameMs], and turns every second pixel whose alpha is at least 40
     * (away from the image border) into a confirmed strike placed at the frame start.
     */
    suspend fun cells(lat: Double, lon: Double, frameMs: Long): List<Strike> =
        withContext(Dispatchers.IO) {
            // At 69 miles per degree, longitude degrees shrink by cos(lat). For example, lat 60
            // gives 34/34.5 ≈ 0.99°.
            val halfLon = 34.0 / (cos(lat * Math.PI / 180.0) * 69.0)
            val halfLat = 34.0 / 69.0
            // WMS 1.1.1 with EPSG:4326 takes minLon,minLat,maxLon,maxLat.
            val bbox = doubleArrayOf(lon - halfLon, lat - halfLat, lon + halfLon, lat + halfLat)
            val time = DateTimeFormatter.ISO_INSTANT.format(Instant.ofEpochMilli(frameMs))
            val url = "https://nowcoast.noaa.gov/geoserver/lightning_detection/ows?service=WMS&version=1.1.1" +
                "&request=GetMap&layers=ldn_lightning_strike_density&styles=&srs=EPSG:4326" +
                "&bbox=${bbox[0]},${bbox[1]},${bbox[2]},${bbox[3]}" +
                "&width=96&height=96&format=image/png&transparent=true&time=$time"
            val png = Http.getBytes(url)
            val img = Geo.decode(png) ?: throw IOException("nowCOAST image didn't decode")
            val pix = img.first; val w = img.second; val h = img.third
            // Each strike is stamped 7.5 minutes before frameMs.
            val frameStart = frameMs - 450_000L
            val out = ArrayList<Strike>()
            for (py in 0 until h step 2) for (px in 0 until w step 2) {
                // ushr keeps the top byte unsigned, 0..255.
                if (px < 2 || py < 2 || px >= w - 2 || py >= h - 2 || (pix[py * w + px] ushr 24) < 40) continue
                // Row 0 is the north edge, and +0.5 centres on the pixel. For example, py=2 with
                // h=96 lies 2.5/96 of the box below maxLat.
                out += Strike(
                    bbox[3] - (bbox[3] - bbox[1]) * ((py + 0.5) / h),
                    bbox[0] + (bbox[2] - bbox[0]) * ((px + 0.5) / w),
                    frameStart,
                    true,
                )
            }
            out
        }
}
