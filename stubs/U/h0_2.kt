// Stand-in: material3 ButtonDefaults under its shrunk name, the two sizes the code reads (as the float dp
// Java holds): e IconSize, f IconSpacing.
package U

import androidx.compose.material3.ButtonDefaults

object h0_2 {
    @JvmField
    val e: Float = ButtonDefaults.IconSize.value

    @JvmField
    val f: Float = ButtonDefaults.IconSpacing.value
}
