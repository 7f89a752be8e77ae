// Stand-in: Glance's HeightModifier under its shrunk name: the height of a node (a Dimension).
package c2

import androidx.glance.GlanceModifier
import androidx.glance.unit.Dimension

class o_2(val height: Dimension) : GlanceModifier.Element
