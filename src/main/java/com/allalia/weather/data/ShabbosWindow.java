package com.allalia.weather.data;


import J4.f_2;

import functions.InstantPredicate;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decides when the pre-Shabbos view is shown: from noon the day before the
 * next candle lighting until that candle lighting.
 */
public abstract class ShabbosWindow {

   private static final LocalTime SHOW_FROM = LocalTime.NOON;

   /** The target is the earliest candle lighting, or the next window's start
    *  when there is no candle lighting or it lies at least three hours after
    *  that start. */
   public static boolean shown(Community.Calendar cal, ZoneId zone, Instant now) {
      Intrinsics.checkNotNullParameter(cal, "cal");
      Intrinsics.checkNotNullParameter(zone, "zone");
      Intrinsics.checkNotNullParameter(now, "now");
      Iterator candleDays = new f_2(new J4.m_2(2, cal.getDays()), true, new InstantPredicate(18, now))
            .iterator();
      Instant nextCandle = null;
      if (candleDays.hasNext()) {
         nextCandle = ((Community.CalDay) candleDays.next()).getCandle();
         Intrinsics.checkNotNull(nextCandle);
         // This is a minimum scan, so the order of the days does not matter.
         while (candleDays.hasNext()) {
            Instant candle = ((Community.CalDay) candleDays.next()).getCandle();
            Intrinsics.checkNotNull(candle);
            if (nextCandle.compareTo(candle) > 0) {
               nextCandle = candle;
            }
         }
      }
      // Start of the earliest window that has not begun yet.
      Instant nextBlock = null;
      for (Community.Window w : cal.getWindows()) {
         // Only windows that start strictly after now are counted.
         if (w.getStart().isAfter(now)
               && (nextBlock == null || nextBlock.compareTo(w.getStart()) > 0)) {
            nextBlock = w.getStart();
         }
      }
      Instant target = nextCandle;
      // The window start is used only when it comes at least 3 hours (10,800 s) before the candle
      // lighting. An earlier or closer candle lighting is kept.
      if (target == null
            || (nextBlock != null
                  && Math.abs(target.getEpochSecond() - nextBlock.getEpochSecond()) >= 60 * 60 * 3
                  && target.isAfter(nextBlock))) {
         target = nextBlock;
      }
      // With neither a candle lighting nor a future window, the view is never shown.
      if (target == null) {
         return false;
      }
      // For example, a target of Friday 19:10 local time gives Thursday 12:00 in the same zone.
      Instant showFrom = target.atZone(zone).toLocalDate()
            .minusDays(1)
            .atTime(SHOW_FROM)
            .atZone(zone)
            .toInstant();
      // The shown interval is half-open: from showFrom up to, but not including, the target.
      if (now.isBefore(showFrom) || !now.isBefore(target)) {
         return false;
      }
      // Hidden while any window is in progress: from its day's candle
      // lighting (or its start) until its end.
      if (!cal.getWindows().isEmpty()) {
         List<Community.Window> windows = cal.getWindows();
         Iterator<Community.Window> it = windows.iterator();
         while (it.hasNext()) {
            Community.Window w = it.next();
            Community.CalDay day = null;
            Iterator<Community.CalDay> daysIt = cal.getDays().iterator();
            while (daysIt.hasNext()) {
               Community.CalDay d = daysIt.next();
               if (Intrinsics.areEqual(d.getDate(), w.getStart().atZone(zone).toLocalDate())) {
                  day = d;
                  break;
               }
            }
            Community.CalDay cd = day;
            // A window with no matching day, or a day with no candle lighting, is hidden from the
            // window's start.
            Instant windowShowFrom = cd != null && cd.getCandle() != null
                  ? cd.getCandle() : w.getStart();
            if (!now.isBefore(windowShowFrom) && now.isBefore(w.getEnd())) {
               return false;
            }
         }
      }
      // On a Saturday or Yom Tov day it stays hidden until havdalah.
      Community.CalDay today = null;
      Iterator<Community.CalDay> daysIt = cal.getDays().iterator();
      while (daysIt.hasNext()) {
         Community.CalDay d = daysIt.next();
         if (Intrinsics.areEqual(d.getDate(), now.atZone(zone).toLocalDate())) {
            today = d;
            break;
         }
      }
      // When no calendar day matches today, the view is shown. A null havdalah on a Saturday or
      // Yom Tov keeps it hidden all day.
      return today == null
            || (today.getYomTov() == null && today.getDate().getDayOfWeek() != DayOfWeek.SATURDAY)
            || (today.getHavdalah() != null && !now.isBefore(today.getHavdalah()));
   }
}
