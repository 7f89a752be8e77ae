// Stand-in: androidx.compose.material3.Typography under its shrunk name. The code builds it from thirty
// styles (the fifteen roles, then fifteen "emphasized" ones that Compose 1.7.3 does not have); a value
// holds the real Typography of the first fifteen, which it also keeps as fields a..o in role order
// (a displayLarge .. o labelSmall).
package U

import androidx.compose.material3.Typography
import c1.Q_2

class M7(
    @JvmField val a: Q_2, @JvmField val b: Q_2, @JvmField val c: Q_2, @JvmField val d: Q_2, @JvmField val e: Q_2,
    @JvmField val f: Q_2, @JvmField val g: Q_2, @JvmField val h: Q_2, @JvmField val i: Q_2, @JvmField val j: Q_2,
    @JvmField val k: Q_2, @JvmField val l: Q_2, @JvmField val m: Q_2, @JvmField val n: Q_2, @JvmField val o: Q_2,
    e0: Q_2, e1: Q_2, e2: Q_2, e3: Q_2, e4: Q_2, e5: Q_2, e6: Q_2, e7: Q_2, e8: Q_2, e9: Q_2, e10: Q_2, e11: Q_2,
    e12: Q_2, e13: Q_2, e14: Q_2,
) {
    @JvmField
    val real = Typography(
        a.real, b.real, c.real, d.real, e.real, f.real, g.real, h.real, i.real, j.real, k.real, l.real, m.real,
        n.real, o.real,
    )

    override fun equals(other: Any?) = other is M7 && other.real == real
    override fun hashCode() = real.hashCode()

    companion object {
        /** A real Typography seen as M7 (the emphasized half repeats the roles). */
        @JvmStatic
        fun of(t: Typography): M7 {
            val s = listOf(
                t.displayLarge, t.displayMedium, t.displaySmall, t.headlineLarge, t.headlineMedium, t.headlineSmall,
                t.titleLarge, t.titleMedium, t.titleSmall, t.bodyLarge, t.bodyMedium, t.bodySmall, t.labelLarge,
                t.labelMedium, t.labelSmall,
            ).map { Q_2(it) }
            return M7(
                s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14],
                s[0], s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], s[13], s[14],
            )
        }
    }
}
