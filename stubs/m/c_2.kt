// Stand-in: androidx.compose.animation.core.Animatable under its shrunk name; holds the real one. d() is
// its value.
package m

import androidx.compose.animation.core.Animatable

class c_2(@JvmField val real: Animatable<*, *>) {
    fun d(): Any? = real.value
}
