// Stand-in: the material3 button-group defaults (ButtonGroupDefaults) under their shrunk name: a the space
// between connected buttons (dp), b the checked shape of a connected button (round).
package U

object m0_2 {
    @JvmField val a: Float = 2f
    @JvmField val b: D.e_2 = D.g_2.a
}
