// Stand-in: androidx.compose.ui.graphics.Outline.Generic (an outline from a path) under its shrunk name.
package x0

import androidx.compose.ui.graphics.Outline

class H_2(path: i_2) : A_2() {
    private val outline = Outline.Generic(i_2.unwrap(path))

    override fun real(): Outline = outline
}
