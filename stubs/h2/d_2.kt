// Stand-in: Glance's Dimension.Expand under its shrunk name (a = the instance): the node takes the spare
// room of its Row or Column (defaultWeight).
package h2

import androidx.glance.unit.Dimension

class d_2 private constructor() : Dimension {
    companion object {
        @JvmField
        val a = d_2()
    }
}
