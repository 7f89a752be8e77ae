// Stand-in: androidx.compose.material3.tokens.TypographyTokens under its shrunk name: the baseline role
// styles, fields in the tokens' (alphabetical) order: a_3 BodyLarge, b BodyMedium, c BodySmall,
// d DisplayLarge, e DisplayMedium, f DisplaySmall, g HeadlineLarge, h HeadlineMedium, i HeadlineSmall,
// j LabelLarge, k LabelMedium, l LabelSmall, m TitleLarge, n TitleMedium, o TitleSmall.
package N2

import androidx.compose.material3.Typography
import c1.Q_2

class t_2 internal constructor(t: Typography) {
    @JvmField val a_3 = Q_2(t.bodyLarge)
    @JvmField val b = Q_2(t.bodyMedium)
    @JvmField val c = Q_2(t.bodySmall)
    @JvmField val d = Q_2(t.displayLarge)
    @JvmField val e = Q_2(t.displayMedium)
    @JvmField val f = Q_2(t.displaySmall)
    @JvmField val g = Q_2(t.headlineLarge)
    @JvmField val h = Q_2(t.headlineMedium)
    @JvmField val i = Q_2(t.headlineSmall)
    @JvmField val j = Q_2(t.labelLarge)
    @JvmField val k = Q_2(t.labelMedium)
    @JvmField val l = Q_2(t.labelSmall)
    @JvmField val m = Q_2(t.titleLarge)
    @JvmField val n = Q_2(t.titleMedium)
    @JvmField val o = Q_2(t.titleSmall)
}
