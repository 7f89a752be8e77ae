/*
 * Builds the "Right now" bottom sheet for a Weather forecast as a Compose function. In one pass it
 * derives a list of NowRow entries from the current conditions, the matching forecast hour, the
 * day, minute precipitation, air quality and a computed moon phase. It then hands a content lambda
 * to E_2.n that draws a title, a subtitle, a gradient card with condition, temperature and icon,
 * the rows, and a history button. Rows that carry a Metric are clickable and pass that metric's
 * name to onMetric. After the body, the function registers a RightNowSheetRestart holding the same
 * arguments so the sheet can be drawn again.
 */
package com.allalia.weather.ui;

import E2.M_2;

import U.E_2;
import U.F6;
import U.J3_2;
import U.M5;
import U.N3_2;
import U.f3_2;

import a0.J_2;
import a0.e1_2;
import a0.r0_2;
import a0.r_2;
import a0.w0_2;

import c1.Q_2;

import com.allalia.weather.data.AirQuality;
import com.allalia.weather.data.Current;
import com.allalia.weather.data.Day;
import com.allalia.weather.data.Forecast;
import com.allalia.weather.data.Geo;
import com.allalia.weather.data.Hour;
import com.allalia.weather.data.Settings;
import com.allalia.weather.data.Weather;
import com.allalia.weather.data.Wmo;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import v.C0_2;
import v.G_2;
import v.k0_2;
import v.x0_2;
import v.x_2;
import v.y0_2;
import v.y_2;
import v.z_2;

import x0.A_2;
import x0.L_2;
import x0.t_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the top-level sheet function; it has no state of its own, and each call works only
 * from its arguments.
 */
