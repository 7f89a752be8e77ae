/*
 * Turns storm data into short English strings for display. Small formatters (inches, miles,
 * etaWords, clock, clockMs, arrival, range) render single values, and approachSummary,
 * notification and row combine them into sentences or title/detail pairs. approachSummary and
 * notification read an Approach, while row branches on a SevereState and handles either an
 * Approaching or a Possible state. Times arrive as epoch milliseconds or LocalDateTime values and
 * are shown in the caller's zone with US-style AM/PM text.
 */
package com.allalia.weather.data;


import kotlin.NoWhenBranchMatchedException;

import E4.b_2;

import K4.k_2;
import K4.r_2;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Plain-language text for approaching storms: summaries, push notifications
 * and briefing rows.
 */
public abstract class SevereText {

   /**
    * Whole hours use this pattern, so 3:00 PM is shown as "3 PM" rather than "3:00 PM".
    */
   private static final DateTimeFormatter HOUR_FORMAT =
         DateTimeFormatter.ofPattern("h a", Locale.US);
   private static final DateTimeFormatter HOUR_MINUTE_FORMAT =
         DateTimeFormatter.ofPattern("h:mm a", Locale.US);

   public static String inches(double v) {
      // c is b_2.x of v*100 divided back by 100, so at most two decimal places are left to print.
      double c = b_2.x(v * 100) / 100d;
      // A whole value prints with no decimal point, so c = 2.0 yields "2 in".
      if (c == (long) c) {
         return (long) c + " in";
      }
      // With two fixed decimals, c = 1.5 formats as "1.50", and the loops below trim it to "1.5".
      String f = String.format(Locale.US, "%.2f", c);
      // Drop trailing zeros, then a trailing decimal point.
      while (f.endsWith("0")) {
         f = f.substring(0, f.length() - 1);
      }
      // Needed when only zeros follow the point, e.g. "3.00" trims to "3." and then to "3".
      while (f.endsWith(".")) {
         f = f.substring(0, f.length() - 1);
      }
      return f + " in";
   }

   public static String miles(double mi) {
      // Any distance under one mile, including zero or negative input, reads "<1 mi".
      if (mi < 1) {
         return "<1 mi";
      }
      return b_2.x(mi) + " mi";
   }

   public static String etaWords(double etaMin) {
      if (etaMin < 1) {
         return "now";
      }
      if (etaMin < 5) {
         return "~" + b_2.x(etaMin) + " min";
      }
      // Past five minutes the value passes through etaMin/5 and is multiplied back by five, so a
      // 23-minute ETA goes into b_2.x as 4.6.
      return "~" + (5 * b_2.x(etaMin / 5)) + " min";
   }

   public static String clock(LocalDateTime t) {
      DateTimeFormatter f = t.getMinute() == 0 ? HOUR_FORMAT : HOUR_MINUTE_FORMAT;
      String out = f.format(t);
      Intrinsics.checkNotNullExpressionValue(out, "format(...)");
      return out;
   }

   /** Clock time of an epoch-millisecond instant in the given zone. */
   public static String clockMs(long tMs, ZoneId zone) {
      // The zone sets the wall-clock time, so the same instant can print differently in different
      // zones.
      LocalDateTime t = Instant.ofEpochMilli(tMs).atZone(zone).toLocalDateTime();
      Intrinsics.checkNotNullExpressionValue(t, "toLocalDateTime(...)");
      return clock(t);
   }

   /** Arrival clock time, rounded to the nearest 5-minute tick. */
   public static String arrival(long nowMs, double etaMin, ZoneId zone) {
      Intrinsics.checkNotNullParameter(zone, "zone");
      long tick = 300_000L;
      // Fractional minutes become milliseconds, and the long cast drops any sub-millisecond
      // remainder.
      long t = nowMs + (long) (etaMin * 60_000);
      // Adding half a tick before integer division rounds to the nearest five minutes, with halves
      // going up: 12:02:30 becomes 12:05 while 12:02:29 becomes 12:00.
      long snapped = ((t + tick / 2) / tick) * tick;
      return clockMs(snapped, zone);
   }

