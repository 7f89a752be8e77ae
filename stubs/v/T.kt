// Stand-in: androidx.compose.foundation.layout.FlowRowScope under its shrunk name; values wrap a real scope.
@file:OptIn(ExperimentalLayoutApi::class)

package v

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope

interface T : FlowRowScope {
    class Real(@JvmField val real: FlowRowScope) : T, FlowRowScope by real
}
