// Stand-in: androidx.compose.foundation.lazy.LazyListScope under its shrunk name, with the shrunk
// `$default` forms of its members as statics: a items(scope, count, key, [contentType dropped],
// itemContent, mask) and b item(scope, key, [contentType dropped], content, mask). The scopes the code
// gets are x.g_2.
package x

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import composebridge.dflt
import composebridge.invoke3
import composebridge.invoke4

interface p_2 : LazyListScope {
    companion object {
        @JvmStatic
        fun a(scope: LazyListScope, count: Int, key: Function1<*, *>?, itemContent: Function4<*, *, *, *, *>, defaults: Int) {
            @Suppress("UNCHECKED_CAST")
            val k = if (defaults.dflt(1)) null else key as ((Int) -> Any)?
            g_2.unwrap(scope).items(count, k) { index -> invoke4(itemContent, b_2.wrap(this), index, currentComposer, 0) }
        }

        @JvmStatic
        fun b(scope: LazyListScope, key: Any?, content: Function3<*, *, *, *>, defaults: Int) {
            val k = if (defaults.dflt(0)) null else key
            g_2.unwrap(scope).item(k) { invoke3(content, b_2.wrap(this), currentComposer, 0) }
        }
    }
}
