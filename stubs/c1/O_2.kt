// Stand-in: androidx.compose.ui.text.TextMeasurer under its shrunk name; holds the real measurer. The
// static a(measurer, text, style) is measure(text, style) with every other argument at its default.
package c1

import androidx.compose.ui.text.TextMeasurer

class O_2(@JvmField val real: TextMeasurer) {
    companion object {
        @JvmStatic
        fun a(measurer: O_2, text: String, style: Q_2): M_2 = M_2(measurer.real.measure(text, style.real))
    }
}