   public static String range(LocalDateTime a, LocalDateTime b) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      String sa = clock(a);
      String sb = clock(b);
      if (k_2.w0(sa).equals(k_2.w0(sb))) {
         // Both ends share the same suffix: shorten the first one.
         return k_2.Z(3, sa) + "–" + sb;
      }
      return sa + "–" + sb;
   }

   /** One-paragraph heads-up for an approaching storm, with the arrival time
    *  given in the passed zone. */
   public static String approachSummary(Approach a, String placeName,
                                        long nowMs, ZoneId zone) {
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(placeName, "placeName");
      Intrinsics.checkNotNullParameter(zone, "zone");
      // Tornado wording depends on r_2.T applied to the warning event with "Tornado"; a missing
      // event never counts.
      boolean tornado = a.getWarningEvent() != null
            && r_2.T(a.getWarningEvent(), "Tornado", false);
      // Tornado wording outranks hail, and hail wording needs at least 0.75 inches.
      String what = tornado ? "A storm that may produce a tornado"
            : a.getHailIn() >= 0.75 ? "A strong storm with hail" : "A strong storm";
      String advice = tornado
            ? "Go to a basement or an inside room away from windows now."
            : a.getHailIn() >= 0.75 ? "Move your car under cover and stay inside until it passes."
            : "Stay inside until it passes.";
      // With no heading, or when near, the summary gives no direction or arrival time and says the
      // storm is near now.
      if (a.getTowardDeg() == null || near(a)) {
         return what + " is near " + placeName + " now. " + advice;
      }
      String dir = SevereMath.compassWord(a.getTowardDeg());
      return what + " is moving " + dir + " toward you. It should reach "
            + placeName + " around " + arrival(nowMs, a.getEtaMin(), zone) + ". " + advice;
   }

   private static boolean near(Approach a) {
      // Either condition alone is enough: a storm 2 mi away with a 10-minute ETA counts as near.
      return a.getDistanceMi() <= 3 || a.getEtaMin() < 1;
   }

   private static String where(Approach a) {
      if (near(a)) {
         return "nearby";
      }
      // Outside the near range the location reads as the miles text followed by the approach's
      // direction.
      return miles(a.getDistanceMi()) + " " + a.getDir();
   }

   /** {title, body} for a push notification about an approaching storm. */
   public static kotlin.Pair<String, String>
   notification(Approach a, String placeName, long nowMs, ZoneId zone) {
      Intrinsics.checkNotNullParameter(placeName, "placeName");
      // Hail of at least 0.75 inches is named with its size in the title; smaller or zero hail
      // gives the generic title.
      String hail = a.getHailIn() >= 0.75
            ? inches(a.getHailIn()) + " hail heading your way"
            : "Strong storm heading your way";
      String title = "\u26c8\ufe0f " + hail;
      // Computed even when the storm is near, although only the farther-away wording uses it.
      String arrival = arrival(nowMs, a.getEtaMin(), zone);
      String whenWhere = near(a)
            ? "Storm near " + placeName + " now."
            : "Storm " + miles(a.getDistanceMi()) + " " + a.getDir()
                  + ", reaching " + placeName + " around " + arrival
                  + " (in about " + k_2.m0(etaWords(a.getEtaMin()), "~") + ").";
      String advice = a.getHailIn() >= 0.75
            ? " Move your car under cover."
            : " Stay inside until it passes.";
      return new kotlin.Pair<>(title, whenWhere + advice);
   }

   /** {title, detail} for the briefing's non-clear row. */
   public static kotlin.Pair<String, String> row(SevereState s, ZoneId zone) {
      Intrinsics.checkNotNullParameter(s, "s");
      Intrinsics.checkNotNullParameter(zone, "zone");
      if (s instanceof SevereState.Approaching) {
         SevereState.Approaching ap = (SevereState.Approaching) s;
         Approach a = ap.getA();
         boolean tornado = a.getWarningEvent() != null
               && r_2.T(a.getWarningEvent(), "Tornado", false);
         // A warning with no storm motion: name it and show when it ends.
         if (a.getSource() == ApproachSource.WARNING && a.getTowardDeg() == null) {
            String title = a.getWarningEvent() != null ? a.getWarningEvent() : "Severe Thunderstorm Warning";
            Number endsMs = a.getWarningEndsMs();
            return new kotlin.Pair<>(title, endsMs != null ? "until " + clockMs(endsMs.longValue(), zone) : "in effect");
         }
         // Kind precedence is tornado, then hail of at least 0.75 inches, then a warning source,
         // then a plain strong storm.
         String kind = tornado ? "Tornado Warning"
               : a.getHailIn() >= 0.75 ? inches(a.getHailIn()) + " hail"
               : a.getSource() == ApproachSource.WARNING ? "Severe storm"
               : "Strong storm";
         String title = tornado ? "Tornado Warning"
               : kind + " " + where(a);
         // Tornado rows put the location and ETA in the detail because their title is fixed, and
         // they leave out the ETA when near; other rows carry only the ETA words.
         String detail = tornado
               ? "storm " + where(a) + (near(a) ? "" : ", " + etaWords(a.getEtaMin()))
               : etaWords(a.getEtaMin());
         return new kotlin.Pair<>(title, detail);
      }
      // Only Approaching and Possible states are handled; any other SevereState subtype throws.
      if (!(s instanceof SevereState.Possible)) {
         throw new NoWhenBranchMatchedException();
      }
      SevereState.Possible p = (SevereState.Possible) s;
      SevereAlert w = p.getWatch();
      // An active watch outranks the window and outlook, showing its event name with its end time
      // or "in effect".
      if (w != null) {
         String ends = w.getEndsMs() != null ? "until " + clockMs(w.getEndsMs().longValue(), zone) : "in effect";
         return new kotlin.Pair<>(w.getEvent(), ends);
      }
      // Prefer the expected time window, else the outlook's risk level.
      String win = (p.getWindowStart() != null && p.getWindowEnd() != null)
            ? range(p.getWindowStart(), p.getWindowEnd()) : null;
      SpcRisk r = p.getOutlook() != null ? p.getOutlook().getRisk() : null;
      if (win == null) {
         // A risk with level 3 reads as its word followed by "risk (3 of 5)"; with no window and
         // no outlook the detail is "today".
         win = r != null ? r.getWord() + " risk (" + r.getLevel() + " of 5)" : "today";
      }
      return new kotlin.Pair<>("Severe storms possible", win);
   }
}
