// Stand-in: the material3 toggle-button defaults (ToggleButtonDefaults) under their shrunk name: a MinHeight
// (dp).
package U

object q7 {
    @JvmField val a: Float = 40f
}
