package com.allalia.weather.data;

import K4.k_2;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

// Rain helpers: intensity words, ramp levels and clock labels.
public abstract class Rain {

    // Intensity words, indexed by cls().
    public static final List<String> WORDS = Arrays.asList("Light", "Moderate", "Heavy", "Very heavy");

    /**
     * Locale.US fixes the AM/PM text regardless of the device locale.
     */
    private static final DateTimeFormatter hourMinute =
            DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US);
    private static final DateTimeFormatter hourOnly =
            DateTimeFormatter.ofPattern("h a", java.util.Locale.US);

    // Formats a millimetre amount, in inches when `fahrenheit` is set.
    public static String amount(double mm, boolean fahrenheit) {
        if (fahrenheit) {
            // If .00 rounds to zero but there IS some rain, say so rather than print a contradictory "0.00 in".
            double inches = mm / 25.4d;
            // 0.2 mm is about 0.0079 in and prints "<0.01 in"; exactly 0 still prints "0.00 in".
            if (inches > 0.0d && inches < 0.01d) {
                return "<0.01 in";
            }
            return String.format(java.util.Locale.US, "%.2f in", Arrays.copyOf(new Object[]{inches}, 1));
        }
        return String.format(java.util.Locale.US, "%.1f mm", Arrays.copyOf(new Object[]{mm}, 1));
    }

    public static String clock(LocalDateTime t) {
        LocalDateTime rounded = round5(t);
        // Whole hours drop the minutes: "3 PM" rather than "3:00 PM".
        DateTimeFormatter pattern = rounded.getMinute() == 0 ? hourOnly : hourMinute;
        String format = rounded.format(pattern);
        return format;
    }

    // Intensity class 0-3 for a rate in mm/h.
    public static int cls(double mmH) {
        // Boundaries 5.6, 24 and 75 mm/h match level(); a NaN rate falls through to class 3.
        if (mmH < 5.6d) {
            return 0;
        }
        if (mmH < 24.0d) {
            return 1;
        }
        return mmH < 75.0d ? 2 : 3;
    }

    // Clock text rounded to the nearest minute.
    public static String exactClock(LocalDateTime t) {
        LocalDateTime floor = t.withSecond(0).withNano(0);
        // Seconds of 30 or more round up and nanos are ignored, so 10:00:29.9 shows 10 AM.
        LocalDateTime nearest = t.getSecond() >= 30 ? floor.plusMinutes(1L) : floor;
        DateTimeFormatter pattern = nearest.getMinute() == 0 ? hourOnly : hourMinute;
        String format = nearest.format(pattern);
        return format;
    }

    public static List getWORDS() {
        return WORDS;
    }

    // Hour-only clock label (`h a`).
    public static String hourClock(LocalDateTime t) {
        String format = t.format(hourOnly);
        return format;
    }

    public static float level(double mmH) {
        if (mmH <= 0.0d) {
            return 0.0f;
        }
        // Piecewise ramp: 0–5.6 mm/h maps to 0–0.32, 5.6–24 maps to 0.32–0.62. For example, 12
        // mm/h gives 0.32 + 6.4·0.3/18.4 ≈ 0.424.
        if (mmH < 5.6d) {
            return (float) (mmH * 0.32d / 5.6d);
        }
        if (mmH < 24.0d) {
            return (float) (0.32d + ((mmH - 5.6d) * 0.3d) / 18.4d);
        }
        if (mmH < 75.0d) {
            // Logarithmic from 0.62 at 24 mm/h to 1.0 at 75 mm/h, since 3.125 = 75/24; 48 mm/h
            // gives about 0.851.
            return (float) (0.62d + (0.38d * Math.log(mmH / 24.0d)) / Math.log(3.125d));
        }
        // Rates of 75 mm/h and above, and NaN, reach the full level.
        return 1.0f;
    }

    // Range label joining two rounded clock times with an en dash.
    public static String range(LocalDateTime a, LocalDateTime b) {
        // Both ends are rounded to 5 minutes first, so 10:02 to 10:58 reads "10 AM–11 AM".
        String start = clock(a);
        String end = clock(b);
        return k_2.w0(start).equals(k_2.w0(end))
                ? k_2.Z(3, start) + "–" + end
                : start + "–" + end;
    }

    public static String rate(double mm, boolean fahrenheit) {
        if (fahrenheit) {
            // No small-amount special case here: 0.1 mm/h prints as "0.00 in/h".
            return String.format(java.util.Locale.US, "%.2f in/h", Arrays.copyOf(new Object[]{mm / 25.4d}, 1));
        }
        return String.format(java.util.Locale.US, "%.1f mm/h", Arrays.copyOf(new Object[]{mm}, 1));
    }

    // Rounds a LocalDateTime to the nearest 5 minutes.
    public static LocalDateTime round5(LocalDateTime t) {
        int totalSecs = (t.getMinute() * 60) + t.getSecond();
        // Integer division rounds to the nearest 5 minutes, with ties going up. For example,
        // 10:07:30 gives (450+150)/300·5 = 10 minutes.
        int q = ((totalSecs + 150) / 300) * 5;
        LocalDateTime withNano = t.withMinute(0).withSecond(0).withNano(0);
        // Adding from the top of the hour lets 60 minutes roll over, so 10:57:30 becomes 11:00.
        LocalDateTime plusMinutes = withNano.plusMinutes(q);
        return plusMinutes;
    }

    public static String word(double mmH) {
        // cls() always returns 0–3, so the index stays inside WORDS.
        return WORDS.get(cls(mmH));
    }

}
