/*
 * A two-argument callback that casts its first argument to l_2 and forwards it, with six captured
 * values, to HistoryKt.SpanSummaryRestart, then returns Unit.
 */
package com.allalia.weather.ui;

import a0.l_2;


import com.allalia.weather.data.Settings;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class HistoryCallback implements Function2
{
  public final String title;
  public final Span span;
  public final List items;
  public final long millis;
  public final Settings settings;
  public final int position;

  public HistoryCallback(String str, Span span, List list, long j, Settings settings, int i)
  {
    this.title = str;
    this.span = span;
    this.items = list;
    this.millis = j;
    this.settings = settings;
    this.position = i;
  }

  @Override
  public final Object invoke(Object obj, Object obj2)
  {
    // The second argument must be a non-null Integer, or the cast and getClass call that follow
    // throw; its value feeds nothing else.
    l_2 composer = (l_2) obj;
    ((Integer) obj2).getClass();

    String str = title;
    Settings settings = this.settings;
    int i = position;
    Span span = this.span;
    List list = items;
    long j = millis;

    // The argument order differs from the constructor's: position and millis come first here.
    HistoryKt.SpanSummaryRestart(i, j, composer, settings, span, str, list);

    return Unit.INSTANCE;
  }
}
