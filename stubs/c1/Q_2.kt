// Stand-in: androidx.compose.ui.text.TextStyle under its shrunk name. The real class is final, so a value
// holds the real style. The constructor and a() (copy) take the shrunk argument lists with the `$default`
// mask of the full ones: color (bit 0), fontSize (1), fontWeight (2), letterSpacing (7), textAlign (15),
// lineHeight (17); the two objects a() passes between are null at every call and keep their defaults.
package c1

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import composebridge.color
import composebridge.dflt
import composebridge.textUnit

class Q_2(@JvmField val real: TextStyle) {
    constructor(color: Long, fontSize: Long, fontWeight: g1.l_2?, letterSpacing: Long, textAlign: Int,
                lineHeight: Long, defaults: Int) : this(
        TextStyle(
            color = if (defaults.dflt(0)) androidx.compose.ui.graphics.Color.Unspecified else color(color),
            fontSize = if (defaults.dflt(1)) TextUnit.Unspecified else textUnit(fontSize),
            fontWeight = if (defaults.dflt(2)) null else fontWeight?.real,
            letterSpacing = if (defaults.dflt(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textAlign = if (defaults.dflt(15)) TextAlign.Unspecified else n1.k_2(textAlign).real(),
            lineHeight = if (defaults.dflt(17)) TextUnit.Unspecified else textUnit(lineHeight),
        ),
    )

    override fun equals(other: Any?) = other is Q_2 && other.real == real
    override fun hashCode() = real.hashCode()
    override fun toString() = real.toString()

    companion object {
        /** TextStyle.copy with the shrunk argument list. */
        @JvmStatic
        fun a(style: Q_2, color: Long, fontSize: Long, fontWeight: g1.l_2?, unused1: Any?, letterSpacing: Long,
              lineHeight: Long, unused2: Any?, defaults: Int): Q_2 {
            val s = style.real
            return Q_2(
                s.copy(
                    color = if (defaults.dflt(0)) s.color else color(color),
                    fontSize = if (defaults.dflt(1)) s.fontSize else textUnit(fontSize),
                    fontWeight = if (defaults.dflt(2)) s.fontWeight else fontWeight?.real,
                    letterSpacing = if (defaults.dflt(7)) s.letterSpacing else textUnit(letterSpacing),
                    lineHeight = if (defaults.dflt(17)) s.lineHeight else textUnit(lineHeight),
                ),
            )
        }
    }
}
