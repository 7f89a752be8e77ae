/*
 * One Function1 dispatches on a kind code, and each branch casts its argument to one fixed type
 * and converts it. Regex matches become strings or parsed storm data, text is split at blank
 * lines, image bytes become pixel triples, and Community values become flags or order indices. An
 * argument of the wrong type throws ClassCastException at the cast. Branch 15 passes a kind-23
 * mapper to o4.l_2.e0 as its element transform.
 */
package app.compose

import K4.W
import K4.q0
import K4.x0
import com.allalia.weather.data.Community
import com.allalia.weather.data.Storms
import android.graphics.BitmapFactory
import java.util.regex.Pattern

class ResultMapper(private val kind: Int) : Function1 {
    override fun invoke(o: Any?): Any? = when (kind) {
        0 -> { o as Z0.A_2; l7.a; Unit }
        1 -> { Z0.y_2.j(o as Z0.A_2); Unit }
        2 -> { Z0.y_2.j(o as Z0.A_2); Unit }
        3 -> {
            val p = o as List<*>
            o7(p[0] as Int, p[1] as Int, p[2] as Boolean)
        }
        4 -> { Z0.y_2.g(o as Z0.A_2, 1); Unit }
        5 -> { val p = o as List<*>; K7((p[0] as Number).toFloat(), (p[1] as Number).toFloat(), (p[2] as Number).toFloat()) }
        // Inputs at or below 0.1, or at or above 0.95, give 0.0, and anything between gives 1.0;
        // for example, 0.5 gives 1.0 and 0.97 gives 0.0.
        6 -> { val f = o as Float; if (f <= 0.1f || f >= 0.95f) 0.0f else 1.0f }
        7 -> { (o as Community.ModelValue).amount == null }
        8 -> { Community.orderIndex(o as Community.ModelValue) }
        9 -> { val v = (o as MatchResult).groupValues; v.get(1) as String }
        10 -> {
            val bytes = o as ByteArray
            // decodeByteArray returns null for bytes it cannot decode, and the branch then returns
            // null. Otherwise the pixels are copied out row-major before recycle frees the bitmap,
            // so the returned triple stays usable afterwards.
            val bmp = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            if (bmp != null) {
                val pixels = IntArray(bmp.width * bmp.height)
                bmp.getPixels(pixels, 0, bmp.width, 0, 0, bmp.width, bmp.height)
                val radar = Triple(pixels, bmp.width, bmp.height)
                bmp.recycle()
                radar
            } else null
        }
        11 -> { val v = o as MatchResult; v.value }
        12 -> { val v = o as MatchResult; val s = v.groupValues.get(1) as CharSequence; Pattern.compile("\\s+").matcher(s).replaceAll(" ").x0().toString() }
        13 -> { val s = o as String; s.length > 3 }
        14 -> { val v = o as MatchResult; v.value.uppercase() }
        15 -> { val v = o as MatchResult; o4.l_2.e0(v.value.q0(arrayOf(" ")), " ", null, null, app.compose.ResultMapper(23), 30) }
        16 -> {
            val s = o as String
            val p = Pattern.compile("\\n\\s*\\n")
            val m = p.matcher(s)
            // Without a blank line (newline, optional whitespace, newline), the whole text goes to
            // n1.n_2.q. Otherwise each gap splits it: "a\n\nb" gives "a" and "b".
            val parts = if (!m.find()) n1.n_2.q(s.toString()) else {
                val p2 = ArrayList<String>(10)
                val L = s.length
                var a = 0
                do {
                    p2.add(s.subSequence(a, m.start()).toString())
                    a = m.end()
                } while (m.find())
                p2.add(s.subSequence(a, L).toString())
                p2
            }
            // Pieces whose x0() result is empty are dropped from the list.
            parts.map { it.x0().toString() }.filter { it.length > 0 }
        }
        17 -> { val v = o as MatchResult; v.value.uppercase() }
        18 -> { val v = o as MatchResult; Storms.coords(v.groupValues.get(1) as String) }
        19 -> { val p = o as List<*>; p.size >= 3 }
        20 -> { val v = o as MatchResult; v.groupValues.get(1) as String }
        21 -> { val v = o as MatchResult; v.value }
        22 -> { val s = o as String; s.W("<Point", false) }
        23 -> {
            val s = o as String
            // Only the first character is uppercased, so "storm" becomes "Storm"; an empty string
            // is returned as is.
            if (s.length > 0) s[0x0].toString().uppercase() + s.substring(1) else s
        }
        24 -> Storms.parsePoint(o as String)
        25 -> Storms.parseOutlook(o as MatchResult)
        26 -> { val v = o as MatchResult; v.value }
        27 -> Storms.parseWatchWarning(o as String)
        28 -> { val v = o as MatchResult; v.value }
        else -> { val s = o as String; s.W("<LineString", false) }
    }
}
