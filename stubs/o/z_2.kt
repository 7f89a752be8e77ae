// Stand-in: the shrunk class into which the shrinker merged foundation functions: b Canvas(modifier,
// onDraw), e background(brush), f background(color, shape), h clickable(interactionSource, indication,
// enabled, onClickLabel, role, onClick) and i clickable(enabled, onClickLabel, role, interactionSource,
// onClick) with their `$default` masks, o rememberScrollState, p verticalScroll(state, enabled).
package o

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import composebridge.color
import composebridge.compose
import composebridge.composeValue
import composebridge.dflt
import q0.q_2
import x0.S

object z_2 {
    @JvmStatic
    fun b(modifier: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) {
        val m = q_2.unwrap(modifier)
        @Suppress("UNCHECKED_CAST")
        val draw = { scope: Any? -> composebridge.Fn.call1(onDraw, scope) }
        compose(composer) { Canvas(m) { draw.invoke(z0.e_2.wrap(this)) } }
    }

    @JvmStatic
    fun e(m: Modifier, brush: x0.p_2): q_2 = q_2.wrap(q_2.unwrap(m).background(brush.real()))

    @JvmStatic
    fun f(m: Modifier, color: Long, shape: Shape): q_2 = q_2.wrap(q_2.unwrap(m).background(color(color), S.unwrap(shape)))

    /**
     * Both h and i always give the library's clickable a null role, while the real clickable uses
     * whatever role its caller passes.
     */
    @JvmStatic
    fun h(m: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
          onClickLabel: String?, onClick: Function0<*>, defaults: Int): q_2 = q_2.wrap(
        q_2.unwrap(m).clickable(
            if (defaults.dflt(0)) null else interactionSource,
            if (defaults.dflt(1)) null else indication,
            if (defaults.dflt(2)) true else enabled,
            if (defaults.dflt(3)) null else onClickLabel,
            null as Role?,
        ) { onClick.invoke() },
    )

    @JvmStatic
    fun i(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): q_2 = q_2.wrap(
        q_2.unwrap(m).clickable(
            if (defaults.dflt(0)) true else enabled,
            if (defaults.dflt(1)) null else onClickLabel,
        ) { onClick.invoke() },
    )

    @JvmStatic
    fun o(composer: Composer): Q0_2 = Q0_2(composeValue(composer) { rememberScrollState() })

    @JvmStatic
    fun p(m: Modifier, state: Q0_2, enabled: Boolean): q_2 = q_2.wrap(q_2.unwrap(m).verticalScroll(state.real, enabled))
}
