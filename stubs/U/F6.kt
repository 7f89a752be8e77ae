// Stand-in: material3 Text (androidx.compose.material3.TextKt) under its shrunk name. `b` takes the 14
// values the shrinker kept, in order text, modifier, color, fontSize, fontWeight, letterSpacing, textAlign,
// lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style; its `$default` mask keeps the
// bit positions of the full list it was shrunk from (text 0, modifier 1, color 2, fontSize 4,
// fontWeight 6, letterSpacing 8, textAlign 10, lineHeight 11, overflow 12, softWrap 13, maxLines 14,
// minLines 15, onTextLayout 16, style 17).
package U

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import composebridge.color
import composebridge.compose
import composebridge.dflt
import composebridge.textUnit
import q0.q_2

object F6 {
    @JvmStatic
    fun overflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    @JvmStatic
    fun b(text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontWeight: g1.l_2?,
          letterSpacing: Long, textAlign: n1.k_2?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
          minLines: Int, onTextLayout: Function1<*, *>?, style: c1.Q_2?, composer: Composer, changed: Int,
          changed1: Int, defaults: Int) {
        val d = defaults
        val m = if (d.dflt(1)) androidx.compose.ui.Modifier else q_2.unwrap(modifier)
        val c = if (d.dflt(2)) Color.Unspecified else color(color)
        val size = if (d.dflt(4)) TextUnit.Unspecified else textUnit(fontSize)
        val weight = if (d.dflt(6)) null else fontWeight?.real
        val spacing = if (d.dflt(8)) TextUnit.Unspecified else textUnit(letterSpacing)
        val align = if (d.dflt(10)) null else textAlign?.real()
        val height = if (d.dflt(11)) TextUnit.Unspecified else textUnit(lineHeight)
        val over = if (d.dflt(12)) TextOverflow.Clip else overflow(overflow)
        val wrap = if (d.dflt(13)) true else softWrap
        val lines = if (d.dflt(14)) Int.MAX_VALUE else maxLines
        val min = if (d.dflt(15)) 1 else minLines
        @Suppress("UNCHECKED_CAST")
        val onLayout = if (d.dflt(16)) null else onTextLayout as ((TextLayoutResult) -> Unit)?
        val given = if (d.dflt(17)) null else style?.real
        compose(composer) {
            Text(
                text, m, c, size, null, weight, null, spacing, null, align, height, over, wrap, lines, min,
                onLayout, given ?: LocalTextStyle.current,
            )
        }
    }
}
