// Stand-in: androidx.glance.text (Android-only Glance): Text and its TextStyle, FontWeight, FontFamily and
// TextAlign. Text emits a text node of the widget tree (a TextView once translated).
package androidx.glance.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.TextUnit
import androidx.glance.Emit
import androidx.glance.GNode
import androidx.glance.GlanceModifier
import androidx.glance.unit.ColorProvider

@JvmInline
value class FontWeight(val value: Int) {
    companion object {
        val Normal = FontWeight(400)
        val Medium = FontWeight(500)
        val Bold = FontWeight(700)
    }
}

@JvmInline
value class TextAlign(val value: Int) {
    companion object {
        val Left = TextAlign(1)
        val Right = TextAlign(2)
        val Center = TextAlign(3)
        val Start = TextAlign(4)
        val End = TextAlign(5)
    }
}

/**
 * Unlike Glance's FontFamily, which has Serif, SansSerif, Monospace and Cursive constants, this
 * stub has none.
 */
class FontFamily(val family: String)

/**
 * Lacks the fontStyle and textDecoration properties that Glance's TextStyle has.
 */
class TextStyle(
    val color: ColorProvider? = null,
    val fontSize: TextUnit? = null,
    val fontWeight: FontWeight? = null,
    val textAlign: TextAlign? = null,
    val fontFamily: FontFamily? = null,
)

@Composable
fun Text(
    text: String,
    modifier: GlanceModifier = GlanceModifier,
    style: TextStyle? = null,
    maxLines: Int = Int.MAX_VALUE,
) {
    Emit(GNode.Kind.TEXT, modifier, {
        set(text) { this.text = it }
        set(style) { this.style = it }
        set(maxLines) { this.maxLines = it }
    })
}
