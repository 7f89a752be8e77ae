// Stand-in: androidx.compose.foundation.IndicationKt under its shrunk name: a is LocalIndication, which
// the theme provides (a(value) = provides).
package o

import androidx.compose.foundation.LocalIndication

object p0_2 {
    @JvmField
    val a = a0.e1_2(LocalIndication)
}
