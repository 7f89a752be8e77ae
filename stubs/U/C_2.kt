// Stand-in: material3 LargeTopAppBar under its shrunk name: a(title, modifier, navigationIcon, actions,
// collapsedHeight, expandedHeight, windowInsets, colors, scrollBehavior) with its `$default` mask (title 0,
// modifier 1, navigationIcon 2, actions 3, collapsedHeight 4, expandedHeight 5, windowInsets 6, colors 7,
// scrollBehavior 8).
@file:OptIn(ExperimentalMaterial3Api::class)

package U

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import composebridge.compose
import composebridge.dflt
import composebridge.invoke2
import composebridge.invoke3
import q0.q_2

object C_2 {
    @JvmStatic
    fun a(title: Function2<*, *, *>, modifier: Modifier?, navigationIcon: Function2<*, *, *>?, actions: Function3<*, *, *, *>?,
          collapsedHeight: Float, expandedHeight: Float, windowInsets: Any?, colors: G7?, scrollBehavior: X2_2?,
          composer: Composer, changed: Int, defaults: Int) {
        val acts: @Composable RowScope.() -> Unit =
            if (defaults.dflt(3) || actions == null) ({}) else ({ invoke3(actions, v.z0_2.wrap(this), currentComposer, 0) })
        compose(composer) {
            // windowInsets and mask bit 6 are ignored here, so the bar always takes
            // TopAppBarDefaults.windowInsets, the material3 default, even when a value is given.
            LargeTopAppBar(
                title = { invoke2(title, currentComposer, 0) },
                modifier = if (defaults.dflt(1)) Modifier else q_2.unwrap(modifier),
                navigationIcon = if (defaults.dflt(2) || navigationIcon == null) ({}) else ({ invoke2(navigationIcon, currentComposer, 0) }),
                actions = acts,
                collapsedHeight = if (defaults.dflt(4)) TopAppBarDefaults.LargeAppBarCollapsedHeight else Dp(collapsedHeight),
                expandedHeight = if (defaults.dflt(5)) TopAppBarDefaults.LargeAppBarExpandedHeight else Dp(expandedHeight),
                colors = if (defaults.dflt(7) || colors == null) TopAppBarDefaults.largeTopAppBarColors() else colors.real,
                scrollBehavior = if (defaults.dflt(8)) null else scrollBehavior?.real,
            )
        }
    }
}
