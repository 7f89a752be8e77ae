// Stand-in: androidx.glance.layout.ColumnScope under its shrunk name (a sub-interface of the real one).
package c2

import androidx.glance.layout.ColumnScope

interface h_2 : ColumnScope
