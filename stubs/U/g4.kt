// Stand-in: material3's expressive MotionScheme under its shrunk name; `a` is the scheme the theme passes.
// Compose 1.7.3 has no motion schemes, so the theme stand-in (U.N3_2.a) does not use it.
package U

class g4 private constructor() {
    companion object {
        @JvmField
        val a = g4()
    }
}
