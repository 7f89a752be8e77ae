// Stand-in: androidx.compose.ui.Alignment.Companion under its shrunk name. The fields keep the order
// of the real companion (f TopStart .. n BottomEnd, o Top, p CenterVertically, q Bottom, r Start,
// s CenterHorizontally, t End); only the ones the code reads are here.
package q0

import androidx.compose.ui.Alignment

object b_2 {
    @JvmField val f: i_2 = i_2.Real(Alignment.TopStart)
    @JvmField val g: i_2 = i_2.Real(Alignment.TopCenter)
    @JvmField val j: i_2 = i_2.Real(Alignment.Center)
    @JvmField val l: i_2 = i_2.Real(Alignment.BottomStart)
    @JvmField val o: h_2 = h_2.Real(Alignment.Top)
    @JvmField val p: h_2 = h_2.Real(Alignment.CenterVertically)
    @JvmField val r: g_2 = g_2.Real(Alignment.Start)
    @JvmField val s: g_2 = g_2.Real(Alignment.CenterHorizontally)
    @JvmField val t: g_2 = g_2.Real(Alignment.End)
}
