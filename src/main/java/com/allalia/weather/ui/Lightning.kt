package com.allalia.weather.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.allalia.weather.data.Http
import com.allalia.weather.data.LightningLive
import com.allalia.weather.data.LightningNearest
import com.allalia.weather.data.RefreshFlag
import com.allalia.weather.data.Strike
import composebridge.bits
import composebridge.slot
import java.io.File
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/*
 * The lightning screen (written from its callers and pieces): a map
 * of the strikes of the last hour around a place, and a summary under it. The map is a Web Mercator
 * view over OpenStreetMap tiles (kept in LightningTiles' folder); its centre and zoom live in states that the
 * pinch/pan (ZoomStepGesture) and double-tap (ZoomPanGesture) pieces move through zoomStep, and its
 * overlay is drawn by the LightningMapContent piece through LightningKt$LightningMap$1.drawOverlay.
 * World coordinates are normalised (0..1 across the world); at zoom 0 the world is the map's width.
 */

private const val MIN_ZOOM = 3f
private const val MAX_ZOOM = 12f
private const val MAX_TILE_Z = 18
private const val TILE_PX = 256f

/** Normalised Web Mercator x of a longitude (0 at 180° W, 1 at 180° E). */
fun worldX(lon: Double): Double = (lon + 180.0) / 360.0

/** Normalised Web Mercator y of a latitude (0 at the north edge, 1 at the south). */
fun worldY(lat: Double): Double {
    val s = sin(lat.coerceIn(-85.05, 85.05) * PI / 180.0)
    return 0.5 - ln((1 + s) / (1 - s)) / (4 * PI)
}

/**
 * One gesture step of the map. [zoom], [x], [y]: the current zoom and centre; [side]: the map's width
 * in px; the zoom is multiplied by [factor] (kept within [min]..[max]) about the point ([cx], [cy]) of
 * the map, then the map follows a pan of ([dx], [dy]) px. Gives the new zoom, x and y.
 */
fun zoomStep(
    zoom: Float, x: Double, y: Double, side: Double, min: Float, max: Float,
    cx: Float, cy: Float, factor: Float, dx: Float, dy: Float,
): Triple<Float, Double, Double> {
    val z = (zoom + log2(factor)).coerceIn(min, max)
    val before = side * 2.0.pow(zoom.toDouble())
    val after = side * 2.0.pow(z.toDouble())
    // The world point under the focus stays under it, then the view moves with the fingers.
    val fx = cx - side / 2
    val fy = cy - side / 2
    val nx = x + fx / before - fx / after - dx / after
    val ny = y + fy / before - fy / after - dy / after
    return Triple(z, nx - floor(nx), ny.coerceIn(0.0, 1.0))
}

/** Sets the map's zoom and centre from a [zoomStep] result. */
fun applyZoomStep(zoomState: a0.j0_2, xState: a0.i0_2, yState: a0.i0_2, step: Triple<Float, Double, Double>) {
    zoomState.h(step.first)
    xState.doubleValue = step.second
    yState.doubleValue = step.third
}

/**
 * The lightning screen for the place at [lat], [lon] named [label]; [onBack] closes it. [alertsOn]:
 * whether strike alerts are on (the settings' lightning notifications), told under the summary.
 * While shown, strikes are fetched every minute.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LightningScreen(lat: Double, lon: Double, label: String, onBack: () -> Unit, alertsOn: Boolean) {
    LightningPoll(lat, lon)
    val live by LightningLive.state.collectAsState()
    val now = rememberNowTick().toEpochMilli()
    val nearest = remember(live, now, lat, lon) { RefreshFlag.nearest(live.strikes, lat, lon, now) }
    Column(Modifier.fillMaxSize()) {
        TopAppBar(
            title = slot(`ComposableSingletons$LightningKt`.`getLambda$732653246$app_release`())!!,
            navigationIcon = { IconButton(onClick = onBack, content = slot(`ComposableSingletons$LightningKt`.`getLambda$_615774370$app_release`())!!) },
        )
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            LightningMap(lat, lon, live.strikes, nearest, now, Modifier.fillMaxWidth().aspectRatio(1f), 8f)
            LightningList(nearest, live.strikes.size, live.updatedAt, live.loading, live.degraded, now, label)
            Text(
                if (alertsOn) "You'll get an alert when lightning strikes nearby."
                else "Lightning alerts are off. Turn them on in Settings to hear about nearby strikes.",
                Modifier.padding(horizontal = 16.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/** Fetches the strikes around [lat], [lon] now and then every minute while shown. */
