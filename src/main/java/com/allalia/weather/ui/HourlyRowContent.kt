/*
 * Renders one day of an hourly forecast: a header line with the day name and short date, then for
 * each Hour in hs a block with a divider (except before the first), a clickable summary row and a
 * detail section. The shared openDelegate ties the blocks together: a click installs a
 * HourOpenToggle built from that hour and openDelegate, and each block's detail section depends on
 * comparing openDelegate.value with its hour.time. Every f0() group is closed by a later q(true)
 * and every b0() group by a later q(false), so these calls must stay nested in this order.
 */
package com.allalia.weather.ui

import U.E_2
import U.F6
import U.J3_2
import U.N3_2
import a0.J_2
import a0.d0_2
import a0.l_2
import a0.r_2
import com.allalia.weather.data.Geo
import com.allalia.weather.data.Hour
import com.allalia.weather.data.Settings
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import v.C0_2
import v.k0_2
import v.x0_2
import v.x_2
import x0.A_2
import x0.t_2

/**
 * openDelegate is shared with each HourOpenToggle created below and is read when deciding which
 * hour's details to show.
 */
internal class HourlyRowContent(
  private val date: LocalDate,
  private val today: LocalDate,
  private val rise: RiseIn,
  private val hs: List<Hour>,
  private val openDelegate: d0_2<LocalDateTime?>,
  private val s: Settings) : (l_2, Int) -> Unit {

  override fun invoke(composer: l_2, changed: Int) {
    // U() is called instead of emitting anything only when the low two bits of changed equal 2
    // (for example changed = 6, since 6 and 3 = 2) and D() returns true.
    if ((changed and 3) == 2 && (composer as J_2).D()) {
      composer.U()
    } else {
      val composerImpl = composer as J_2
      // Header with the day name and the short date
      val dayLabel = "${Fmt.dayName(date, today)} \u00b7 ${date.format(DateTimeFormatter.ofPattern("MMM d", Locale.US))}"
      val headerStyle = (composerImpl.k(N3_2.b) as J3_2).b.h
      // The "hh" prefix keeps the header's key distinct from the per-hour keys, which use
      // hour.time.
      val headerModifier = composebridge.composeValue(composerImpl) { riseIn(rise, "hh$date") }
      // The same inset is reused for the header, the dividers and the clickable row, so their
      // content lines up.
      val inset = 20f
      F6.b(dayLabel, v.c_2.E(headerModifier, inset, 16f, 0.0f, 4f, 4), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
        headerStyle, composerImpl, 0, 0, 131068)
      composerImpl.b0(-1963132421)
      val modifierCompanion = q0.n_2.a
      hs.forEachIndexed { i, hour ->
        val hourModifier = composebridge.composeValue(composerImpl) { riseIn(rise, hour.time) }

        // Column holding the divider, the hour row and its details
        val top = v.j_2.c
        val start = q0.b_2.r
        val columnPolicy = x_2.a(top, start, composerImpl, 0)
        // This setup sequence (policy, locals, key hash and modifier, then f0, the node branch and
        // the r_2 setters) is repeated for the row and the detail column below; only the policy
        // and the modifier differ.
        val columnKeyHash = composerImpl.T_2.hashCode()
        val columnLocals = composerImpl.m()
        val columnModifier = q0.a_2.c(composerImpl, hourModifier)
        val nodeConstructor = R0.g_2.b
        composerImpl.f0()
        if (composerImpl.S) {
          composerImpl.l(nodeConstructor)
        } else {
          composerImpl.p0()
        }
        val setMeasurePolicy = R0.g_2.f
        r_2.D(setMeasurePolicy, composerImpl, columnPolicy)
        val setLocals = R0.g_2.e
        r_2.D(setLocals, composerImpl, columnLocals)
        val setKeyHash = R0.g_2.g
        r_2.D(setKeyHash, composerImpl, columnKeyHash)
        val applyKeyHash = R0.g_2.h
        r_2.z(composerImpl, applyKeyHash)
        val setModifier = R0.g_2.d
        r_2.D(setModifier, composerImpl, columnModifier)

        composerImpl.b0(-1925992595)
        // Dividers go only between hours, so three hours give two dividers.
        if (i > 0) {
          E_2.h(v.c_2.C(modifierCompanion, inset, 0.0f, 2), 0.0f,
            t_2.b(0.4f, (composerImpl.k(N3_2.b) as J3_2).a.B), composerImpl, 6, 2)
        }
        composerImpl.q(false)

        val fillWidth = C0_2.a
        composerImpl.b0(-1633490746)
        val hourChanged = composerImpl.i(hour)
        var clickAction = composerImpl.O()
        // The click action is cached through O() and m0() and rebuilt only when i(hour) reports a
        // change or O() returned a0.k_2.a, so the toggle always captures the current hour.
        if (hourChanged || clickAction === a0.k_2.a) {
          clickAction = HourOpenToggle(hour, openDelegate)
          composerImpl.m0(clickAction)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = clickAction as () -> Unit
        composerImpl.q(false)
        val clickModifier = v.c_2.B(o.z_2.i(fillWidth, false, null, onClick, 15), inset, 10f)

        // Clickable row with the hour summary
        val center = q0.b_2.p
        val rowPolicy = x0_2.a(v.j_2.a, center, composerImpl, 48)
        val rowKeyHash = composerImpl.T_2.hashCode()
        val rowLocals = composerImpl.m()
        val rowModifier = q0.a_2.c(composerImpl, clickModifier)
        composerImpl.f0()
        if (composerImpl.S) {
          composerImpl.l(nodeConstructor)
        } else {
          composerImpl.p0()
        }
        r_2.D(setMeasurePolicy, composerImpl, rowPolicy)
        r_2.D(setLocals, composerImpl, rowLocals)
        r_2.D(setKeyHash, composerImpl, rowKeyHash)
        r_2.z(composerImpl, applyKeyHash)
        r_2.D(setModifier, composerImpl, rowModifier)

        val hourLabel = Fmt.hour(hour.time)
        val hourStyle = (composerImpl.k(N3_2.b) as J3_2).b.i
        F6.b(hourLabel, C0_2.n(modifierCompanion, 56f), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, hourStyle,
          composerImpl, 48, 0, 131068)
        ComponentsKt.WeatherIcon_PP81a7o(hour.code, hour.isDay, 24f, null, false, composerImpl, 384, 24)
        if (!(1.0f > 0.0)) {
          w.a_2.a("invalid weight; must be greater than zero")
        }
        val weightedModifier = v.c_2.E(k0_2(1.0f, true), 12f, 0.0f, 0.0f, 0.0f, 14)

        // Column with the description and the feels-like / wind line
        val detailPolicy = x_2.a(top, start, composerImpl, 0)
        val detailKeyHash = composerImpl.T_2.hashCode()
        val detailLocals = composerImpl.m()
        val detailModifier = q0.a_2.c(composerImpl, weightedModifier)
        composerImpl.f0()
        if (composerImpl.S) {
          composerImpl.l(nodeConstructor)
        } else {
          composerImpl.p0()
        }
        r_2.D(setMeasurePolicy, composerImpl, detailPolicy)
        r_2.D(setLocals, composerImpl, detailLocals)
        r_2.D(setKeyHash, composerImpl, detailKeyHash)
        r_2.z(composerImpl, applyKeyHash)
        r_2.D(setModifier, composerImpl, detailModifier)
        F6.b(Geo.describe(hour.code), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
          (composerImpl.k(N3_2.b) as J3_2).b.k, composerImpl, 0, 0, 131070)
        val feels = Fmt.temp(hour.feelsLike)
        val wind = hour.wind
        val windLine = "Feels $feels \u00b7 Wind ${Fmt.wind(wind, s)}"
        val windStyle = (composerImpl.k(N3_2.b) as J3_2).b.l
        F6.b(windLine, null, (composerImpl.k(N3_2.b) as J3_2).a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
          windStyle, composerImpl, 0, 0, 131066)
        composerImpl.q(true)

        // A pop of 0 or less yields an empty label, while 30 gives "30%"; the empty text still
        // takes the same valueWidth modifier as the temperature.
        val popLabel = if (hour.pop > 0) "${hour.pop}%" else ""
        val popStyle = (composerImpl.k(N3_2.b) as J3_2).b.m
        val popColor = A_2.d(4282557941L)
        val valueWidth = 44f
        F6.b(popLabel, C0_2.n(modifierCompanion, valueWidth), popColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
          popStyle, composerImpl, 432, 0, 131064)
        val tempLabel = Fmt.temp(hour.temp)
        val tempStyle = (composerImpl.k(N3_2.b) as J3_2).b.h
        F6.b(tempLabel, C0_2.n(modifierCompanion, valueWidth), 0L, 0L, null, 0L, n1.k_2(6), 0L, 0, false, 0, 0, null,
          tempStyle, composerImpl, 48, 0, 130044)
        composerImpl.q(true)

        // Details shown while this hour is the opened one
        l.z_2.d(openDelegate.value == hour.time, null, null, null, null,
          k0.f_2.e(-805363202, HourlyDetailContent(hour, s), composerImpl), composerImpl, 1572870)
        composerImpl.q(true)
      }
      composerImpl.q(false)
      v.c_2.h(composerImpl, C0_2.c(modifierCompanion, 8f))
    }
  }
}
