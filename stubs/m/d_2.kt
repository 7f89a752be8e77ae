// Stand-in: a shrunk class into which the shrinker merged animation-core functions (read from their call
// sites): s rememberInfiniteTransition(label), u tween(durationMillis, [delayMillis], easing) with its
// `$default` mask, r infiniteRepeatable(animation, [repeatMode, initialStartOffset]) with its mask,
// g InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label) (returns the state as
// m.F_2), a Animatable(initialValue).
package m

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import composebridge.composeValue
import composebridge.dflt

object d_2 {
    @JvmStatic
    fun s(label: String, composer: Composer, changed: Int): InfiniteTransition =
        composeValue(composer) { rememberInfiniteTransition(label) }

    /**
     * The delay is always 0, though the real tween takes delayMillis; the 300 ms and
     * FastOutSlowInEasing fallbacks are the real defaults.
     */
    @JvmStatic
    fun u(durationMillis: Int, defaults: Int, easing: Easing?): androidx.compose.animation.core.TweenSpec<Any?> =
        tween(
            if (defaults.dflt(0)) 300 else durationMillis,
            0,
            if (defaults.dflt(2) || easing == null) FastOutSlowInEasing else easing,
        )

    /**
     * No initialStartOffset is taken, so the real default of no offset always applies.
     */
    @JvmStatic
    fun r(animation: DurationBasedAnimationSpec<*>, repeatMode: RepeatMode?, defaults: Int): InfiniteRepeatableSpec<Any?> {
        @Suppress("UNCHECKED_CAST")
        val a = animation as DurationBasedAnimationSpec<Any?>
        return infiniteRepeatable(a, if (defaults.dflt(1) || repeatMode == null) RepeatMode.Restart else repeatMode)
    }

    /**
     * The defaults mask is ignored here.
     */
    @JvmStatic
    fun g(transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<*>,
          label: String, composer: Composer, changed: Int, defaults: Int): F_2 {
        @Suppress("UNCHECKED_CAST")
        val spec = animationSpec as InfiniteRepeatableSpec<Float>
        return F_2(composeValue(composer) { transition.animateFloat(initialValue, targetValue, spec, label) })
    }

    @JvmStatic
    fun a(initialValue: Float): Animatable<Float, *> = Animatable(initialValue)
}