@Composable
private fun LightningPoll(lat: Double, lon: Double) {
    LaunchedEffect(lat, lon) {
        while (true) {
            runCatching { LightningLive.poll(lat, lon, System.currentTimeMillis()) }
            delay(60_000L)
        }
    }
}

/**
 * The strike map around [lat], [lon] at the time [time] (epoch ms), starting at [zoom]; pinch, drag
 * and double-tap move it, and the button in its corner brings it back.
 */
@Composable
fun LightningMap(
    lat: Double, lon: Double, strikes: List<Strike>, nearest: LightningNearest?, time: Long, modifier: Modifier, zoom: Float,
) {
    val zoomState = remember(lat, lon) { a0.j0_2(zoom) }
    // NaN: centred on the place.
    val xState = remember(lat, lon) { a0.i0_2(mutableDoubleStateOf(Double.NaN)) }
    val yState = remember(lat, lon) { a0.i0_2(mutableDoubleStateOf(Double.NaN)) }
    val side = remember { mutableIntStateOf(0) }
    val tiles = remember { mutableStateMapOf<String, ImageBitmap>() }
    val measurer = rememberTextMeasurer()
    val scheme = MaterialTheme.colorScheme
    val style = TextStyle(color = scheme.onSurface, fontSize = 11.sp)

    val z = zoomState.f()
    val px = worldX(lon)
    val py = worldY(lat)
    val cx = xState.f().takeUnless { it.isNaN() } ?: px
    val cy = yState.f().takeUnless { it.isNaN() } ?: py
    val tileZ = (z + log2(side.intValue.coerceAtLeast(1) / TILE_PX)).roundToInt().coerceIn(0, MAX_TILE_Z)
    if (side.intValue > 0) LightningTileLoader(visibleTiles(tileZ, cx, cy, z), tiles)

    val content = LightningMapContent(
        tileZ, scheme.outline.toArgb(), scheme.primary.toArgb(), Color(0xFFFFD600).toArgb(), Color(0xFFFF6D00).toArgb(),
        o0.t_2(tiles), z, cx, 15f, 10f, cy, 60f, px, py, strikes, nearest,
        c1.O_2(measurer), c1.Q_2(style), time,
    )
    // The tiles are drawn whole, so the map clips them to its own square.
    Box(modifier.clipToBounds()) {
        Canvas(
            Modifier.fillMaxSize()
                .onSizeChanged { side.intValue = it.width }
                .lightningGestures(lat, lon, side.intValue.toDouble(), zoomState, xState, yState),
        ) { content.invoke(z0.e_2.wrap(this)) }
        IconButton(
            onClick = { applyZoomStep(zoomState, xState, yState, Triple(zoom, Double.NaN, Double.NaN)) },
            modifier = Modifier.align(Alignment.TopEnd),
            content = slot(`ComposableSingletons$LightningKt`.`getLambda$584188213$app_release`())!!,
        )
    }
}

/** Pinch and pan (ZoomStepGesture) and double-tap to zoom in (ZoomPanGesture) on the map. */
private fun Modifier.lightningGestures(
    lat: Double, lon: Double, side: Double, zoomState: a0.j0_2, xState: a0.i0_2, yState: a0.i0_2,
): Modifier {
    val step = ZoomStepGesture(lat, lon, side, MIN_ZOOM, MAX_ZOOM, xState, yState, zoomState)
    val tap = ZoomPanGesture(lat, lon, side, MIN_ZOOM, MAX_ZOOM, xState, yState, zoomState)
    return pointerInput(step) {
        detectTransformGestures { centroid, pan, factor, rotation ->
            step.invoke(w0.b_2(centroid.bits()), w0.b_2(pan.bits()), factor, rotation)
        }
    }.pointerInput(tap) {
        detectTapGestures(onDoubleTap = { at -> tap.invoke(w0.b_2(at.bits())) })
    }
}

