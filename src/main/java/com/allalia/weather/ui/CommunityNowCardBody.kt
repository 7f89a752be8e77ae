/*
 * Draws the community card: a title, then a padded column holding today's summary, a loading note
 * or an unavailable note, and finally a Shabbos row when allowed. The summary branch turns
 * Community.periodRange for Today into a start and an end. It derives the day label from end in
 * the town's zone and passes all of it to Community.summarize. Each branch and the Shabbos part
 * sit in their own b0 group closed by q(false).
 */
package com.allalia.weather.ui

import F2.x_2
import U.F6
import U.J3_2
import U.N3_2
import a0.J_2
import a0.r_2
import com.allalia.weather.UiState
import com.allalia.weather.data.Community
import com.allalia.weather.data.Community.Calendar
import com.allalia.weather.data.Community.Period
import com.allalia.weather.data.Community.Town
import com.allalia.weather.data.Community.TownData
import com.allalia.weather.data.ShabbosWindow
import java.time.Instant
import java.time.LocalDate

/**
 * Content of the community forecast card on the Now screen: a title with the [town]'s label, then today's
 * summary (headline, outlier and trend lines) or a loading/unavailable note, and a Shabbos row while
 * [ShabbosWindow] says it should be shown.
 */
internal class CommunityNowCardBody(
    private val town: Town,
    private val data: TownData?,
    private val calendar: Calendar?,
    private val metric: Boolean,
    private val state: UiState,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as a0.l_2
        // Nothing changed and the composer may skip this group.
        if (((o1 as Number).toInt() and 3) == 2 && (composer as J_2).D()) {
            composer.U()
        } else {
            val icon = x_2.v()
            ComponentsKt.CardTitle(icon, C4.k_2.j("Community forecast · ", town.label), null, `ComposableSingletons$NowScreenKt`.`getLambda$_312687108$app_release`(), composer, 3072, 4)
            val modifier = q0.n_2.a
            val horizontal = 20f
            val padded = v.c_2.E(modifier, horizontal, 0.0f, horizontal, 16f, 2)
            val columnPolicy = v.x_2.a(v.j_2.c, q0.b_2.r, composer, 0)
            val composerImpl = composer as J_2
            val hash = composerImpl.T_2.hashCode()
            val localMap = composerImpl.m()
            val materialized = q0.a_2.c(composer, padded)
            val nodeFactory = R0.g_2.b
            // Column node for the card body.
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.p0()
            }
            r_2.D(R0.g_2.f, composer, columnPolicy)
            r_2.D(R0.g_2.e, composer, localMap)
            r_2.D(R0.g_2.g, composer, hash)
            r_2.z(composer, R0.g_2.h)
            r_2.D(R0.g_2.d, composer, materialized)
            val townData: TownData? = data
            // Data takes priority. The loading note shows only when data is null and townsLoading
            // is true; otherwise the unavailable note shows.
            if (townData != null) {
                composerImpl.b0(831884402)
                // The !! throws a NullPointerException if periodRange returns null, rather than
                // falling back to a note.
                val range = Community.periodRange(Period.Today, town.zone, calendar)!!
                val end = range.second as Instant
                // date is the local day just before end in the town's zone. For example, if end is
                // the midnight that starts the next day, date is the day the range covers.
                val date: LocalDate = end.atZone(town.zone).toLocalDate().minusDays(1L)
                // today uses town.zone, so the day label follows the town's clock rather than the
                // device's.
                val today: LocalDate = LocalDate.now(town.zone)
                val dayName = Fmt.dayName(date, today)
                // Only an exact "Today" from Fmt.dayName becomes "tonight"; any other label
                // reaches summarize unchanged.
                val forTonight = if (dayName == "Today") "tonight" else dayName
                val start = range.first as Instant
                val summary = Community.summarize(townData, town, start, end, metric, forTonight!!)
                val titleStyle = (composerImpl.k(N3_2.b) as J3_2).b.n
                F6.b("Today", null, (composerImpl.k(N3_2.b) as J3_2).a.a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066)
                F6.b(summary.headline, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (composerImpl.k(N3_2.b) as J3_2).b.h, composer, 0, 0, 131070)
                // Outlier and trend lines, leaving out the missing ones.
                val lines = o4.k_2.C(arrayOf(summary.outlier, summary.trend))
                val size = lines.size
                // lines may hold zero, one or two entries, so this loop draws nothing when both
                // are missing.
                for (i in 0 until size) {
                    val line = lines[i] as String
                    val lineStyle = (composerImpl.k(N3_2.b) as J3_2).b.l
                    F6.b(line, null, (composerImpl.k(N3_2.b) as J3_2).a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, lineStyle, composer, 0, 0, 131066)
                }
                composerImpl.q(false)
            } else if (state.townsLoading) {
                composerImpl.b0(-665871821)
                F6.b("Loading the community forecast…", null, (composerImpl.k(N3_2.b) as J3_2).a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138)
                composerImpl.q(false)
            } else {
                composerImpl.b0(-665868095)
                F6.b("Community forecast isn't available right now.", null, (composerImpl.k(N3_2.b) as J3_2).a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138)
                composerImpl.q(false)
            }
            // The same now goes to ShabbosWindow.shown and ShabbosRow, so the visibility check and
            // the row use one instant.
            val now = composebridge.composeValue(composer) { rememberNowTick() }
            var shabbosCalendar: Calendar? = calendar
            // Clearing shabbosCalendar when shown is false lets one null check below cover both a
            // missing calendar and a closed window.
            if (shabbosCalendar != null && !ShabbosWindow.shown(shabbosCalendar, town.zone, now)) {
                shabbosCalendar = null
            }
            composerImpl.b0(-665856675)
            if (shabbosCalendar != null) {
                // cal is a val copy because the lambda cannot smart-cast the var shabbosCalendar
                // to non-null.
                val cal: Calendar = shabbosCalendar
                composebridge.compose(composer) { ShabbosRow(cal, town, now) }
            }
            composerImpl.q(false)
            // Closes the column node after the Shabbos row, so the row sits inside the padded
            // column.
            composerImpl.q(true)
        }
        return Unit
    }
}
