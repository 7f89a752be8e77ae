// Stand-in: androidx.glance.layout.RowScope under its shrunk name (a sub-interface of the real one).
package c2

import androidx.glance.layout.RowScope

interface s_2 : RowScope
