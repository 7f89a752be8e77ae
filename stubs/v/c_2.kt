// Stand-in: the shrunk class into which the shrinker merged foundation-layout functions: padding (A all,
// B horizontal/vertical, C the same with its `$default` mask, D start/top/end/bottom, E the same with its
// mask), h Spacer, a BoxWithConstraints, b FlowRow, e/g PaddingValues, J windowInsetsPadding and
// w navigationBarsPadding.
@file:OptIn(ExperimentalLayoutApi::class)

package v

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composebridge.compose
import composebridge.dflt
import composebridge.invoke3
import q0.i_2
import q0.q_2

object c_2 {
    private fun pad(value: Float, defaults: Int, bit: Int) = if (defaults.dflt(bit)) Dp(0f) else Dp(value)

    @JvmStatic
    fun A(m: Modifier, all: Float): q_2 = q_2.wrap(q_2.unwrap(m).padding(Dp(all)))

    @JvmStatic
    fun B(m: Modifier, horizontal: Float, vertical: Float): q_2 =
        q_2.wrap(q_2.unwrap(m).padding(Dp(horizontal), Dp(vertical)))

    @JvmStatic
    fun C(m: Modifier, horizontal: Float, vertical: Float, defaults: Int): q_2 =
        q_2.wrap(q_2.unwrap(m).padding(pad(horizontal, defaults, 0), pad(vertical, defaults, 1)))

    @JvmStatic
    fun D(m: Modifier, start: Float, top: Float, end: Float, bottom: Float): q_2 =
        q_2.wrap(q_2.unwrap(m).padding(Dp(start), Dp(top), Dp(end), Dp(bottom)))

    @JvmStatic
    fun E(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): q_2 = q_2.wrap(
        q_2.unwrap(m).padding(
            pad(start, defaults, 0), pad(top, defaults, 1), pad(end, defaults, 2), pad(bottom, defaults, 3),
        ),
    )

    @JvmStatic
    fun J(m: Modifier, insets: WindowInsets): q_2 = q_2.wrap(q_2.unwrap(m).windowInsetsPadding(insets))

    @JvmStatic
    fun w(m: Modifier): q_2 = q_2.wrap(q_2.unwrap(m).navigationBarsPadding())

    @JvmStatic
    fun e(horizontal: Float, vertical: Float): t0_2 = t0_2(horizontal, vertical, horizontal, vertical)

    /** PaddingValues(start, top, end, bottom) with its `$default` mask. */
    @JvmStatic
    fun g(start: Float, top: Float, end: Float, bottom: Float, defaults: Int): t0_2 = t0_2(
        pad(start, defaults, 0).value, pad(top, defaults, 1).value, pad(end, defaults, 2).value,
        pad(bottom, defaults, 3).value,
    )

    /** Spacer(modifier). */
    @JvmStatic
    fun h(composer: Composer, modifier: Modifier) {
        val m = q_2.unwrap(modifier)
        compose(composer) { Spacer(m) }
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, [propagateMinConstraints dropped], content). The
     * content gets the scope as v.w_2.
     */
    @JvmStatic
    fun a(modifier: Modifier?, contentAlignment: Alignment?, content: Function3<*, *, *, *>, composer: Composer,
          changed: Int, defaults: Int) {
        val m = if (defaults.dflt(0)) Modifier else q_2.unwrap(modifier)
        val align = if (defaults.dflt(1) || contentAlignment == null) Alignment.TopStart else i_2.unwrap(contentAlignment)
        compose(composer) {
            BoxWithConstraints(m, align, false) { invoke3(content, w_2(this), currentComposer, 0) }
        }
    }

    /**
     * FlowRow(modifier, horizontalArrangement, verticalArrangement, itemVerticalAlignment, maxItemsInEachRow,
     * maxLines, [overflow dropped], content). Compose 1.7.3's FlowRow has no itemVerticalAlignment; every
     * caller leaves it at its default (Top), which is what 1.7.3 does.
     */
    @JvmStatic
    fun b(modifier: Modifier?, horizontal: androidx.compose.foundation.layout.Arrangement.Horizontal?,
          vertical: androidx.compose.foundation.layout.Arrangement.Vertical?, itemVerticalAlignment: Alignment.Vertical?,
          maxItemsInEachRow: Int, maxLines: Int, content: Function3<*, *, *, *>, composer: Composer, changed: Int,
          defaults: Int) {
        val m = if (defaults.dflt(0)) Modifier else q_2.unwrap(modifier)
        val h = if (defaults.dflt(1) || horizontal == null) androidx.compose.foundation.layout.Arrangement.Start else b_2.unwrap(horizontal)
        val v = if (defaults.dflt(2) || vertical == null) androidx.compose.foundation.layout.Arrangement.Top else d_2.unwrap(vertical)
        val items = if (defaults.dflt(4)) Int.MAX_VALUE else maxItemsInEachRow
        val lines = if (defaults.dflt(5)) Int.MAX_VALUE else maxLines
        compose(composer) {
            FlowRow(m, h, v, items, lines) { invoke3(content, T.Real(this), currentComposer, 0) }
        }
    }
}
