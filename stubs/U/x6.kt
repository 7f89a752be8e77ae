// Stand-in: material3 SwitchDefaults under its shrunk name: a IconSize (dp).
package U

object x6 {
    @JvmField val a: Float = androidx.compose.material3.SwitchDefaults.IconSize.value
}
