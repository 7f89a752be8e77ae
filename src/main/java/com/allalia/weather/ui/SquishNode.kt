package com.allalia.weather.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.DrawModifierNode
import kotlinx.coroutines.launch
import kotlin.math.max

/** Squishy press action via a draw-time transform. */
internal class SquishNode(
    private val interactions: InteractionSource,
    ripple: IndicationNodeFactory,
) : DelegatingNode(), DrawModifierNode {
    private val scale = Animatable(1f)
    /**
     * Pressed content draws at 97.5% size, so a 200dp button shrinks to 195dp.
     */
    private val depth = 0.975f

    // Delegate the ripple indication so it still shows.
    init {
        delegate(ripple.create(interactions))
    }

    override fun ContentDrawScope.draw() {
        val s = scale.value
        // At rest, draw plainly without a transform.
        if (s == 1f) { drawContent(); return }
        // Scaling about the center shrinks toward the middle. Because it happens only at draw
        // time, layout and touch bounds stay the same.
        withTransform({ scale(s, s, pivot = center) }) { this@draw.drawContent() }
    }

    override fun onAttach() {
        // The node's coroutineScope is cancelled on detach, which stops collection and any running
        // springs.
        coroutineScope.launch {
            // The count is local to this collection, so each attach starts from zero.
            var pressed = 0
            interactions.interactions.collect { interaction ->
                when (interaction) {
                    is PressInteraction.Press -> {
                        pressed++
                        // Launch (don't await) the spring so a fast tap-release's Release
                        // event isn't lost while the squish animates.
                        launch { scale.animateTo(depth, PressIn) }
                    }
                    is PressInteraction.Release, is PressInteraction.Cancel -> {
                        // Clamp at zero so a Release or Cancel with no matching Press can't make
                        // the count negative and block the spring back.
                        pressed = max(0, pressed - 1)
                        // Only spring back once every overlapping press is up, so a second
                        // finger releasing doesn't pop the still-held button back out.
                        if (pressed == 0) {
                            launch { scale.animateTo(1f, PressOut) }
                        }
                    }
                }
            }
        }
    }
}
