/*
 * Renders the detail bottom sheets for a single weather metric or a single forecast hour.
 * MetricSheet picks one detail composable per Metric. Each detail takes its figures from Weather's
 * current conditions, hourly list, daily list or air data, then lays them out with the shared
 * BigValue, Explain, Section and StatRow helpers. Hourly trends go through Trend24, which takes
 * the slice from next24 and hands values and axis labels to TrendChart. TrendChart is a Canvas
 * that scales the series between its lowest and highest value and draws either bars or smoothed
 * lines. Unit-aware text comes from Fmt, called with the user's Settings.
 */
package com.allalia.weather.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.allalia.weather.data.Geo
import com.allalia.weather.data.Hour
import com.allalia.weather.data.Settings
import com.allalia.weather.data.TempUnit
import com.allalia.weather.data.Weather
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Deep-dive content per metric, rendered in the [MetricSheet] bottom
 * sheet. Each shows: a big current value, a plain-English explanation, a 24-hour
 * trend built from our own hourly data, and a row of stats.
 */

private val AQI_COLORS = listOf(
    Color(0xFF43A047), Color(0xFFFDD835), Color(0xFFFB8C00), Color(0xFFE53935), Color(0xFF8E24AA),
)

/**
 * Shared by the precipitation charts and the humidity trend.
 */
