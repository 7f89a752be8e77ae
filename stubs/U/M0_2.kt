// Stand-in: androidx.compose.material3.ColorScheme under its shrunk name. The real class has no public way
// to be built by position, so a value holds the real scheme, and its colours as the packed longs the code
// reads, in the real constructor's order: a primary, b onPrimary, c_3 primaryContainer,
// d onPrimaryContainer, e inversePrimary, f secondary, g onSecondary, h secondaryContainer,
// i onSecondaryContainer, j tertiary, k onTertiary, l tertiaryContainer, m onTertiaryContainer,
// n background, o onBackground, p surface, q onSurface, r surfaceVariant, s onSurfaceVariant,
// t surfaceTint, u inverseSurface, v inverseOnSurface, w error, x onError, y errorContainer,
// z onErrorContainer, A outline, B outlineVariant, C scrim, D surfaceBright, E surfaceContainer,
// F surfaceContainerHigh, G surfaceContainerHighest, H surfaceContainerLow, I surfaceContainerLowest,
// J surfaceDim. g0 is the cache of the default toggle-button colours that the code keeps here.
package U

import androidx.compose.material3.ColorScheme
import composebridge.bits

class M0_2(@JvmField val real: ColorScheme) {
    @JvmField val a = real.primary.bits()
    @JvmField val b = real.onPrimary.bits()
    @JvmField val c_3 = real.primaryContainer.bits()
    @JvmField val d = real.onPrimaryContainer.bits()
    @JvmField val e = real.inversePrimary.bits()
    @JvmField val f = real.secondary.bits()
    @JvmField val g = real.onSecondary.bits()
    @JvmField val h = real.secondaryContainer.bits()
    @JvmField val i = real.onSecondaryContainer.bits()
    @JvmField val j = real.tertiary.bits()
    @JvmField val k = real.onTertiary.bits()
    @JvmField val l = real.tertiaryContainer.bits()
    @JvmField val m = real.onTertiaryContainer.bits()
    @JvmField val n = real.background.bits()
    @JvmField val o = real.onBackground.bits()
    @JvmField val p = real.surface.bits()
    @JvmField val q = real.onSurface.bits()
    @JvmField val r = real.surfaceVariant.bits()
    @JvmField val s = real.onSurfaceVariant.bits()
    @JvmField val t = real.surfaceTint.bits()
    @JvmField val u = real.inverseSurface.bits()
    @JvmField val v = real.inverseOnSurface.bits()
    @JvmField val w = real.error.bits()
    @JvmField val x = real.onError.bits()
    @JvmField val y = real.errorContainer.bits()
    @JvmField val z = real.onErrorContainer.bits()
    @JvmField val A = real.outline.bits()
    @JvmField val B = real.outlineVariant.bits()
    @JvmField val C = real.scrim.bits()
    @JvmField val D = real.surfaceBright.bits()
    @JvmField val E = real.surfaceContainer.bits()
    @JvmField val F = real.surfaceContainerHigh.bits()
    @JvmField val G = real.surfaceContainerHighest.bits()
    @JvmField val H = real.surfaceContainerLow.bits()
    @JvmField val I = real.surfaceContainerLowest.bits()
    @JvmField val J = real.surfaceDim.bits()
    @JvmField var g0: p7? = null

    override fun equals(other: Any?) = other is M0_2 && other.real == real
    override fun hashCode() = real.hashCode()
}
