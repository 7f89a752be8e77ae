// Stand-in: androidx.compose.foundation.lazy.grid.LazyGridIntervalContent under its shrunk name: the real one
// (internal to foundation), filled by the content function it is built from. No app code builds one.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package y

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope

class g_2(content: Function1<*, *>) {
    @JvmField
    val real: LazyGridScope = LazyGridIntervalContent { composebridge.Fn.call1(content, this) }
}
