// Stand-in: a composable lambda `(scope, composer, changed)` under its shrunk name, read from its one caller
// (app.compose.ContentLambda, the content of a FlowRow): it runs [content] with [direction] as the local
// layout direction.
package A

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalLayoutDirection
import composebridge.compose
import composebridge.invoke2

class u_2(@JvmField val direction: o1.m_2, @JvmField val content: k0.e_2) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        compose(composer as Composer) {
            CompositionLocalProvider(LocalLayoutDirection provides direction.real) { invoke2(content, currentComposer, 0) }
        }
        return Unit
    }
}
