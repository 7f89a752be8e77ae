// Stand-in: BoxWithConstraintsScopeImpl under its shrunk name: wraps the real scope; b() is maxWidth (dp).
package v

import androidx.compose.foundation.layout.BoxWithConstraintsScope

class w_2(@JvmField val real: BoxWithConstraintsScope) : v_2, BoxWithConstraintsScope by real {
    fun b(): Float = real.maxWidth.value
}
