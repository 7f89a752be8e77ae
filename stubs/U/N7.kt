// Stand-in: the holder of material3's TypographyTokens instance under its shrunk name; `a` is the tokens
// (the baseline styles of the default Typography).
package U

import androidx.compose.material3.Typography

object N7 {
    @JvmField
    val a = N2.t_2(Typography())
}