public abstract class RightNowKt {
    /**
     * Besides the data, address and updated text, the caller passes three callbacks: onMetric
     * receives the Metric name of a tapped row, onHistory backs the bottom button, and onDismiss
     * is given to E_2.n. The composer and changed arguments are the Compose calling convention.
     */
    public static final void RightNowSheet(final Weather weather, final Settings settings, final String address, final String updated, final Function1 onMetric, final Function0 onHistory, final Function0 onDismiss, a0.l_2 composer, final int changed) {
        Intrinsics.checkNotNullParameter(settings, "s");
        Intrinsics.checkNotNullParameter(onMetric, "onMetric");
        Intrinsics.checkNotNullParameter(onHistory, "onHistory");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        J_2 composerImpl = (J_2) composer;
        composerImpl.d0(1514997826);
        // Each parameter owns its own group of bits in changed and dirty: weather uses mask 6,
        // settings 48, address 384, and so on up to onDismiss at 1572864. When the caller left a
        // slot at zero, the composer is asked about the argument, and the higher or lower of that
        // slot's two values is recorded.
        int dirty = (changed & 6) == 0 ? (composerImpl.i(weather) ? 4 : 2) | changed : changed;
        if ((changed & 48) == 0) {
            dirty |= composerImpl.i(settings) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.g(address) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.g(updated) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composerImpl.i(onMetric) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composerImpl.i(onHistory) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 1048576 : 524288;
        }
        // The lower values of all seven slots sum to 2+16+128+1024+8192+65536+524288 = 599186, and
        // the mask adds bit 1. The body is bypassed in favour of U() only when every slot holds
        // its lower value, bit 1 is clear and D() returns true.
        if ((599187 & dirty) != 599186 || !composerImpl.D()) {
            M5 sheetState = E_2.D(6, 2, composerImpl);
            // Everything from here to builtRows is plain data work with no composer calls. It
            // gathers the rows in display order before the sheet content lambda reads them.
            Forecast forecast = weather.getForecast();
            final Current current = forecast.getCurrent();
            Day day = (Day) o4.l_2.a0(forecast.getDays());
            // Only the minute is zeroed, so a forecast hour matches only when its time equals this
            // value exactly. The loops below take the first such entry, and each result is null
            // when nothing matches.
            LocalDateTime hourStart = current.getTime().withMinute(0);
            Hour hour = null;
            for (Hour candidate : forecast.getHours()) {
                if (Intrinsics.areEqual(candidate.getTime(), hourStart)) {
                    hour = candidate;
                    break;
                }
            }
            // This finds the entry for the following hour, for example 14:00 when the current time
            // gives 13:00. Its pop is used only in the maxPop calculation below.
            Hour nextHour = null;
            for (Hour candidate : forecast.getHours()) {
                if (Intrinsics.areEqual(candidate.getTime(), hourStart.plusHours(1L))) {
                    nextHour = candidate;
                    break;
                }
            }
            // The UV value falls back in order: the current reading, then the matched hour's
            // value, then 0.0 when both are absent.
            Double uvIndex = current.getUv();
            if (uvIndex == null) {
                uvIndex = hour != null ? hour.getUv() : null;
            }
            double uv = uvIndex != null ? uvIndex.doubleValue() : 0.0d;
            // The pressure trend compares against the hour entry exactly three hours before
            // hourStart. If that entry is missing, no trend is shown.
            Hour hourBefore = null;
            for (Hour candidate : forecast.getHours()) {
                if (Intrinsics.areEqual(candidate.getTime(), hourStart.minusHours(3L))) {
                    hourBefore = candidate;
                    break;
                }
            }
            Double previousPressure = hourBefore != null ? hourBefore.getPressureHpa() : null;
            // A previous pressure of zero or below counts as missing, so it never produces a
            // large, meaningless change.
            if (previousPressure != null && !(previousPressure.doubleValue() > 0.0d)) {
                previousPressure = null;
            }
            // The change is current minus previous. For example, 1012.4 now against 1010.9 gives
            // +1.5, which is above 1.0 and reads "rising". A change of -0.6 sits within ±1.0 and
            // reads "steady".
            Double pressureChange = previousPressure != null ? Double.valueOf(current.getPressureHpa() - previousPressure.doubleValue()) : null;
            String pressureTrend;
            if (pressureChange == null) {
                pressureTrend = null;
            } else if (pressureChange.doubleValue() > 1.0d) {
                pressureTrend = "rising";
            } else {
                pressureTrend = pressureChange.doubleValue() < -1.0d ? "falling" : "steady";
            }
            // Minute precipitation entries are pairs of a time and an amount. Only entries at or
            // after the current time are kept; an entry whose time equals the current time is
            // included.
            List minutely = forecast.getMinutely();
            ArrayList upcoming = new ArrayList();
            for (Object entry : minutely) {
                if (!((LocalDateTime) ((kotlin.Pair) entry).getFirst()).isBefore(current.getTime())) {
                    upcoming.add(entry);
                }
            }
            // nextMinutes is taken from the upcoming entries with a count of 4, and its amounts
            // are summed for the "Next hour" sub-text.
            List nextMinutes = o4.l_2.s0(upcoming, 4);
            // The chance shown is the larger pop of the current and next hour, with a missing hour
            // counting as 0. For example, pops of 20 and 55 give "55% chance".
            int maxPop = Math.max(hour != null ? hour.getPop() : 0, nextHour != null ? nextHour.getPop() : 0);
            java.util.List rows = n1.n_2.f();
            int fmtVersion = Fmt.version;
            // Rows are appended in the order they appear on screen. Rows built with a null Metric,
            // such as high/low and cloud cover, are not clickable later.
            rows.add(new com.allalia.weather.ui.NowRow("Feels like", Fmt.temp(current.getFeelsLike()), null, com.allalia.weather.ui.Metric.FEELS, 4));
            if (day != null) {
                rows.add(new com.allalia.weather.ui.NowRow("Today's high / low", C4.k_2.k(Fmt.temp(day.getMax()), " / ", Fmt.temp(day.getMin())), null, null, 12));
            }
            rows.add(new com.allalia.weather.ui.NowRow("Humidity", C4.k_2.f(current.getHumidity(), "%"), null, com.allalia.weather.ui.Metric.HUMIDITY, 4));
            rows.add(new com.allalia.weather.ui.NowRow("Dew point", Fmt.temp(current.getDewPoint()), null, com.allalia.weather.ui.Metric.HUMIDITY, 4));
            rows.add(new com.allalia.weather.ui.NowRow("Wind", C4.k_2.k(Fmt.wind(current.getWindSpeed(), settings), " ", Fmt.compass(current.getWindDir())), C4.k_2.g(current.getWindDir(), "from ", "°"), com.allalia.weather.ui.Metric.WIND));
            rows.add(new com.allalia.weather.ui.NowRow("Gusts", Fmt.wind(current.getWindGusts(), settings), null, com.allalia.weather.ui.Metric.WIND, 4));
            // The sub-text exists only when a trend exists. It reads "rising · +", then the
            // absolute change formatted as a pressure, then " in 3 h". A negative change uses the
            // "−" sign, and Fmt.pressure receives only the magnitude.
            rows.add(new com.allalia.weather.ui.NowRow("Pressure", Fmt.pressure(current.getPressureHpa(), settings), pressureTrend != null ? pressureTrend + " · " + ((pressureChange != null ? pressureChange.doubleValue() : 0.0d) >= 0.0d ? "+" : "−") + Fmt.pressure(Math.abs(pressureChange != null ? pressureChange.doubleValue() : 0.0d), settings) + " in 3 h" : null, com.allalia.weather.ui.Metric.PRESSURE));
            Number visibilityMeters = current.getVisibilityMeters();
            // The dash replaces the value both when the visibility reading is null and when
            // Fmt.visibility returns null.
            String visibility = visibilityMeters != null ? Fmt.visibility(visibilityMeters.doubleValue(), settings) : null;
            if (visibility == null) {
                visibility = "—";
            }
            rows.add(new com.allalia.weather.ui.NowRow("Visibility", visibility, null, com.allalia.weather.ui.Metric.VISIBILITY, 4));
            rows.add(new com.allalia.weather.ui.NowRow("Cloud cover", C4.k_2.f(current.getCloudCover(), "%"), null, null, 12));
            // The UV bands are checked in rising order. For example, 2.9 gives "Low", 6.0 gives
            // "High" because it fails only the <6 test, and 11.0 or more gives "Extreme".
            rows.add(new com.allalia.weather.ui.NowRow("UV index", E4.b_2.x(uv) + " · " + (uv < 3.0d ? "Low" : uv < 6.0d ? "Moderate" : uv < 8.0d ? "High" : uv < 11.0d ? "Very high" : "Extreme"), null, com.allalia.weather.ui.Metric.UV, 4));
            rows.add(new com.allalia.weather.ui.NowRow("Precipitation now", Fmt.precip(current.getPrecip(), settings), "last 15 minutes", com.allalia.weather.ui.Metric.PRECIP));
            String chanceText = maxPop + "% chance";
            String expectedText;
            // With no minute entries left, the "Next hour" row shows only the chance, with no
            // expected amount.
            if (nextMinutes.isEmpty()) {
                expectedText = null;
            } else {
                Iterator minuteIterator = nextMinutes.iterator();
                double expectedAmount = 0.0d;
                while (minuteIterator.hasNext()) {
                    expectedAmount += ((Number) ((kotlin.Pair) minuteIterator.next()).getSecond()).doubleValue();
                }
                expectedText = Fmt.precip(expectedAmount, settings) + " expected";
            }
            rows.add(new com.allalia.weather.ui.NowRow("Next hour", chanceText, expectedText, com.allalia.weather.ui.Metric.PRECIP));
            // Rain and snow come from the matched hour when one exists; otherwise they come from
            // the current conditions.
            double rain = hour != null ? hour.getRain() : current.getRain();
            double snow = hour != null ? hour.getSnow() : current.getSnow();
            rows.add(new com.allalia.weather.ui.NowRow("Rain last hour", Fmt.precip(rain, settings), null, com.allalia.weather.ui.Metric.PRECIP, 4));
            // The snow row appears when the snow amount is positive. When the amount is zero, it
            // still appears if the current condition code maps to the SNOW kind.
            boolean showSnow = snow > 0.0d;
            if (!showSnow) {
                // WMO weather code to condition kind
                Wmo.Kind kind;
                // Codes not listed fall to CLOUDY. Here only a SNOW result changes what is shown.
                switch (current.getCode()) {
                    case 0:
                    case 1:
                        kind = Wmo.Kind.CLEAR;
                        break;
                    case 2:
                        kind = Wmo.Kind.PARTLY;
                        break;
                    case 3:
                        kind = Wmo.Kind.CLOUDY;
                        break;
                    case 45:
                    case 48:
                        kind = Wmo.Kind.FOG;
                        break;
                    case 51:
                    case 53:
                    case 55:
                        kind = Wmo.Kind.DRIZZLE;
                        break;
                    case 56:
                    case 57:
                    case 66:
                    case 67:
                        kind = Wmo.Kind.FREEZING;
                        break;
                    case 61:
                    case 63:
                    case 65:
                    case 80:
                    case 81:
                    case 82:
                        kind = Wmo.Kind.RAIN;
                        break;
                    case 71:
                    case 73:
                    case 75:
                    case 77:
                    case 85:
                    case 86:
                        kind = Wmo.Kind.SNOW;
                        break;
                    case 95:
                    case 96:
                    case 99:
                        kind = Wmo.Kind.STORM;
                        break;
                    default:
                        kind = Wmo.Kind.CLOUDY;
                        break;
                }
                showSnow = kind == Wmo.Kind.SNOW;
            }
            if (showSnow) {
                rows.add(new com.allalia.weather.ui.NowRow("Snow last hour", Fmt.snow(snow, settings), null, com.allalia.weather.ui.Metric.PRECIP, 4));
            }
            // The air quality row appears only when the weather carries an AirQuality object.
            AirQuality air = weather.getAir();
            if (air != null) {
                int usAqi = air.getUsAqi();
                int usAqi2 = air.getUsAqi();
                // Bands are inclusive at their upper edge. For example, 100 gives "Moderate", 101
                // through 150 give "Unhealthy for sensitive groups", and anything above 300 gives
                // "Hazardous".
                String aqiLabel = usAqi2 <= 50 ? "Good" : usAqi2 <= 100 ? "Moderate" : usAqi2 <= 150 ? "Unhealthy for sensitive groups" : usAqi2 <= 200 ? "Unhealthy" : usAqi2 <= 300 ? "Very unhealthy" : "Hazardous";
                String aqiText = usAqi + " · " + aqiLabel;
                Number pm25 = air.getPm25();
                // Each present concentration is divided by its own fixed constant, giving a share
                // that can be compared across pollutants. A null concentration yields a null
                // candidate.
                kotlin.Pair pair = pm25 != null ? new kotlin.Pair("PM2.5", Double.valueOf(pm25.doubleValue() / 35.5d)) : null;
                Number pm10 = air.getPm10();
                kotlin.Pair pair2 = pm10 != null ? new kotlin.Pair("PM10", Double.valueOf(pm10.doubleValue() / 155.0d)) : null;
                Number ozone = air.getOzone();
                kotlin.Pair pair3 = ozone != null ? new kotlin.Pair("Ozone", Double.valueOf(ozone.doubleValue() / 140.0d)) : null;
                Number no2 = air.getNo2();
                kotlin.Pair pair4 = no2 != null ? new kotlin.Pair("NO₂", Double.valueOf(no2.doubleValue() / 190.0d)) : null;
                Number so2 = air.getSo2();
                kotlin.Pair pair5 = so2 != null ? new kotlin.Pair("SO₂", Double.valueOf(so2.doubleValue() / 197.0d)) : null;
                Number co = air.getCo();
                // The six candidate pairs go through o4.k_2.C, and the loop below keeps the pair
                // with the largest share.
                Iterator pollutants = o4.k_2.C(new kotlin.Pair[]{pair, pair2, pair3, pair4, pair5, co != null ? new kotlin.Pair("CO", Double.valueOf(co.doubleValue() / 10800.0d)) : null}).iterator();
                Object worst;
                if (!pollutants.hasNext()) {
                    worst = null;
                } else {
                    worst = pollutants.next();
                    if (pollutants.hasNext()) {
                        double worstShare = ((Number) ((kotlin.Pair) worst).getSecond()).doubleValue();
                        do {
                            Object next = pollutants.next();
                            double share = ((Number) ((kotlin.Pair) next).getSecond()).doubleValue();
                            // A later pollutant replaces the current pick only when its share is
                            // strictly larger, so on a tie the earlier pair in the array order
                            // wins.
                            if (Double.compare(worstShare, share) < 0) {
                                worst = next;
                                worstShare = share;
                            }
                        } while (pollutants.hasNext());
                    }
                }
                // With no candidate left, mainName is null and the air quality row has no
                // sub-text.
                kotlin.Pair mainPollutant = (kotlin.Pair) worst;
                String mainName = mainPollutant != null ? (String) mainPollutant.getFirst() : null;
                rows.add(new com.allalia.weather.ui.NowRow("Air quality", aqiText, mainName != null ? "main pollutant: ".concat(mainName) : null, com.allalia.weather.ui.Metric.AIR));
            }
            // Sunrise and sunset rows need both a day and a non-null time. Either one can be
            // missing without the other.
            if (day != null) {
                LocalDateTime sunrise = day.getSunrise();
                if (sunrise != null) {
                    String sunriseText = Fmt.time(sunrise);
                    Intrinsics.checkNotNullExpressionValue(sunriseText, "time(...)");
                    rows.add(new com.allalia.weather.ui.NowRow("Sunrise", sunriseText, null, com.allalia.weather.ui.Metric.SUN, 4));
                }
            }
            if (day != null) {
                LocalDateTime sunset = day.getSunset();
                if (sunset != null) {
                    String sunsetText = Fmt.time(sunset);
                    Intrinsics.checkNotNullExpressionValue(sunsetText, "time(...)");
                    rows.add(new com.allalia.weather.ui.NowRow("Sunset", sunsetText, null, com.allalia.weather.ui.Metric.SUN, 4));
                }
            }
            // The moon row uses only the calendar date of the current time, so every time on the
            // same date gives the same phase.
            LocalDate date = LocalDate.from(current.getTime());
            Intrinsics.checkNotNullExpressionValue(date, "from(...)");
            // Moon age in days since a known new moon, kept within one synodic month
            double moonAge = ((ChronoUnit.DAYS.between(LocalDate.of(2000, 1, 6), date) + 0.5d) % 29.530588853d + 29.530588853d) % 29.530588853d;
            // The lit share follows a cosine of the age: age 0 gives 0, and half a month gives
            // 100. For example, an age of 15.5 days gives (1 − cos(2π·15.5/29.53))/2·100, about
            // 99.4, before E4.b_2.x.
            int litPercent = E4.b_2.x((1 - Math.cos(2 * Math.PI * moonAge / 29.530588853d)) / 2 * 100);
            // The phase bands are about 3.69 days wide, starting at 1.85. Ages at or above 27.68
            // wrap back to "New moon". For example, an age of 15.5 falls between 12.92 and 16.61
            // and reads "Full moon".
            rows.add(new com.allalia.weather.ui.NowRow("Moon", moonAge < 1.85d ? "New moon" : moonAge < 5.54d ? "Waxing crescent" : moonAge < 9.23d ? "First quarter" : moonAge < 12.92d ? "Waxing gibbous" : moonAge < 16.61d ? "Full moon" : moonAge < 20.3d ? "Waning gibbous" : moonAge < 23.99d ? "Last quarter" : moonAge < 27.68d ? "Waning crescent" : "New moon", C4.k_2.f(litPercent, "% lit"), null, 8));
            // builtRows is the final list that the content lambda captures and iterates. Rows
            // added after this point would not be drawn.
            final java.util.List builtRows = n1.n_2.c(rows);
            // The trailing argument moves onDismiss's flag slot into the lowest slot. For example,
            // dirty bits 1048576 shifted right by 18 become 4, and masking with 14 keeps only that
            // slot.
            E_2.n(onDismiss, null, sheetState, 0.0f, false, null, 0L, 0L, 0.0f, 0L, null, null, null, k0.f_2.e(1601440544, new Function3() {
                @Override
                public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
                    z_2 sheetScope = (z_2) scopeArg;
                    a0.l_2 content = (a0.l_2) composerArg;
                    int flags = ((Number) flagsArg).intValue();
                    Intrinsics.checkNotNullParameter(sheetScope, "$this$ModalBottomSheet");
                    // When bit 16 is set, bit 1 is clear and D() returns true, the lambda calls
                    // U() and returns without emitting any content.
                    if ((flags & 17) == 16) {
                        J_2 skipComposer = (J_2) content;
                        if (skipComposer.D()) {
                            skipComposer.U();
                            return Unit.INSTANCE;
                        }
                    }
                    q0.n_2 modifier = q0.n_2.a;
                    G_2 fillWidth = C0_2.a;
                    q0.q_2 scrollModifier = o.z_2.p(fillWidth, o.z_2.o(content), true);
                    float sheetPadding = 24;
                    q0.q_2 columnModifier = v.c_2.E(v.c_2.w(v.c_2.C(scrollModifier, sheetPadding, 0.0F, 2)), 0.0F, 0.0F, 0.0F, sheetPadding, 7);
                    v.d_2 top = v.j_2.c;
                    q0.g_2 start = q0.b_2.r;
                    // Each container below repeats the same steps in a fixed order: compute its
                    // policy, key, locals and modifier; call f0; then either l(constructor) when S
                    // is set or p0 otherwise; then apply policy, locals, key and modifier. Each is
                    // closed later by q(true), and that order must be kept.
                    y_2 columnPolicy = x_2.a(top, start, content, 0);
                    J_2 sheetComposer = (J_2) content;
                    int columnKey = Long.hashCode(sheetComposer.T_2);
                    r0_2 columnLocals = sheetComposer.m();
                    q0.q_2 columnMaterialized = q0.a_2.c(content, columnModifier);
                    R0.h_2.b.getClass();
                    R0.f_2 constructor = R0.g_2.b;
                    sheetComposer.f0();
                    if (sheetComposer.S) {
                        sheetComposer.l(constructor);
                    } else {
                        sheetComposer.p0();
                    }
                    R0.e_2 setMeasurePolicy = R0.g_2.f;
                    r_2.D(setMeasurePolicy, content, columnPolicy);
                    R0.e_2 setLocals = R0.g_2.e;
                    r_2.D(setLocals, content, columnLocals);
                    Integer columnKeyValue = columnKey;
                    R0.e_2 setKey = R0.g_2.g;
                    r_2.D(setKey, content, columnKeyValue);
                    R0.d_2 applyKey = R0.g_2.h;
                    r_2.z(content, applyKey);
                    R0.e_2 setModifier = R0.g_2.d;
                    r_2.D(setModifier, content, columnMaterialized);
                    e1_2 themeLocal = N3_2.b;
                    F6.b("Right now", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((J3_2) sheetComposer.k(themeLocal)).b.f, content, 6, 0, 131070);
                    // The subtitle joins address and updated with " · ". It is drawn only when
                    // K4.k_2.g0 returns false for the joined text.
                    String subtitle = o4.l_2.e0(o4.k_2.C(new String[]{address, updated}), " · ", null, null, null, 62);
                    // Each b0 in this lambda is matched by a later q(false) around conditional or
                    // repeated content. Removing either half leaves the groups unbalanced.
                    sheetComposer.b0(-932947125);
                    if (!K4.k_2.g0(subtitle)) {
                        Q_2 subtitleStyle = ((J3_2) sheetComposer.k(themeLocal)).b.l;
                        F6.b(subtitle, null, ((J3_2) sheetComposer.k(themeLocal)).a.s, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, content, 0, 0, 131066);
                    }
                    sheetComposer.q(false);
                    float smallGap = 12;
                    v.c_2.h(content, C0_2.c(modifier, smallGap));
                    // The card uses the same 24 value for its corner shape as the column padding.
                    // Its background gradient is chosen from the condition code and the day flag.
                    q0.q_2 cardShape = u0.g_2.a(fillWidth, D.g_2.b(sheetPadding));
                    q0.q_2 cardBackground = o.z_2.e(cardShape, L_2.f(Visuals.gradient(current.getCode(), current.isDay()), 0.0F, 0.0F, 14));
                    float cardPadding = 20;
                    q0.q_2 cardModifier = v.c_2.A(cardBackground, cardPadding);
                    q0.h_2 centerVertically = q0.b_2.p;
                    // The card is a row: a weighted text column on the left takes the remaining
                    // width, and the icon sits on the right.
                    y0_2 cardRowPolicy = x0_2.a(v.j_2.a, centerVertically, content, 48);
                    int cardKey = Long.hashCode(sheetComposer.T_2);
                    r0_2 cardLocals = sheetComposer.m();
                    q0.q_2 cardMaterialized = q0.a_2.c(content, cardModifier);
                    sheetComposer.f0();
                    if (sheetComposer.S) {
                        sheetComposer.l(constructor);
                    } else {
                        sheetComposer.p0();
                    }
                    r_2.D(setMeasurePolicy, content, cardRowPolicy);
                    r_2.D(setLocals, content, cardLocals);
                    C4.k_2.u(cardKey, content, setKey, content, applyKey);
                    r_2.D(setModifier, content, cardMaterialized);
                    // This weight check matches the weight of 1.0 used by the weighted modifier on
                    // the next line and by the row labels further down.
                    double weight = 1.0F;
                    if (!(weight > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    k0_2 weighted = new k0_2(1.0F, true);
                    y_2 textColumnPolicy = x_2.a(top, start, content, 0);
                    int textColumnKey = Long.hashCode(sheetComposer.T_2);
                    r0_2 textColumnLocals = sheetComposer.m();
                    q0.q_2 textColumnMaterialized = q0.a_2.c(content, weighted);
                    sheetComposer.f0();
                    if (sheetComposer.S) {
                        sheetComposer.l(constructor);
                    } else {
                        sheetComposer.p0();
                    }
                    r_2.D(setMeasurePolicy, content, textColumnPolicy);
                    r_2.D(setLocals, content, textColumnLocals);
                    C4.k_2.u(textColumnKey, content, setKey, content, applyKey);
                    r_2.D(setModifier, content, textColumnMaterialized);
                    String description = Geo.describe(current.getCode());
                    Q_2 descriptionStyle = ((J3_2) sheetComposer.k(themeLocal)).b.h;
                    long cardTextColor = t_2.c;
                    // Description, temperature and feels-like all use cardTextColor so they read
                    // against the gradient. Feels-like uses it at 0.92 alpha.
                    F6.b(description, null, cardTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, descriptionStyle, content, 384, 0, 131066);
                    F6.b(C4.k_2.f(E4.b_2.x(current.getTemp()), settings.getTemp().getSymbol()), null, cardTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((J3_2) sheetComposer.k(themeLocal)).b.b, content, 384, 0, 131066);
                    int fmtVersionInner = Fmt.version;
                    String feelsLike = C4.k_2.j("Feels like ", Fmt.temp(current.getFeelsLike()));
                    Q_2 feelsLikeStyle = ((J3_2) sheetComposer.k(themeLocal)).b.k;
                    F6.b(feelsLike, null, t_2.b(0.92F, cardTextColor), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, feelsLikeStyle, content, 384, 0, 131066);
                    // This closes the text column; the q(true) after the icon closes the card row.
                    sheetComposer.q(true);
                    int code = current.getCode();
                    boolean isDay = current.isDay();
                    float iconSize = 72;
                    // In daytime with a CLEAR condition, the icon gets a fixed colour built by
                    // A_2.d. In every other case it uses the card text colour.
                    long iconColor = current.isDay() && Geo.kind(current.getCode()) == Wmo.Kind.CLEAR ? A_2.d(4294956367L) : cardTextColor;
                    ComponentsKt.WeatherIcon_PP81a7o(code, isDay, iconSize, new t_2(iconColor), false, content, 384, 16);
                    sheetComposer.q(true);
                    float rowPadding = 8;
                    v.c_2.h(content, C0_2.c(modifier, rowPadding));
                    sheetComposer.b0(-932908676);
                    // Rows are drawn in builtRows order, and index counts them from zero.
                    ListIterator rowIterator = builtRows.listIterator(0);
                    int index = 0;
                    while (rowIterator.hasNext()) {
                        Object next = rowIterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            o4.m_2.L();
                            throw null;
                        }
                        final com.allalia.weather.ui.NowRow row = (com.allalia.weather.ui.NowRow) next;
                        sheetComposer.b0(-932908565);
                        // A divider is drawn before every row except the first, so n rows get n−1
                        // dividers.
                        if (index > 0) {
                            E_2.h(null, 0.0F, t_2.b(0.5F, ((J3_2) sheetComposer.k(N3_2.b)).a.B), content, 0, 3);
                        }
                        sheetComposer.q(false);
                        q0.q_2 rowShape = u0.g_2.a(C0_2.d(C0_2.a, 52, 0.0F, 2), D.g_2.b(smallGap));
                        sheetComposer.b0(-932900681);
                        q0.q_2 clickModifier;
                        // Only rows with a Metric get a click handler. The remembered lambda is
                        // rebuilt when onMetric or the row changes, or when O() returns the
                        // a0.k_2.a value, and it is then stored with m0.
                        if (row.getMetric() != null) {
                            sheetComposer.b0(-1633490746);
                            boolean invalid = sheetComposer.g(onMetric) | sheetComposer.g(row);
                            Object remembered = sheetComposer.O();
                            if (invalid || remembered == a0.k_2.a) {
                                remembered = (Function0) () -> {
                                    onMetric.invoke(row.getMetric().name());
                                    return Unit.INSTANCE;
                                };
                                sheetComposer.m0(remembered);
                            }
                            Function0 onClick = (Function0) remembered;
                            sheetComposer.q(false);
                            // Rows without a metric keep the plain modifier, so tapping them does
                            // nothing.
                            clickModifier = o.z_2.i(modifier, false, null, onClick, 15);
                        } else {
                            clickModifier = modifier;
                        }
                        sheetComposer.q(false);
                        // The row modifier combines the 52-high rounded shape with the click
                        // modifier, then padding values 4 and 8.
                        q0.q_2 rowModifier = v.c_2.B(rowShape.d(clickModifier), 4, rowPadding);
                        y0_2 rowPolicy = x0_2.a(v.j_2.a, centerVertically, content, 48);
                        int rowKey = Long.hashCode(sheetComposer.T_2);
                        r0_2 rowLocals = sheetComposer.m();
                        q0.q_2 rowMaterialized = q0.a_2.c(content, rowModifier);
                        R0.h_2.b.getClass();
                        R0.f_2 rowConstructor = R0.g_2.b;
                        sheetComposer.f0();
                        if (sheetComposer.S) {
                            sheetComposer.l(rowConstructor);
                        } else {
                            sheetComposer.p0();
                        }
                        R0.e_2 rowSetMeasurePolicy = R0.g_2.f;
                        r_2.D(rowSetMeasurePolicy, content, rowPolicy);
                        R0.e_2 rowSetLocals = R0.g_2.e;
                        r_2.D(rowSetLocals, content, rowLocals);
                        Integer rowKeyValue = rowKey;
                        R0.e_2 rowSetKey = R0.g_2.g;
                        r_2.D(rowSetKey, content, rowKeyValue);
                        R0.d_2 rowApplyKey = R0.g_2.h;
                        r_2.z(content, rowApplyKey);
                        R0.e_2 rowSetModifier = R0.g_2.d;
                        r_2.D(rowSetModifier, content, rowMaterialized);
                        String label = row.getLabel();
                        e1_2 rowThemeLocal = N3_2.b;
                        Q_2 labelStyle = ((J3_2) sheetComposer.k(rowThemeLocal)).b.j;
                        long labelColor = ((J3_2) sheetComposer.k(rowThemeLocal)).a.s;
                        if (!(weight > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        // The label takes the weighted share of the row, which pushes the value
                        // column to the end.
                        F6.b(label, new k0_2(1.0F, true), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, content, 0, 0, 131064);
                        q0.g_2 end = q0.b_2.t;
                        y_2 valuePolicy = x_2.a(v.j_2.c, end, content, 48);
                        int valueKey = Long.hashCode(sheetComposer.T_2);
                        r0_2 valueLocals = sheetComposer.m();
                        q0.q_2 valueMaterialized = q0.a_2.c(content, modifier);
                        sheetComposer.f0();
                        if (sheetComposer.S) {
                            sheetComposer.l(rowConstructor);
                        } else {
                            sheetComposer.p0();
                        }
                        r_2.D(rowSetMeasurePolicy, content, valuePolicy);
                        r_2.D(rowSetLocals, content, valueLocals);
                        C4.k_2.u(valueKey, content, rowSetKey, content, rowApplyKey);
                        r_2.D(rowSetModifier, content, valueMaterialized);
                        String value = row.getValue();
                        Q_2 valueStyle = ((J3_2) sheetComposer.k(rowThemeLocal)).b.h;
                        // The value and its optional sub-text are stacked and end-aligned in the
                        // value column. The sub-text uses the same muted colour as the label.
                        F6.b(value, null, 0L, 0L, null, 0L, new n1.k_2(6), 0L, 0, false, 0, 0, null, valueStyle, content, 0, 0, 130046);
                        String sub = row.getSub();
                        sheetComposer.b0(-200748727);
                        if (sub != null) {
                            Q_2 subStyle = ((J3_2) sheetComposer.k(rowThemeLocal)).b.o;
                            F6.b(sub, null, ((J3_2) sheetComposer.k(rowThemeLocal)).a.s, 0L, null, 0L, new n1.k_2(6), 0L, 0, false, 0, 0, null, subStyle, content, 0, 0, 130042);
                        }
                        sheetComposer.q(false);
                        sheetComposer.q(true);
                        // Metric rows end with the f3_2 element, sized through C0_2.j with
                        // cardPadding. The other rows pass the same 20 to C0_2.n for v.c_2.h, so
                        // both kinds of row reserve a trailing slot driven by that value.
                        if (row.getMetric() != null) {
                            sheetComposer.b0(-1888102526);
                            f3_2.a(M_2.q(), null, C0_2.j(modifier, cardPadding), ((J3_2) sheetComposer.k(rowThemeLocal)).a.s, content, 432, 0);
                            sheetComposer.q(false);
                        } else {
                            sheetComposer.b0(-1888098224);
                            v.c_2.h(content, C0_2.n(modifier, cardPadding));
                            sheetComposer.q(false);
                        }
                        // This closes the row container; the q(true) just before the metric branch
                        // closes the value column.
                        sheetComposer.q(true);
                        index = nextIndex;
                    }
                    sheetComposer.q(false);
                    v.c_2.h(content, C0_2.c(modifier, 16));
                    q0.q_2 historyModifier = C0_2.d(C0_2.a, 48, 0.0F, 2);
                    k0.e_2 historyLabel = ComposableSingletons$RightNowKt.getLambda$_1317397928$app_release();
                    // The history button sits below the last row, after a gap of 16. It gets a
                    // height-48 modifier and a label lambda held in
                    // ComposableSingletons$RightNowKt.
                    E_2.f(onHistory, historyModifier, false, null, null, null, null, historyLabel, content, 805306416, 508);
                    // This closes the outer column opened at the start of the lambda.
                    sheetComposer.q(true);
                    return Unit.INSTANCE;
                }
            }, composerImpl), composerImpl, dirty >> 18 & 14);
        } else {
            // Reached only in the bypass case from the flag check above; none of the rows or sheet
            // content are built.
            composerImpl.U();
        }
        // A recompose scope may be absent, in which case no restart is registered.
        w0_2 recomposeScope = composerImpl.u();
        if (recomposeScope != null) {
            // The restart holds the original changed value rather than dirty, together with the
            // same seven arguments, so a later call begins its flag checks afresh.
            recomposeScope.d = new RightNowSheetRestart(weather, settings, address, updated, onMetric, onHistory, onDismiss, changed);
        }
    }
}