/** The keys "z/x/y" of the tiles at tile zoom [z] that cover the square view at [zoom] around ([cx], [cy]). */
private fun visibleTiles(z: Int, cx: Double, cy: Double, zoom: Float): List<String> {
    val n = 1 shl z
    // Half the view's width in world units (the world is the view's width at zoom 0).
    val r = 0.5 / 2.0.pow(zoom.toDouble())
    val x0 = floor((cx - r) * n).toInt()
    val x1 = floor((cx + r) * n).toInt()
    val y0 = floor((cy - r) * n).toInt().coerceAtLeast(0)
    val y1 = floor((cy + r) * n).toInt().coerceAtMost(n - 1)
    return buildList { for (y in y0..y1) for (x in x0..x1) add("$z/${Math.floorMod(x, n)}/$y") }
}

/** The OpenStreetMap tile z/x/y, from LightningTiles' folder or the network (then kept there); null when it can't be had. */
private suspend fun loadTile(z: Int, x: Int, y: Int): ImageBitmap? = withContext(Dispatchers.IO) {
    runCatching {
        val file = LightningTiles.dir?.let { File(it, "$z-$x-$y.png") }
        val bytes = file?.takeIf { it.exists() }?.readBytes()
            ?: Http.getBytes("https://tile.openstreetmap.org/$z/$x/$y.png").also { b -> file?.writeBytes(b) }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size)?.asImageBitmap()
    }.getOrNull()
}

/** Loads the [needed] tiles that [tiles] lacks. */
@Composable
private fun LightningTileLoader(needed: List<String>, tiles: SnapshotStateMap<String, ImageBitmap>) {
    LaunchedEffect(needed) {
        for (key in needed) {
            if (key in tiles) continue
            val (z, x, y) = key.split('/').map(String::toInt)
            loadTile(z, x, y)?.let { tiles[key] = it }
        }
    }
}

/**
 * The map's overlay (LightningMapContent hands each draw here): the base-map tiles of tile zoom [tileZ],
 * rings every [ringMi] miles around the place ([px], [py]), the strikes of the last [fadeMin] minutes
 * (those of the last [recentMin] minutes in [recentArgb], older ones in [olderArgb], fading), and the
 * line to the [nearest] strike. ([cx], [cy]) is the view's centre, [zoom] its zoom; [now] in epoch ms.
 */
