/*
 * Supplies the hourly forecast list when invoked with a p_2 receiver. It first hands
 * MotionKt.riseItem the motion, the key "chart" and an HourlyChartItem over all hours and the
 * ensemble view. It then groups the hours by calendar date. For each date, in first-seen order, it
 * hands p_2.b one entry keyed by "h" plus that date. That entry holds an HourlySectionContent
 * built from the date, startDate, motion, that date's hours, the expanded state and settings.
 */
package com.allalia.weather.ui;

import a0.d0_2;

import com.allalia.weather.data.Ensemble;
import com.allalia.weather.data.Hour;
import com.allalia.weather.data.Settings;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;


import k0.e_2;


import x.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HourlyListBuilder implements Function1
{
  public final RiseIn motion;
  public final List hours;
  public final Ensemble.View ensemble;
  public final LocalDate startDate;
  public final d0_2 expanded;
  public final Settings settings;

  public HourlyListBuilder(RiseIn riseIn, List list, Ensemble.View ensemble, LocalDate localDate, d0_2 mutableState, Settings settings)
  {
    this.motion = riseIn;
    this.hours = list;
    this.ensemble = ensemble;
    this.startDate = localDate;
    this.expanded = mutableState;
    this.settings = settings;
  }

  @Override
  public final Object invoke(Object obj)
  {
    p_2 lazyListScope = (p_2) obj;
    Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
    List list = hours;
    Ensemble.View ensemble = this.ensemble;
    HourlyChartItem forecastScreenKt$HourlyList$1$1$1 = new HourlyChartItem(list, ensemble);

    e_2 value = new e_2(forecastScreenKt$HourlyList$1$1$1, true, -1539059171);
    RiseIn riseIn = motion;
    MotionKt.riseItem(lazyListScope, riseIn, "chart", null, (kotlin.jvm.functions.Function3) value);

    // Group the hours by calendar day, keeping their order
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    for (Object t : list)
    {
      // Grouping goes by first appearance, not adjacency, so unsorted input merges every hour of a
      // date into that date's first group. Example: hours at 22:00 and 23:00 on one day and 00:00
      // on the next give two groups, of 2 and 1 hours.
      LocalDate localDate = ((Hour) t).getTime().toLocalDate();
      Object obj2 = linkedHashMap.get(localDate);
      if (obj2 == null)
      {
        obj2 = new ArrayList();
        linkedHashMap.put(localDate, obj2);
      }
      ((List) obj2).add(t);
    }

    int index = 0;
    Iterator it = linkedHashMap.entrySet().iterator();
    while (it.hasNext())
    {
      int i = index + 1;
      if (index < 0)
      {
        o4.m_2.L();
        throw null;
      }
      Map.Entry entry = (Map.Entry) it.next();
      LocalDate localDate2 = (LocalDate) entry.getKey();
      List list2 = (List) entry.getValue();
      // Each date is a map key only once, so these keys never repeat. With no hours, the chart
      // entry is still added but no sections follow.
      Object obj3 = "h" + localDate2;

      d0_2 mutableState = expanded;
      Settings settings = this.settings;
      LocalDate localDate3 = startDate;

      HourlySectionContent forecastScreenKt$HourlyList$1$1$2$1 =
        new HourlySectionContent(localDate2, localDate3, riseIn, list2, mutableState, settings);

      e_2 composeFunction = new e_2(forecastScreenKt$HourlyList$1$1$2$1, true, 114550438);
      p_2.b(lazyListScope, obj3, composeFunction, 2);
      index = i;
    }

    return Unit.INSTANCE;
  }

}