private val RAIN = Color(0xFF42A5F5)

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MetricSheet(metric: Metric, weather: Weather, s: Settings, onDismiss: () -> Unit) {
    // skipPartiallyExpanded opens the sheet straight to full height instead of stopping at a
    // half-height state; the column scrolls for details taller than the screen.
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        Column(Modifier.verticalScroll(rememberScrollState()).padding(horizontal = 20.dp).padding(bottom = 24.dp)) {
            // Only the wind, precip, humidity, pressure, visibility and feels-like details take
            // Settings, because their displayed units depend on it; UV, sun and air values are
            // unitless or time-based.
            when (metric) {
                Metric.UV -> UvDetail(weather)
                Metric.SUN -> SunDetail(weather)
                Metric.AIR -> AirDetail(weather)
                Metric.WIND -> WindDetail(weather, s)
                Metric.PRECIP -> PrecipDetail(weather, s)
                Metric.HUMIDITY -> HumidityDetail(weather, s)
                Metric.PRESSURE -> PressureDetail(weather, s)
                Metric.VISIBILITY -> VisibilityDetail(weather, s)
                Metric.FEELS -> FeelsDetail(weather, s)
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HourSheet(hour: Hour, s: Settings, date: LocalDate, onDismiss: () -> Unit) {
    ModalBottomSheet(onDismissRequest = onDismiss, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
        Column(Modifier.padding(horizontal = 20.dp).padding(bottom = 24.dp)) {
            // The title joins a day label, computed relative to the passed date, with the hour's
            // time.
            Text("${Fmt.shortDay(hour.time.toLocalDate(), date)} · ${Fmt.hour(hour.time)}", style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.height(12.dp))
            HourDetails(hour, s)
        }
    }
}

/**
 * Five rows of hourly stats, shared by HourSheet and callable elsewhere with its own modifier.
 */
@Composable
fun HourDetails(hour: Hour, s: Settings, modifier: Modifier = Modifier) {
    Column(modifier) {
        StatRow(
            st("Temperature", Fmt.temp(hour.temp)),
            st("Feels like", Fmt.temp(hour.feelsLike)),
            st("Precip chance", "${hour.pop}%"),
        )
        // Zero or negative amounts show a dash rather than a formatted zero, so dry hours read as
        // empty.
        StatRow(
            st("Rain", if (hour.rain > 0.0) Fmt.precip(hour.rain, s) else "—"),
            st("Snow", if (hour.snow > 0.0) Fmt.snow(hour.snow, s) else "—"),
            st("Total precip", if (hour.precip > 0.0) Fmt.precip(hour.precip, s) else "—"),
        )
        StatRow(
            st("Wind", Fmt.wind(hour.wind, s), "from the ${Fmt.compass(hour.windDir)}"),
            st("Gusts", Fmt.wind(hour.gusts, s)),
            st("Humidity", "${hour.humidity}%"),
        )
        // Bands use the unrounded index while the displayed number is rounded, so 7.6 shows as "8"
        // with the word "High".
        val uvWord = when {
            hour.uv < 3.0 -> "Low"
            hour.uv < 6.0 -> "Moderate"
            hour.uv < 8.0 -> "High"
            hour.uv < 11.0 -> "Very high"
            else -> "Extreme"
        }
        StatRow(
            st("Dew point", Fmt.temp(hour.dewPoint)),
            st("Cloud cover", "${hour.cloudCover}%"),
            st("UV index", hour.uv.roundToInt().toString(), uvWord),
        )
        // Missing visibility and non-positive pressure both count as absent and show a dash.
        StatRow(
            st("Visibility", hour.visibilityMeters?.let { Fmt.visibility(it, s) } ?: "—"),
            st("Pressure", if (hour.pressureHpa > 0.0) Fmt.pressure(hour.pressureHpa, s) else "—"),
        )
    }
}

@Composable
internal fun UvDetail(weather: Weather) {
    val c = weather.forecast.current
    val next24 = weather.next24()
    // Falls back from the current UV to the first upcoming hour's UV, then to 0.0 when both are
    // missing.
    val uv = c.uv ?: next24.firstOrNull()?.uv ?: 0.0
    BigValue(uv.roundToInt().toString(), Visuals.uvLabel(uv), uvColor(uv))
    Explain("The UV index measures the sun's burning strength. It peaks around midday and is strongest with clear skies; clouds cut it only partly.")
    // The chart color follows the highest of the current value and the next-24-hour peak, so a low
    // reading at dawn still gets the day's color.
    Trend24(
        weather, "UV index · next 24 hours", { it.uv }, { it.roundToInt().toString() },
        color = uvColor(maxOf(uv, next24.maxOfOrNull { it.uv } ?: 0.0)),
        fromZero = true,
    )

    // Sun-protection window: the hours today when UV is 3 or more.
    val today = weather.forecast.hours.filter { it.time.toLocalDate() == c.time.toLocalDate() }
    // Hourly entries dated on the same calendar day as the current reading; peak is null when that
    // list is empty.
    val peak = today.peak { it.uv }
    // The window runs from the first hour at UV 3+ to one hour past the last, including any lower
    // hours in between; qualifying hours 10:00 to 15:00 give 10:00–16:00.
    val safe = today.filter { it.uv >= 3.0 }
    val window = when {
        safe.isEmpty() -> "Not needed"
        else -> "${Fmt.hour(safe.first().time)}–${Fmt.hour(safe.last().time.plusHours(1))}"
    }
    // Same band table as HourDetails, applied to today's peak hour.
    val peakText = peak?.let {
        "${it.uv.roundToInt()} · ${
            when {
                it.uv < 3.0 -> "Low"
                it.uv < 6.0 -> "Moderate"
                it.uv < 8.0 -> "High"
                it.uv < 11.0 -> "Very high"
                else -> "Extreme"
            }
        }"
    } ?: "—"

    // The "around" hint is dropped when the peak is zero, so an all-dark day does not name a peak
    // time.
    StatRow(
        st("Peak today", peakText, peak?.takeIf { it.uv > 0 }?.let { "around ${Fmt.hour(it.time)}" }),
        st("Protect skin", window),
    )

    Section("Burn guidance")
    // Guidance follows the worse of now and today's peak, so it still describes the day's risk
    // after the peak has passed.
    val worst = maxOf(uv, peak?.uv ?: 0.0)
    val guidance = when {
        worst < 3 -> "Low: minimal risk. Fair skin can usually stay out an hour or more without burning."
        worst < 6 -> "Moderate: fair skin can burn in about 30–45 minutes. Sunscreen SPF 30+ and sunglasses around midday."
        worst < 8 -> "High: fair skin can burn in about 15–25 minutes. SPF 30+, a hat, and shade from late morning to mid-afternoon."
        worst < 11 -> "Very high: burns possible in about 10–15 minutes. Limit midday sun, cover up, reapply sunscreen every 2 hours."
        else -> "Extreme: unprotected skin can burn in under 10 minutes. Avoid midday sun; cover up fully."
    }
    Text(guidance, style = MaterialTheme.typography.bodyMedium)
    Text(
        "Times are rough guides for fair skin; darker skin takes longer, but everyone can burn.",
        Modifier.padding(top = 6.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelSmall,
    )
}

@Composable
internal fun SunDetail(weather: Weather) {
    val days = weather.forecast.days
    // With no daily entries nothing is drawn at all.
    val today = days.firstOrNull() ?: return
    val c = weather.forecast.current
    BigValue(Fmt.duration(today.daylightSeconds), "of daylight today")

    val tomorrow = days.getOrNull(1)
    val change = tomorrow?.let {
        // Rounded to whole seconds, then split into minutes and seconds: tomorrow 43290.4 s
        // against today 43200 s gives diff 90 and "1m 30s more"; diff -75 gives "1m 15s less";
        // zero reads as "more".
        val diff = (it.daylightSeconds - today.daylightSeconds).roundToInt()
        val sign = if (diff >= 0) "more" else "less"
        "Tomorrow has ${abs(diff) / 60}m ${abs(diff) % 60}s $sign daylight. "
    }.orEmpty()
    Explain("${change}Golden hour, the soft light photographers love, is roughly the hour before sunset and after sunrise.")

    // Solar noon is the midpoint of sunrise and sunset: 06:00 to 18:30 is 45000 s, half is 22500
    // s, giving 12:15.
    StatRow(
        st("Sunrise", today.sunrise?.let { Fmt.time(it) } ?: "—"),
        st("Sunset", today.sunset?.let { Fmt.time(it) } ?: "—"),
        st("Solar noon", if (today.sunrise != null && today.sunset != null) Fmt.time(today.sunrise.plusSeconds(java.time.Duration.between(today.sunrise, today.sunset).seconds / 2)) else "—"),
    )
    // Upcoming golden window (evening) and time until the next sunset or sunrise.
    val goldenStart = today.sunset?.let { Fmt.time(it.minusHours(1)) }
    // Label and countdown share one test: between sunrise and sunset counts to sunset; before
    // sunrise counts to today's sunrise; otherwise to tomorrow's sunrise, or a dash when that is
    // unknown.
    val nextThing = if (today.sunset != null && c.time.isBefore(today.sunset) && (today.sunrise == null || c.time.isAfter(today.sunrise))) "Until sunset" else "Until sunrise"
    val countdown = when {
        today.sunset != null && c.time.isBefore(today.sunset) && (today.sunrise == null || c.time.isAfter(today.sunrise)) ->
            Fmt.duration(java.time.Duration.between(c.time, today.sunset).seconds)
        today.sunrise != null && c.time.isBefore(today.sunrise) ->
            Fmt.duration(java.time.Duration.between(c.time, today.sunrise).seconds)
        else -> tomorrow?.sunrise?.let { Fmt.duration(java.time.Duration.between(c.time, it).seconds) } ?: "—"
    }
    StatRow(st("Golden hour", goldenStart?.let { "from $it" } ?: "—"), st(nextThing, countdown))

    // Daylight across the coming days (seconds → hours for the chart).
    Section("Daylight · next ${days.size} days")
    // Daylight seconds become hours, e.g. 45000 s is 12.5; only every third day gets an axis
    // label.
    TrendChart(
        days.map { it.daylightSeconds / 3600.0 },
        days.mapIndexed { i, d -> if (i == 0) "today" else Fmt.shortDay(d.date, today.date) },
        { "%.1f".format(it) },
        Color(0xFFFFB300),
        labelEvery = 3,
    )
}

/**
 * Air quality: hero AQI number, an explanation by category, an AQI trend,
 * the pollutant readings and a 0–300 scale bar.
 */
@Composable
internal fun AirDetail(weather: Weather) {
    // Without air data the sheet shows one line and returns before any other section.
    val air = weather.air ?: run {
        Text("Air quality isn't available for this location.")
        return
    }
    BigValue(air.usAqi.toString(), Visuals.aqiLabel(air.usAqi), aqiColor(air.usAqi))
    // Upper bounds are inclusive: 50 is good, 51 is acceptable.
    Explain(
        when {
            air.usAqi <= 50 -> "US AQI 0–50: air quality is good. Enjoy being outside."
            air.usAqi <= 100 -> "US AQI 51–100: acceptable. Unusually sensitive people may want to take it easier outdoors."
            air.usAqi <= 150 -> "US AQI 101–150: sensitive groups (asthma, heart or lung conditions, kids, older adults) should cut back on long or heavy outdoor exertion."
            air.usAqi <= 200 -> "US AQI 151–200: unhealthy. Everyone should reduce prolonged outdoor exertion; sensitive groups should avoid it."
            else -> "US AQI over 200: very unhealthy or worse. Stay indoors with windows closed if you can."
        },
    )

    // AQI trend for the next 24 hours, from the air-quality hourly series.
    val from = weather.forecast.current.time.withMinute(0)
    // Pairs of (time, AQI) from the current hour onward, capped at 25 points to span 24 hours.
    val aqiNext = air.hourly.filter { !it.first.isBefore(from) }.take(25)
    // The whole section, title included, is skipped when fewer than two points remain, since no
    // trend can be drawn.
    if (aqiNext.size >= 2) {
        Section("US AQI · next 24 hours")
        val peak = aqiNext.maxOf { it.second }
        // Band chosen by the series' peak, so a peak of 120 falls in the 101–150 band even if the
        // current value is lower.
        val chartColor = when {
            peak <= 50 -> Color(0xFF43A047)
            peak <= 100 -> Color(0xFFFDD835)
            peak <= 150 -> Color(0xFFFB8C00)
            peak <= 200 -> Color(0xFFE53935)
            peak <= 300 -> Color(0xFF8E24AA)
            else -> Color(0xFF6D1B2B)
        }
        TrendChart(
            values = aqiNext.map { it.second.toDouble() },
            labels = aqiNext.mapIndexed { i, (t, _) -> if (i == 0) "now" else hourLabel(t) },
            format = { it.toInt().toString() },
            color = chartColor,
        )
    }

    Section("Pollutants now (µg/m³)")
    StatRow(
        st("PM2.5", air.pm25.fmt(), "fine particles"),
        st("PM10", air.pm10.fmt(), "coarse dust"),
        st("Ozone", air.ozone.fmt(), "O₃"),
    )
    StatRow(
        st("NO₂", air.no2.fmt(), "traffic"),
        st("SO₂", air.so2.fmt()),
        st("CO", air.co.fmt()),
    )

    Spacer(Modifier.height(4.dp))
    // Integer AQI divided by a Float gives a fraction of 300: 150 gives 0.5, and values over 300
    // exceed 1.
    ScaleBar(air.usAqi / 300f, AQI_COLORS)
}

/**
 * Null shows a dash; values of 100 or more are rounded to whole numbers, e.g. 123.6 gives "124";
 * smaller ones keep one decimal with a dot separator regardless of device locale, e.g. 12.34 gives
 * "12.3".
 */
private fun Double?.fmt(): String = when {
    this == null -> "—"
    this >= 100 -> this.roundToInt().toString()
    else -> String.format(Locale.US, "%.1f", this)
}

@Composable
internal fun WindDetail(weather: Weather, settings: Settings) {
    val c = weather.forecast.current
    val next24 = weather.next24()
    // Beaufort description works in mph.
    val mph = when (settings.wind.name) {
        "KMH" -> c.windSpeed / 1.609
        "MS" -> c.windSpeed * 2.237
        else -> c.windSpeed
    }
    // Each band's upper bound is exclusive; 30 km/h converts to about 18.6 mph and lands in
    // "Moderate breeze".
    val beaufort = when {
        mph < 1.0 -> "Calm"
        mph < 4.0 -> "Light air"
        mph < 8.0 -> "Light breeze"
        mph < 13.0 -> "Gentle breeze"
        mph < 19.0 -> "Moderate breeze"
        mph < 25.0 -> "Fresh breeze"
        mph < 32.0 -> "Strong breeze"
        mph < 39.0 -> "Near gale"
        mph < 47.0 -> "Gale"
        mph < 55.0 -> "Strong gale"
        mph < 64.0 -> "Storm"
        else -> "Violent storm"
    }
    BigValue(Fmt.wind(c.windSpeed, settings), beaufort + " · from the " + Fmt.compass(c.windDir))
    Explain("Sustained wind averaged at 10 m above ground. Gusts are the short bursts on top of it; they're what knocks over bins and umbrellas.")

    // Wind-direction compass next to the direction and gust figures.
    Row(verticalAlignment = Alignment.CenterVertically) {
        WindArrow(c.windDir, 72.dp)
        Spacer(Modifier.width(20.dp))
        Column {
            DetailStat("Direction", "From the ${Fmt.compass(c.windDir)} (${c.windDir}°)")
            Spacer(Modifier.height(6.dp))
            DetailStat("Gusts now", Fmt.wind(c.windGusts, settings))
        }
    }

    // Gusts are passed as the secondary series, drawn as the faint line under the wind line.
    Trend24(weather, "Wind & gusts · next 24 hours", { it.wind }, { Fmt.wind(it, settings) }, secondary = { it.gusts })
    Text("Line: sustained wind · faint line: gusts", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)

    // Strongest gust over the next 24 hours; on ties the earliest hour wins.
    val peakGust = next24.peak { it.gusts }
    val maxDay = weather.forecast.days.firstOrNull()
    StatRow(
        st("Strongest gust", peakGust?.let { Fmt.wind(it.gusts, settings) } ?: "—", peakGust?.let { "around ${Fmt.hour(it.time)}" }),
        st("Max wind today", maxDay?.let { Fmt.wind(it.windMax, settings) } ?: "—"),
        st("Wind chill", if (c.feelsLike < c.temp - 1) Fmt.temp(c.feelsLike) else "None"),
    )
}

@Composable
internal fun PrecipDetail(weather: Weather, settings: Settings) {
    val today = weather.forecast.days.firstOrNull()
    val next24 = weather.next24()
    // Sums each hour's total precip field rather than rain alone, yet is labeled as rain in the
    // text and stats.
    val rainNext24 = next24.sumOf { it.precip }
    val snowNext24 = next24.sumOf { it.snow }

    // A missing day falls back to zero amount and 0% chance.
    BigValue(Fmt.precip(today?.precipSum ?: 0.0, settings), "Expected today · ${today?.pop ?: 0}% chance")

    // Plain-English timing sentence, computed from the hourly series.
    val firstWet = next24.firstOrNull { it.precip > 0 || it.pop >= 50 }
    val timing = when {
        firstWet == null -> "No rain or snow expected in the next 24 hours."
        // When the first wet hour is the current hour, the condition description for its code
        // leads the sentence instead of a start time.
        firstWet.time == next24.first().time -> "${Geo.describe(firstWet.code)} now. About ${Fmt.precip(rainNext24, settings)} more over the next 24 hours."
        else -> {
            // Any snow amount in that hour switches the word to Snow; otherwise it says Rain.
            val what = if (firstWet.snow > 0) "Snow" else "Rain"
            "$what possible from around ${Fmt.hour(firstWet.time)}. About ${Fmt.precip(rainNext24, settings)} over the next 24 hours."
        }
    }
    Explain(timing)

    Section("Chance of precipitation · next 24 hours")
    // Bars start from zero, and TrendChart skips bars shorter than half a pixel, so 0% hours draw
    // nothing.
    TrendChart(next24.map { it.pop.toDouble() }, next24.mapIndexed { i, h -> if (i == 0) "now" else hourLabel(h.time) }, { "$it%" }, color = RAIN, bars = true, fromZero = true)

    Section("Amount per hour")
    TrendChart(next24.map { it.precip }, next24.mapIndexed { i, h -> if (i == 0) "now" else hourLabel(h.time) }, { Fmt.precip(it, settings) }, color = RAIN, bars = true, fromZero = true)

    StatRow(
        st("Next 24 h", Fmt.precip(rainNext24, settings)),
        st("Snow, next 24 h", if (snowNext24 > 0) Fmt.snow(snowNext24, settings) else "—"),
        st("Snow today", if ((today?.snowSum ?: 0.0) > 0) Fmt.snow(today!!.snowSum, settings) else "—"),
    )
}

@Composable
internal fun HumidityDetail(weather: Weather, settings: Settings) {
    val c = weather.forecast.current
    // Comfort thresholds are in °F; convert when the dew point is shown in °C.
    val dpF = if (settings.temp == TempUnit.F) c.dewPoint else (c.dewPoint * 9 / 5) + 32
    val comfort = when {
        dpF < 50.0 -> "Dry and comfortable"
        dpF < 56.0 -> "Comfortable"
        dpF < 61.0 -> "A little sticky"
        dpF < 66.0 -> "Muggy"
        dpF < 71.0 -> "Oppressive"
        else -> "Miserable"
    }
    BigValue("${c.humidity}%", "Dew point ${Fmt.temp(c.dewPoint)} · $comfort")
    Explain("Relative humidity is how close the air is to saturated at its current temperature, so it rises at night as it cools. The dew point is the better guide to how muggy it feels: the higher it is, the stickier.")
    Trend24(weather, "Humidity · next 24 hours", { it.humidity.toDouble() }, { "$it%" }, color = RAIN)
    Trend24(weather, "Dew point · next 24 hours", { it.dewPoint }, { Fmt.temp(it) })

    val next24 = weather.next24()
    StatRow(
        st("Dew point", Fmt.temp(c.dewPoint)),
        st("Cloud cover", "${c.cloudCover}%"),
        st("Peak humidity", "${next24.maxOfOrNull { it.humidity }?.let { "$it%" } ?: "—"}"),
    )
}

@Composable
internal fun PressureDetail(weather: Weather, settings: Settings) {
    val c = weather.forecast.current
    // Trend vs 3 hours ago and the 24-hour series.
    val now = c.time.withMinute(0)
    val threeHoursAgo = weather.forecast.hours.firstOrNull { it.time == now.minusHours(3) }?.pressureHpa?.takeIf { it > 0 }
    val threeHoursAhead = weather.forecast.hours.firstOrNull { it.time == now.plusHours(3) }?.pressureHpa?.takeIf { it > 0 }
    val delta = threeHoursAgo?.let { c.pressureHpa - it }
    // A change of more than 1 hPa either way counts as a trend: 1012 now against 1014.5 three
    // hours ago is -2.5, "Falling".
    val direction = when {
        delta == null -> null
        delta > 1 -> "Rising"
        delta < -1 -> "Falling"
        else -> "Steady"
    }
    // With no reading from three hours ago the subtitle is null, and BigValue then shows the value
    // alone.
    BigValue(Fmt.pressure(c.pressureHpa, settings), direction?.let { "$it over the last 3 hours" })
    Explain("Air pressure at sea level. Falling pressure usually means clouds, wind or rain on the way; rising pressure usually means clearing and calmer weather. Big drops (more than ~3 hPa in 3 hours) often come before a storm.")
    // Non-positive hourly pressure is replaced by the current value so a gap does not drag the
    // line down to zero.
    Trend24(weather, "Pressure · next 24 hours", { if (it.pressureHpa > 0) it.pressureHpa else c.pressureHpa }, { Fmt.pressure(it, settings) })
    StatRow(
        st("3-hour change", delta?.let { (if (it >= 0) "+" else "−") + Fmt.pressure(abs(it), settings) } ?: "—"),
        st("In 3 hours", threeHoursAhead?.let { Fmt.pressure(it, settings) } ?: "—"),
        st("Cloud cover", "${c.cloudCover}%"),
    )
}

@Composable
internal fun VisibilityDetail(weather: Weather, settings: Settings) {
    val c = weather.forecast.current
    val visM = c.visibilityMeters
    // Miles are chosen by the temperature setting, since visibility has no unit setting of its own
    // here.
    val m = settings.temp == TempUnit.F // °F region ⇒ miles
    val unit = if (m) "mi" else "km"
    val vis = visM?.let { Fmt.visibility(it, settings) } ?: "—"
    // Bands: under 1 km fog, under 5 km haze or mist, under 10 km moderate; null visibility leaves
    // the subtitle out.
    val state = visM?.let {
        when {
            it < 1000.0 -> "Fog"
            it < 5000.0 -> "Haze or mist"
            it < 10000.0 -> "Moderate"
            else -> "Clear"
        }
    }
    BigValue(vis, state)
    Explain("How far you can see a large dark object against the sky. Fog, heavy rain or snow and smoke cut it down; under a mile (1.6 km) driving gets noticeably harder.")
    // Each hour falls back to the current visibility and then to zero, then is divided into km or
    // miles: 8046.72 m plots as 5.0 mi.
    Trend24(
        weather, "Visibility · next 24 hours",
        { (it.visibilityMeters ?: visM ?: 0.0) / (if (m) 1609.344 else 1000.0) },
        { "%.1f $unit".format(it) },
        fromZero = true,
    )
    // Hours without visibility are dropped first, so the non-null assertion in minByOrNull cannot
    // throw.
    val next24 = weather.next24().filter { it.visibilityMeters != null }
    val lowest = next24.minByOrNull { it.visibilityMeters!! }
    StatRow(
        st("Lowest ahead", lowest?.visibilityMeters?.let { Fmt.visibility(it, settings) } ?: "—", lowest?.let { Fmt.hour(it.time) }),
        st("Cloud cover", "${c.cloudCover}%"),
        st("Humidity", "${c.humidity}%"),
    )
}

// ---- "Feels like" explained by what makes it differ -------------------------

@Composable
internal fun FeelsDetail(weather: Weather, settings: Settings) {
    val c = weather.forecast.current
    val diff = c.feelsLike - c.temp
    BigValue(Fmt.temp(c.feelsLike), "Actual ${Fmt.temp(c.temp)}")
    // A gap over two degrees either way picks the wind-chill or heat-index text: temp 10 and feels
    // 6 gives diff -4 and "about 4° colder".
    Explain(
        when {
            diff < -2 -> "Wind is drawing heat away from your skin, so it feels about ${abs(diff).roundToInt()}° colder than the thermometer says (wind chill)."
            diff > 2 -> "Humidity is slowing sweat from cooling you, so it feels about ${diff.roundToInt()}° warmer than the air temperature (heat index)."
            else -> "Feels like blends temperature, wind, humidity and sun into what your body actually senses. Right now it's close to the real temperature."
        },
    )
    Trend24(weather, "Feels like · next 24 hours", { it.feelsLike }, { Fmt.temp(it) }, secondary = { it.temp })
    Text("Line: feels like · faint line: actual temperature", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
    val next24 = weather.next24()
    // Extremes over the next 24 hours by feels-like; both are null when the slice is empty, giving
    // dashes.
    val warmest = next24.maxByOrNull { it.feelsLike }
    val coldest = next24.minByOrNull { it.feelsLike }
    StatRow(
        st("Coldest feel", coldest?.let { Fmt.temp(it.feelsLike) } ?: "—", coldest?.let { Fmt.hour(it.time) }),
        st("Warmest feel", warmest?.let { Fmt.temp(it.feelsLike) } ?: "—", warmest?.let { Fmt.hour(it.time) }),
        st("Wind", Fmt.wind(c.windSpeed, settings)),
    )
}

// ---- Generic charts & stats ------------------------------------------------

/** Hours from the current hour on, 25 points so the trend spans a full 24 hours. */
fun Weather.next24(): List<Hour> {
    // Starts at the current time with minutes set to zero; fewer than 25 hours are returned when
    // the forecast ends sooner, possibly none.
    val from = forecast.current.time.withMinute(0)
    return forecast.hours.filter { !it.time.isBefore(from) }.take(25)
}

/**
 * Returns the first hour holding the maximum on ties, and null for an empty list.
 */
private fun <T : Comparable<T>> List<Hour>.peak(selector: (Hour) -> T): Hour? = maxByOrNull(selector)

/** Compact hour label for chart axes, e.g. "3pm". */
private fun hourLabel(time: LocalDateTime): String = Fmt.hour(time).replace(" ", "").lowercase()

/**
 * Label, value and optional small caption, unpacked in that order by StatRow.
 */
fun st(label: String, value: String, extra: String? = null): Triple<String, String, String?> = Triple(label, value, extra)

/**
 * Recomputes the next-24-hour slice itself, so every trend aligns with the same hours and labels
 * its first point "now".
 */
@Composable
private fun Trend24(
    weather: Weather,
    title: String,
    value: (Hour) -> Double,
    format: (Double) -> String,
    color: Color = MaterialTheme.colorScheme.primary,
    secondary: ((Hour) -> Double)? = null,
    fromZero: Boolean = false,
) {
    val hours = weather.next24()
    Section(title)
    TrendChart(
        hours.map(value),
        hours.mapIndexed { i, h -> if (i == 0) "now" else hourLabel(h.time) },
        format,
        color,
        secondary = secondary?.let { pick -> hours.map(pick) },
        fromZero = fromZero,
    )
}

/** A bar or line chart over [values], with the highest and lowest values and every [labelEvery]th label drawn. */
@Composable
@JvmName("TrendChart_N__uSw8")
fun TrendChart(
    values: List<Double>,
    labels: List<String>,
    format: (Double) -> String,
    color: Color,
    bars: Boolean = false,
    secondary: List<Double>? = null,
    secondaryColor: Color = MaterialTheme.colorScheme.tertiary,
    fromZero: Boolean = false,
    labelEvery: Int = 6,
) {
    // Below two points no line or range can be formed, so a text note replaces the canvas.
    if (values.size < 2) {
        Text("No trend data available.", style = MaterialTheme.typography.bodySmall)
        return
    }
    val measurer = rememberTextMeasurer()
    val axisColor = MaterialTheme.colorScheme.onSurfaceVariant
    val valueColor = MaterialTheme.colorScheme.onSurface
    val gridColor = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f)
    Canvas(Modifier.fillMaxWidth().height(150.dp)) {
        // Twenty dp at the top leaves room for the high-value label, and twenty at the bottom for
        // the axis labels.
        val top = 20.dp.toPx()
        val bottom = size.height - 20.dp.toPx()
        val plotH = bottom - top
        // The secondary series joins the range so both lines fit inside the plot.
        val all = values + (secondary ?: emptyList())
        var lo = if (fromZero) 0.0 else all.minOrNull()!!
        var hi = all.maxOrNull()!!
        // A flat series would divide by zero in y(), so the range is widened: all values 5 give
        // 4..6 and a centered line; with fromZero, all zeros give 0..1.
        if (hi - lo < 1e-6) {
            hi += 1.0
            if (!fromZero) lo -= 1.0
        }
        // The width is split into one equal slot per value, with each point at its slot's center:
        // width 300 and 25 values give step 12, x(0)=6 and x(24)=294.
        val step = size.width / values.size

        fun x(i: Int): Float = step / 2 + i * step
        // Maps lo to the bottom line and hi to the top line.
        fun y(v: Double): Float = (bottom - (v - lo) / (hi - lo) * plotH).toFloat()

        // Smooth line through the points; optionally fills the area under it.
        fun series(data: List<Double>, lineColor: Color, fill: Boolean, width: Float) {
            val line = Path()
            val area = Path()
            data.forEachIndexed { i, v ->
                val px = x(i)
                val py = y(v)
                if (i == 0) {
                    line.moveTo(px, py)
                    area.moveTo(px, bottom)
                    area.lineTo(px, py)
                } else {
                    val mid = (x(i - 1) + px) / 2
                    val prevY = y(data[i - 1])
                    line.cubicTo(mid, prevY, mid, py, px, py)
                    area.cubicTo(mid, prevY, mid, py, px, py)
                }
            }
            // The area path drops back to the baseline and closes, so the fill covers only the
            // region under the line.
            area.lineTo(x(data.lastIndex), bottom)
            area.close()
            if (fill) {
                // The gradient fades from the line color to transparent between the top and bottom
                // lines.
                drawPath(area, Brush.verticalGradient(listOf(lineColor.copy(alpha = 0.28f), lineColor.copy(alpha = 0f)), startY = top, endY = bottom))
            }
            drawPath(line, lineColor, style = Stroke(width = width, cap = StrokeCap.Round))
        }

        drawLine(gridColor, Offset(0f, bottom), Offset(size.width, bottom), strokeWidth = 1.dp.toPx())
        drawLine(gridColor, Offset(0f, top), Offset(size.width, top), strokeWidth = 1.dp.toPx())

        if (bars) {
            // Bars take 60% of a slot, capped at 14 dp, so sparse charts do not get very wide
            // bars.
            val barW = minOf(0.6f * step, 14.dp.toPx())
            values.forEachIndexed { i, v ->
                val h = bottom - y(v)
                // Bars under half a pixel are skipped, so zero values leave no stub; the first bar
                // is opaque to mark the current hour.
                if (h > 0.5f) {
                    drawRoundRect(
                        color = color.copy(alpha = if (i == 0) 1f else 0.75f),
                        topLeft = Offset(x(i) - barW / 2, bottom - h),
                        size = Size(barW, h),
                        cornerRadius = CornerRadius(3.dp.toPx()),
                    )
                }
            }
        } else {
            // A secondary series of a different length is not drawn; it is drawn before the main
            // series so the main line sits on top.
            secondary?.takeIf { it.size == values.size }?.let {
                series(it, secondaryColor.copy(alpha = 0.7f), false, 2.dp.toPx())
            }
            series(values, color, true, 3.dp.toPx())
            // Mark "now" with a dot.
            drawCircle(color, 5.dp.toPx(), Offset(x(0), y(values[0])))
            drawCircle(Color.White, 2.dp.toPx(), Offset(x(0), y(values[0])))
        }

        // Label the highest value above its point and the lowest below it.
        val hiIdx = values.indices.maxByOrNull { values[it] }!!
        val loIdx = values.indices.minByOrNull { values[it] }!!
        for (i in listOf(hiIdx, loIdx).distinct()) {
            // On zero-based charts a lowest value of zero, such as dry 0% hours, gets no label.
            if (i == loIdx && fromZero && values[i] <= 0.0) continue
            val layout = measurer.measure(format(values[i]), TextStyle(color = valueColor, fontSize = 11.sp))
            // Labels are centered on their point but clamped inside the canvas width.
            val lx = (x(i) - layout.size.width / 2).coerceIn(0f, size.width - layout.size.width)
            // The high label sits above its point, clamped at the canvas top; the low label sits
            // below, clamped above the bottom margin.
            val ly = if (i == hiIdx) {
                (y(values[i]) - layout.size.height - 4.dp.toPx()).coerceAtLeast(0f)
            } else {
                (4.dp.toPx() + y(values[i])).coerceAtMost(bottom - layout.size.height)
            }
            drawText(layout, topLeft = Offset(lx, ly))
        }

        // With the default of 6 and 25 hourly points, indices 0, 6, 12, 18 and 24 are labeled;
        // empty labels are skipped.
        labels.forEachIndexed { i, label ->
            if (i % labelEvery == 0 && label.isNotEmpty()) {
                val layout = measurer.measure(label, TextStyle(color = axisColor, fontSize = 11.sp))
                val lx = (x(i) - layout.size.width / 2).coerceIn(0f, size.width - layout.size.width)
                drawText(layout, topLeft = Offset(lx, size.height - layout.size.height))
            }
        }
    }
    Spacer(Modifier.height(8.dp))
}

// ---- Shared helpers --------------------------------------------------------

@Composable
private fun StatRow(vararg items: Triple<String, String, String?>) {
    // Every item gets equal weight, so columns share the width evenly.
    Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
        for ((label, value, extra) in items) {
            DetailStat(label, value, Modifier.weight(1f), extra)
        }
        // Pad short rows so columns line up with three-item rows.
        for (i in 0 until 3 - items.size) {
            Spacer(Modifier.weight(1f))
        }
    }
}

@Composable
private fun BigValue(value: String, subtitle: String?, color: Color? = null) {
    // Without a color the value uses the default surface text color.
    Text(value, color = color ?: MaterialTheme.colorScheme.onSurface, style = MaterialTheme.typography.displaySmall)
    if (subtitle != null) Text(subtitle, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleMedium)
    Spacer(Modifier.height(10.dp))
}

@Composable
private fun Explain(text: String) {
    Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
    Spacer(Modifier.height(16.dp))
}

@Composable
private fun Section(title: String) {
    // Spacing above and below keeps section titles apart from the charts and rows around them.
    Spacer(Modifier.height(8.dp))
    Text(title.uppercase(), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
    Spacer(Modifier.height(8.dp))
}

/**
 * Label, value and optional caption stacked vertically; used by StatRow and directly in the wind
 * compass column.
 */
@Composable
fun DetailStat(label: String, value: String, modifier: Modifier = Modifier, extra: String? = null) {
    Column(modifier) {
        Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        Text(value, style = MaterialTheme.typography.titleSmall)
        if (extra != null) Text(extra, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
    }
}
