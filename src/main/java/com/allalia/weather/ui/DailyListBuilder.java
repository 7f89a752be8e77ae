/*
 * Supplies the daily forecast list's content when invoked with a p_2 receiver. It first hands
 * p_2.a the number of days, a DailyListKey over the same list, and the day content wrapped in an
 * e_2. That content is a DailyDayItems built from the days, dayKeys, startDate, latitude,
 * longitude, the expanded state and settings. Afterwards, and only when both afd and zone are
 * non-null, it hands p_2.b one more entry under the literal key "afd" holding a
 * ForecasterNotesItem. The day block is always handed over before that entry.
 */
package com.allalia.weather.ui;

import a0.d0_2;

import com.allalia.weather.data.Discussion;
import com.allalia.weather.data.Settings;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.List;


import k0.e_2;


import x.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DailyListBuilder implements Function1
{
  public final List days;
  public final Discussion.Afd afd;
  public final ZoneId zone;
  public final HashSet dayKeys;
  public final LocalDate startDate;
  public final double latitude;
  public final double longitude;
  public final d0_2 expanded;
  public final Settings settings;
  /**
   * Reaches only the forecaster notes entry, so it goes unused whenever afd or zone is null.
   */
  public final Function0 onAfdClick;

  public DailyListBuilder(List list, Discussion.Afd afd, ZoneId zoneId, HashSet hashSet, LocalDate localDate, double d, double d2, d0_2 mutableState, Settings settings, Function0 clickAction)
  {
    this.days = list;
    this.afd = afd;
    this.zone = zoneId;
    this.dayKeys = hashSet;
    this.startDate = localDate;
    this.latitude = d;
    this.longitude = d2;
    this.expanded = mutableState;
    this.settings = settings;
    this.onAfdClick = clickAction;
  }

  @Override
  public final Object invoke(Object obj)
  {
    p_2 lazyListScope = (p_2) obj;
    Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
    List list = days;
    int size = list.size();
    // The count and the keys both come from this one list, so they always agree in length.
    DailyListKey keyLookup = new DailyListKey(list);

    LocalDate localDate = startDate;
    d0_2 mutableState = expanded;
    Settings settings = this.settings;
    HashSet hashSet = dayKeys;
    double d = latitude;
    double d2 = longitude;

    DailyDayItems forecastScreenKt$DailyList$2$1$2 =
      new DailyDayItems(list, hashSet, localDate, d, d2, mutableState, settings);

    e_2 composeFunction = new e_2(forecastScreenKt$DailyList$2$1$2, true, -491696323);
    p_2.a(lazyListScope, size, keyLookup, composeFunction, 4);

    Discussion.Afd afd = this.afd;
    if (afd != null)
    {
      ZoneId zoneId = zone;
      if (zoneId != null)
      {
        Function0 clickAction = onAfdClick;
        ForecasterNotesItem forecastScreenKt$DailyList$2$1$3 =
          new ForecasterNotesItem(afd, zoneId, localDate, clickAction);
        e_2 composeFunction2 = new e_2(forecastScreenKt$DailyList$2$1$3, true, 970864207);
        Object key = "afd";
        p_2.b(lazyListScope, key, composeFunction2, 2);
      }
    }

    return Unit.INSTANCE;
  }

}
