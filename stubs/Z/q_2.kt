// Stand-in: the material3 connected button-group corner tokens under their shrunk name: b the inner corner
// of a connected button (8 dp), c the inner corner while pressed (4 dp).
package Z

object q_2 {
    @JvmField val b = D.b_2(8f)
    @JvmField val c = D.b_2(4f)
}
