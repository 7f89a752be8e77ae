// Stand-in: the material3 ColorScheme factories (androidx.compose.material3.ColorSchemeKt) under their
// shrunk names, with the `$default` masks (two ints) of the full argument lists of the material3 these
// were shrunk from, which end in twelve "fixed" colours that Compose 1.7.3 does not have (ignored here).
// f is lightColorScheme without onError, errorContainer and onErrorContainer; c is darkColorScheme
// without error and those three. A set bit means "use the default", whatever was passed. d is
// ColorScheme.fromToken(key) and e the same for the current theme's scheme (keys: the Z token functions).
package U

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import composebridge.bits
import composebridge.color

object N0 {
    /** The 36 colours of the full list (index = bit), each the given one or the scheme's default. */
    private fun pick(values: LongArray, full: IntArray, mask1: Int, mask2: Int, base: ColorScheme): List<Color> {
        val out = MutableList(36) { Color.Unspecified }
        // Every default here is the baseline scheme's own colour, so a surfaceTint (index 19)
        // whose mask bit is set takes the baseline primary even when a primary was passed; the
        // real lightColorScheme and darkColorScheme default surfaceTint to the primary given in
        // the same call.
        val defaults = listOf(
            base.primary, base.onPrimary, base.primaryContainer, base.onPrimaryContainer, base.inversePrimary,
            base.secondary, base.onSecondary, base.secondaryContainer, base.onSecondaryContainer, base.tertiary,
            base.onTertiary, base.tertiaryContainer, base.onTertiaryContainer, base.background, base.onBackground,
            base.surface, base.onSurface, base.surfaceVariant, base.onSurfaceVariant, base.surfaceTint,
            base.inverseSurface, base.inverseOnSurface, base.error, base.onError, base.errorContainer,
            base.onErrorContainer, base.outline, base.outlineVariant, base.scrim, base.surfaceBright,
            base.surfaceContainer, base.surfaceContainerHigh, base.surfaceContainerHighest, base.surfaceContainerLow,
            base.surfaceContainerLowest, base.surfaceDim,
        )
        for (index in 0 until 36) out[index] = defaults[index]
        values.forEachIndexed { i, v ->
            val bit = full[i]
            val isDefault = if (bit < 32) (mask1 shr bit) and 1 != 0 else (mask2 shr (bit - 32)) and 1 != 0
            if (bit < 36 && !isDefault) out[bit] = color(v)
        }
        return out
    }

    private fun scheme(c: List<Color>, dark: Boolean): ColorScheme = if (dark) {
        darkColorScheme(
            primary = c[0], onPrimary = c[1], primaryContainer = c[2], onPrimaryContainer = c[3], inversePrimary = c[4],
            secondary = c[5], onSecondary = c[6], secondaryContainer = c[7], onSecondaryContainer = c[8],
            tertiary = c[9], onTertiary = c[10], tertiaryContainer = c[11], onTertiaryContainer = c[12],
            background = c[13], onBackground = c[14], surface = c[15], onSurface = c[16], surfaceVariant = c[17],
            onSurfaceVariant = c[18], surfaceTint = c[19], inverseSurface = c[20], inverseOnSurface = c[21],
            error = c[22], onError = c[23], errorContainer = c[24], onErrorContainer = c[25], outline = c[26],
            outlineVariant = c[27], scrim = c[28], surfaceBright = c[29], surfaceContainer = c[30],
            surfaceContainerHigh = c[31], surfaceContainerHighest = c[32], surfaceContainerLow = c[33],
            surfaceContainerLowest = c[34], surfaceDim = c[35],
        )
    } else {
        lightColorScheme(
            primary = c[0], onPrimary = c[1], primaryContainer = c[2], onPrimaryContainer = c[3], inversePrimary = c[4],
            secondary = c[5], onSecondary = c[6], secondaryContainer = c[7], onSecondaryContainer = c[8],
            tertiary = c[9], onTertiary = c[10], tertiaryContainer = c[11], onTertiaryContainer = c[12],
            background = c[13], onBackground = c[14], surface = c[15], onSurface = c[16], surfaceVariant = c[17],
            onSurfaceVariant = c[18], surfaceTint = c[19], inverseSurface = c[20], inverseOnSurface = c[21],
            error = c[22], onError = c[23], errorContainer = c[24], onErrorContainer = c[25], outline = c[26],
            outlineVariant = c[27], scrim = c[28], surfaceBright = c[29], surfaceContainer = c[30],
            surfaceContainerHigh = c[31], surfaceContainerHighest = c[32], surfaceContainerLow = c[33],
            surfaceContainerLowest = c[34], surfaceDim = c[35],
        )
    }

    /** Full-list index of each shrunk argument: all 48 but the ones listed as dropped. */
    private fun positions(dropped: Set<Int>) = (0 until 48).filter { it !in dropped }.toIntArray()

    private val lightPositions = positions(setOf(23, 24, 25))
    private val darkPositions = positions(setOf(22, 23, 24, 25))

    /** lightColorScheme: 45 colours, then the two `$default` masks. */
    @JvmStatic
    fun f(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long,
        c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long,
        c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long,
        c40: Long, c41: Long, c42: Long, c43: Long, c44: Long, mask1: Int, mask2: Int,
    ): M0_2 {
        val values = longArrayOf(
            c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22,
            c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43, c44,
        )
        return M0_2(scheme(pick(values, lightPositions, mask1, mask2, lightColorScheme()), dark = false))
    }

    /** darkColorScheme: 44 colours, then the two `$default` masks. */
    @JvmStatic
    fun c(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long,
        c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long,
        c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long,
        c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long,
        c40: Long, c41: Long, c42: Long, c43: Long, mask1: Int, mask2: Int,
    ): M0_2 {
        val values = longArrayOf(
            c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22,
            c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43,
        )
        return M0_2(scheme(pick(values, darkPositions, mask1, mask2, darkColorScheme()), dark = true))
    }

    @JvmStatic
    fun d(scheme: M0_2, key: (ColorScheme) -> Color): Long = key(scheme.real).bits()

    @JvmStatic
    fun e(key: (ColorScheme) -> Color, composer: androidx.compose.runtime.Composer): Long =
        composebridge.composeValue(composer) { key(androidx.compose.material3.MaterialTheme.colorScheme) }.bits()
}
