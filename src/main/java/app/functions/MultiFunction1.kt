/*
 * Bundles one-argument lambdas behind a single class, where the constructor index picks the branch
 * and the argument is cast per branch; it keeps no state besides the index. Branches 5–10 turn a
 * `Q.Z_2` cursor position into an `h1.e_2` pair with one side zero. Branches 21 and 22 convert
 * between a packed `Long` and two floats. The later branches rank or label weather alerts, copy
 * settings and rewrite regex matches. Branch 0 builds a `MultiFunction0` over the same list, so
 * both classes read one shared list.
 */
package app.functions

import A.e_2
import F.O0_2
import F.f0_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import com.allalia.weather.bg.AlertMark
import com.allalia.weather.bg.CurrentAlerts
import com.allalia.weather.bg.PlaceAlertsLogic
import com.allalia.weather.data.Settings
import java.util.Locale
import r.c1_2

class MultiFunction1(
    val index: Int,
) : (Any?) -> Any? {
    /**
     * A mismatched index and value fails at the branch's cast. Any index not listed, including
     * negatives, is treated as a `MatchResult`.
     */
    override fun invoke(value: Any?): Any? {
            return when (index) {
                0 -> {
                    value as List<*>
                    // Positions 0 and 1 are read now, while position 2 is read later through
                    // `MultiFunction0` branch 0, so the list needs three entries.
                    e_2(
                        value[0] as Int,
                        value[1] as Float,
                        MultiFunction0(0, value),
                    )
                }
                1 -> {
                    (value as Z0.A_2).a(Z0.w_2.e, Unit)
                    Unit
                }
                2 -> value as C2.c_2
                3 -> {
                    value as c1.M_2
                    Unit
                }
                4 -> {
                    value as h1.w_2
                    Unit
                }
                5 -> {
                    value as Q.Z_2
                    val text = value.g.b
                    // The low 32 bits of `f` are the cursor position, and the mask stops sign bits
                    // from the high half leaking in. For example, `f = 0x0000000500000003` gives
                    // `end` 3.
                    val end = (value.f and 0xffffffffL).toInt()
                    // previous character boundary before the cursor, falling back to one code point
                    val result = if (end > 0) {
                        val breaker = f0_2.s()
                        val offset = if (breaker == null) -1 else breaker.b(text, end - 1)
                        if (offset < 0) Character.offsetByCodePoints(text, end, -1) else offset
                    } else {
                        -1
                    }

                    // The pair counts characters before the cursor: with `end` 5 and a boundary at
                    // 3, it is `(2, 0)`. A cursor at 0 yields `null`.
                    if (result != -1) h1.e_2((value.f and 0xffffffffL).toInt() - result, 0) else null
                }
                6 -> {
                    value as Q.Z_2
                    val text = value.g.b
                    val result = f0_2.o((value.f and 0xffffffffL).toInt(), text)

                    // Mirrors branch 5 forwards: a position from `f0_2.o` past the cursor gives
                    // `(0, result - end)`.
                    if (result != -1) h1.e_2(0, result - (value.f and 0xffffffffL).toInt()) else null
                }
                7 -> {
                    value as Q.Z_2

                    // Branches 7–10 share this shape. Branches 7 and 9 put the distance before the
                    // cursor, branches 8 and 10 after it, and a null position gives `null`.
                    val result = value.e()

                    if (result != null) {
                        h1.e_2((value.f and 0xffffffffL).toInt() - result.toInt(), 0)
                    } else {
                        null
                    }
                }
                8 -> {
                    value as Q.Z_2

                    val result = value.d()

                    if (result != null) {
                        h1.e_2(0, result.toInt() - (value.f and 0xffffffffL).toInt())
                    } else {
                        null
                    }
                }
                9 -> {
                    value as Q.Z_2

                    val result = value.c()

                    if (result != null) {
                        h1.e_2((value.f and 0xffffffffL).toInt() - result.toInt(), 0)
                    } else {
                        null
                    }
                }
                10 -> {
                    value as Q.Z_2

                    val result = value.b()

                    if (result != null) {
                        h1.e_2(0, result.toInt() - (value.f and 0xffffffffL).toInt())
                    } else {
                        null
                    }
                }
                11 -> {
                    value as List<*>
                    // `value[1]` picks `Vertical` or `Horizontal`, and `value[0]` must be a
                    // `Float`.
                    val orientation = if (value[1] as Boolean) c1_2.Vertical else c1_2.Horizontal
                    O0_2(
                        orientation,
                        value[0] as Float,
                    )
                }
                12 -> {
                    value as c1.e_2
                    val annotation = value.a
                    val result = if (annotation is c1.n_2) {
                        val styles = annotation.a()
                        // A second, rebuilt entry is added only for a `c1.n_2` annotation with at
                        // least one of `a`–`d` set. It takes `styles.a`, or a default `H_2`, and
                        // copies `b` and `c_3` from the original.
                        if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                            val style = (value.a as c1.n_2).a()?.a
                                ?: c1.H_2(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535)
                            arrayOf(value, c1.e_2(style, value.b, value.c_3))
                        } else {
                            arrayOf(value)
                        }
                    } else {
                        arrayOf(value)
                    }

                    o4.m_2.D(result)
                }
                13 -> {
                    (value as Z0.A_2).a(Z0.w_2.B, Unit)
                    Unit
                }
                14 -> {
                    value as Context
                    val activities =
                        value.packageManager.queryIntentActivities(
                            Intent().setAction("android.intent.action.PROCESS_TEXT")
                                .setType("text/plain"), 0
                        )
                    // Capacity matches the full query result, since at most every entry is kept.
                    val filtered = ArrayList<ResolveInfo>(activities.size)
                    // other apps' activities must be exported and their permission granted
                    for (i in 0 until activities.size) {
                        val info = activities[i]
                        // Entries from this app's own package bypass both checks and are always
                        // kept.
                        if (value.packageName != info.activityInfo.packageName) {
                            val activityInfo = info.activityInfo
                            if (!activityInfo.exported) {
                                continue
                            }
                            val permission = activityInfo.permission
                            if (permission != null && value.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                                continue
                            }
                        }
                        filtered.add(info)
                    }
                    filtered
                }
                15 -> {
                    (65536..Int.MAX_VALUE).random()
                }
                16 -> value == null
                17 -> {
                    value as String
                    if (value.isBlank()) {
                        // Empty or one-character blank strings become two spaces, and longer blank
                        // strings stay as they are. Anything else gains a two-space prefix, so
                        // `"a"` becomes `"  a"`.
                        if (value.length < 2) "  " else value
                    } else {
                        "  " + value
                    }
                }
                18 -> {
                    value as r4.f_2
                    // The safe cast yields `null` for any `r4.f_2` that is not an `M4.v_2`.
                    value as? M4.v_2
                }
                19 -> {
                    value as List<*>
                    Unit
                }
                20 -> {
                    value as h1.j_2
                    Unit
                }
                21 -> {
                    value as w0.b_2
                    val packed = value.a
                    // the unspecified value maps to the fallback
                    if ((0x7fffffff7fffffffL and packed) != 9205357640488583168L) {
                        m.o_2(
                            Float.fromBits((packed shr 32).toInt()),
                            Float.fromBits((value.a and 0xffffffffL).toInt()),
                        )
                    } else {
                        Q.U_2.a
                    }
                }
                22 -> {
                    value as m.o_2
                    w0.b_2(
                        (value.a.toRawBits().toLong() shl 32) or (value.b.toRawBits().toLong() and 0xffffffffL)
                    )
                }
                23 -> {
                    value as Settings
                    // Branches 23 and 24 both return a copy with `openExternalLink` set and every
                    // other field kept.
                    value.copy(
                        openExternalLink = true
                    )
                }
                24 -> {
                    value as Settings
                    value.copy(
                        openExternalLink = true
                    )
                }
                25 -> {
                    value as CurrentAlerts.Item
                    // A null event is treated as empty text. Lowercasing with `Locale.ROOT` makes
                    // the three keyword checks locale-independent: any hit gives `RED`, otherwise
                    // `YELLOW`, and the ordinal is returned.
                    val event = K4.k_2.x0(value.event ?: "").toString().lowercase(Locale.ROOT)
                    val level = if (!K4.r_2.L(event, "warning", false) && !K4.r_2.L(event, "watch", false)
                        && !K4.r_2.L(event, "emergency", false)
                    ) {
                        AlertMark.Level.YELLOW
                    } else {
                        AlertMark.Level.RED
                    }
                    level.ordinal
                }
                26 -> {
                    value as CurrentAlerts.Item
                    -when (value.severity) {
                        "Extreme" -> 4
                        "Severe" -> 3
                        "Moderate" -> 2
                        "Minor" -> 1

                        else -> 0
                    }
                }
                27 -> {
                    value as PlaceAlertsLogic.Cached
                    // The same scale without negation, so here higher means more severe.
                    when (value.severity) {
                        "Extreme" -> 4
                        "Severe" -> 3
                        "Moderate" -> 2
                        "Minor" -> 1

                        else -> 0
                    }
                }
                28 -> {
                    value as PlaceAlertsLogic.Cached
                    value.untilMs
                }
                else -> {
                    value as MatchResult
                    // Needs at least two capture groups, otherwise `get(2)` throws.
                    val first = value.groupValues.get(1)
                    val second = value.groupValues.get(2)

                    "" + first + second + "<removed>"
                }
            }
    }
}
