// Stand-in body of LazyColumn (androidx.compose.foundation.lazy.LazyDslKt), which the shrinker merged
// into n4.g_2 as b(modifier, state, contentPadding, [reverseLayout dropped], verticalArrangement,
// horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content, composer, changed,
// mask). The mask keeps the bits of the full list (modifier 0, state 1, contentPadding 2, reverseLayout 3,
// verticalArrangement 4, horizontalAlignment 5, flingBehavior 6, userScrollEnabled 7, overscrollEffect 8;
// Compose 1.7.3 has no overscrollEffect parameter). The content gets the scope as x.g_2.
@file:JvmName("LazyColumnKt")

package x

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composebridge.compose
import composebridge.dflt
import q0.q_2

fun lazyColumn(modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
               horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, userScrollEnabled: Boolean,
               overscrollEffect: Any?, content: Function1<*, *>, composer: Composer, changed: Int, defaults: Int) {
    val d = defaults
    val m = if (d.dflt(0)) Modifier else q_2.unwrap(modifier)
    val padding = if (d.dflt(2) || contentPadding == null) PaddingValues(Dp(0f)) else v.t0_2.unwrap(contentPadding)
    val arrangement = if (d.dflt(4) || verticalArrangement == null) Arrangement.Top else v.d_2.unwrap(verticalArrangement)
    val alignment = if (d.dflt(5) || horizontalAlignment == null) Alignment.Start else q0.g_2.unwrap(horizontalAlignment)
    val scrollEnabled = if (d.dflt(7)) true else userScrollEnabled
    @Suppress("UNCHECKED_CAST")
    val body = { scope: Any? -> composebridge.Fn.call1(content, scope) }
    compose(composer) {
        val listState = if (d.dflt(1) || state !is LazyListState) rememberLazyListState() else state
        val fling = if (d.dflt(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior
        LazyColumn(m, listState, padding, false, arrangement, alignment, fling, scrollEnabled) {
            body.invoke(g_2(this))
        }
    }
}
