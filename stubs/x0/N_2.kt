// Stand-in: the type of androidx.compose.ui.graphics.RectangleShape under its shrunk name.
package x0

import androidx.compose.ui.graphics.RectangleShape

class N_2 internal constructor() : S.Real(RectangleShape)
