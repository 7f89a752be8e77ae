// Stand-in: androidx.compose.animation.EnterTransition under its shrunk name (the real class is sealed, so a
// value holds the real transition).
package l

import androidx.compose.animation.EnterTransition

class U_2(@JvmField val real: EnterTransition)
