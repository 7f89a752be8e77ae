/*
 * Wraps the hourly rows of one day in ComponentsKt.SectionCard, passing its six values unchanged
 * into a HourlyRowContent that becomes the card's content.
 */
package com.allalia.weather.ui

import a0.J_2
import a0.d0_2
import a0.l_2
import com.allalia.weather.data.Hour
import com.allalia.weather.data.Settings
import java.time.LocalDate
import java.time.LocalDateTime

internal class HourlySectionContent(
  private val date: LocalDate,
  private val today: LocalDate,
  private val rise: RiseIn,
  private val hs: List<Hour>,
  private val openDelegate: d0_2<LocalDateTime?>,
  private val s: Settings) : (x.b_2, l_2, Int) -> Unit {

  override fun invoke(scope: x.b_2, composer: l_2, changed: Int) {
    // 0x11 is 17, so changed = 16 or 48 goes to U() when D() returns true.
    if ((changed and 0x11) == 16 && (composer as J_2).D()) {
      composer.U()
    } else {
      ComponentsKt.SectionCard(
        null,
        k0.f_2.e(-113774531, HourlyRowContent(
          date, today, rise, hs, openDelegate, s), composer),
        composer,
        48,
        1)
    }
  }
}