internal fun DrawScope.drawLightningOverlay(
    tileZ: Int, ringArgb: Int, placeArgb: Int, recentArgb: Int, olderArgb: Int, tiles: Map<String, ImageBitmap>,
    zoom: Float, cx: Double, recentMin: Float, ringMi: Float, cy: Double, fadeMin: Float, px: Double, py: Double,
    strikes: List<*>, nearest: LightningNearest?, measurer: TextMeasurer, style: TextStyle, now: Long,
) {
    val world = size.width * 2.0.pow(zoom.toDouble())
    fun sx(wx: Double) = (size.width / 2 + (wx - cx) * world).toFloat()
    fun sy(wy: Double) = (size.height / 2 + (wy - cy) * world).toFloat()

    // Tiles: each tile of zoom tileZ covers world / 2^tileZ px.
    val n = 1 shl tileZ
    val tilePx = world / n
    for ((key, image) in tiles) {
        val (z, x, y) = key.split('/').map(String::toInt)
        if (z != tileZ) continue
        // The copy of the tile nearest to the view's centre (the world wraps east-west).
        var wx = x.toDouble() / n
        while (wx - cx > 0.5) wx -= 1.0
        while (cx - wx > 0.5) wx += 1.0
        val left = sx(wx)
        val top = sy(y.toDouble() / n)
        val edge = tilePx.toFloat()
        if (left > size.width || top > size.height || left + edge < 0 || top + edge < 0) continue
        drawImage(
            image, IntOffset.Zero, IntSize(image.width, image.height),
            IntOffset(left.roundToInt(), top.roundToInt()), IntSize(edge.roundToInt() + 1, edge.roundToInt() + 1),
        )
    }

    // Rings around the place, labelled in miles.
    val place = Offset(sx(px), sy(py))
    val pxPerMile = world * 1609.344 / (40_075_016.686 * cos(Math.toRadians(placeLat(py))))
    for (i in 1..3) {
        val r = (i * ringMi * pxPerMile).toFloat()
        drawCircle(Color(ringArgb).copy(alpha = 0.7f), r, place, style = Stroke(1.dp.toPx()))
        val text = measurer.measure("${(i * ringMi).roundToInt()} mi", style)
        drawText(text, topLeft = Offset(place.x + 4.dp.toPx(), place.y - r - text.size.height))
    }

    // Strikes, oldest first so the newest draw on top.
    for (s in strikes.filterIsInstance<Strike>().sortedBy { it.timeMs }) {
        val ageMin = (now - s.timeMs) / 60_000f
        if (ageMin > fadeMin) continue
        val color = Color(if (ageMin <= recentMin) recentArgb else olderArgb)
            .copy(alpha = (1f - ageMin.coerceAtLeast(0f) / fadeMin * 0.7f))
        val at = Offset(sx(worldX(s.lon)), sy(worldY(s.lat)))
        // Approximate strikes (a detection cell, not a point) are open rings.
        if (s.approx) drawCircle(color, 6.dp.toPx(), at, style = Stroke(2.dp.toPx()))
        else drawCircle(color, 4.dp.toPx(), at)
    }

    // The line to the nearest strike, along its bearing.
    nearest?.let {
        val d = (it.distanceMi * pxPerMile).toFloat()
        val b = Math.toRadians(it.bearingDeg)
        val end = Offset(place.x + d * sin(b).toFloat(), place.y - d * cos(b).toFloat())
        drawLine(Color(recentArgb), place, end, strokeWidth = 2.dp.toPx())
    }
    drawCircle(Color.White, 7.dp.toPx(), place)
    drawCircle(Color(placeArgb), 5.dp.toPx(), place)
}

/** The latitude of a normalised Web Mercator y. */
private fun placeLat(y: Double): Double = Math.toDegrees(kotlin.math.atan(kotlin.math.sinh(PI * (1 - 2 * y))))

/**
 * The summary under the map: the [nearest] strike, the [count] of strikes kept (the last hour) near
 * [label], when they were last fetched ([updatedAt], epoch ms; [loading] while fetching), and a note
 * when the satellite feed lags ([degraded]). [now] is the current time in epoch ms.
 */
@Composable
fun LightningList(
    nearest: LightningNearest?, count: Int, updatedAt: Long, loading: Boolean, degraded: Boolean, now: Long, label: String,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        if (nearest != null) {
            val min = ((now - nearest.timeMs) / 60_000L).coerceAtLeast(0)
            Text("Nearest strike ${RefreshFlag.miles(nearest.distanceMi)} ${nearest.dir}", style = MaterialTheme.typography.titleMedium)
            Text(
                (if (min == 0L) "just now" else "$min min ago") + if (nearest.approx) " · approximate position" else "",
                style = MaterialTheme.typography.bodyMedium,
            )
        } else {
            Text("No lightning within 30 mi in the last 30 min", style = MaterialTheme.typography.titleMedium)
        }
        Text(
            "$count ${if (count == 1) "strike" else "strikes"} in the last hour around $label",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
        val updated = updatedLabel(updatedAt)?.first
        Text(
            when {
                loading -> "Checking for lightning…"
                updated != null -> "Updated $updated"
                else -> "Not checked yet"
            },
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        if (degraded) {
            Text(
                "Satellite data is delayed; strikes may be missing or approximate.",
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
