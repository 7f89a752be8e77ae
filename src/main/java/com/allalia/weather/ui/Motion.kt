/*
 * Fades list items in once per id, the first time each is laid out, and staggers items that start
 * within 40 ms of one another. A shared RiseIn holds the played ids and the timing of the last
 * start. riseItem wraps a lazy item in a Box that carries the riseIn modifier.
 */
package com.allalia.weather.ui

import android.os.SystemClock
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

@Composable
fun rememberRiseIn(): RiseIn = remember { RiseIn() }

val PressIn = spring<Float>(0.9f, 1400f)
/**
 * The arguments are damping ratio and stiffness, so the release springs back more softly and with
 * more bounce than the press.
 */
val PressOut = spring<Float>(0.55f, 500f)

fun LazyListScope.riseItem(
    rise: RiseIn,
    id: String,
    key: String?,
    content: @Composable LazyItemScope.() -> Unit,
) {
    item(key = key) {
        Box(
            riseIn(rise, id),
        ) {
            x.b_2.wrap(this@item).content()
        }
    }
}

@Composable
fun riseIn(rise: RiseIn, id: Any): Modifier {
    // Ids already in played start fully visible, so scrolling back to an item does not replay its
    // fade.
    val alpha = remember(id) { Animatable(if (id in rise.played) 1f else 0f) }
    // becomes true once the item has been laid out
    val seen = remember(id) { mutableStateOf(alpha.value >= 1f) }
    LaunchedEffect(id) {
        if (alpha.value >= 1f) return@LaunchedEffect
        // Suspends until layout sets seen, so the delay counts from placement rather than from
        // composition.
        snapshotFlow { seen.value }.first { it }
        if (!rise.played.add(id)) {
            // already played elsewhere, show it right away
            alpha.snapTo(1f)
            return@LaunchedEffect
        }
        val now = SystemClock.uptimeMillis()
        // Each start within 40 ms of the previous one extends the burst, so the third such start
        // gets burst 2.
        rise.burst = if (now - rise.lastStart <= 40) rise.burst + 1 else 0
        rise.lastStart = now
        val firstFrame = now - rise.born < 700 // within 700 ms of creation
        val base = if (firstFrame) 100L else 0L
        val step = if (firstFrame) 55L else 55L
        val cap = if (firstFrame) 12 else 3
        // Near creation, burst 2 waits 100 + 55 × 2 = 210 ms; later, burst 5 is capped at 3,
        // giving 165 ms.
        delay(base + step * minOf(rise.burst, cap))
        // low damping rides up and settles with the faintest overshoot instead of snapping in
        alpha.animateTo(1f, spring(0.8f, 380f))
    }
    // The positioning callback is dropped once seen is true, and alpha is read inside the layer
    // block.
    return Modifier
        .then(if (seen.value) Modifier else Modifier.onGloballyPositioned { seen.value = true })
        .graphicsLayer { this.alpha = alpha.value }
}
