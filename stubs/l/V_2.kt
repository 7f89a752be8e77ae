// Stand-in: androidx.compose.animation.ExitTransition under its shrunk name (the real class is sealed, so a
// value holds the real transition).
package l

import androidx.compose.animation.ExitTransition

class V_2(@JvmField val real: ExitTransition)
