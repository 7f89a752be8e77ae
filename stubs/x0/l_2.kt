// Stand-in: the Path() factory (androidx.compose.ui.graphics.AndroidPath_androidKt / SkiaBackedPath) under
// its shrunk name.
package x0

import androidx.compose.ui.graphics.Path

object l_2 {
    @JvmStatic
    fun a(): i_2 = i_2.Real(Path())
}
