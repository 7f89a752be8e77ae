/*
 * A no-argument action whose meaning depends on kind. When kind is 0, first must be a Span and
 * second a d0_2, and the span is stored in that state. For any other kind, first must be a
 * Function1 and second a NowRow, and the handler is called with the row's metric.
 */
package com.allalia.weather.ui;

import a0.d0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


public final class SwitchAction implements Function0
{
  public final int kind;
  public final Object first;
  public final Object second;

  public SwitchAction(int i, Object obj, Object obj2)
  {
    this.kind = i;
    this.first = obj;
    this.second = obj2;
  }

  @Override
  public final Object invoke()
  {
    kotlin.Unit unit = Unit.INSTANCE;

    Object firstValue = this.first;
    Object secondValue = this.second;

    switch (kind)
    {
      case 0:
      {
        int i = HistoryKt.FLAG_NONE;
        Span span = (Span) firstValue;
        d0_2 mutableState = (d0_2) secondValue;
        mutableState.setValue(span);

        return unit;
      }

      default:
      {
        NowRow nowRow = (NowRow) secondValue;
        Function1 keyHandler = (Function1) firstValue;
        Metric metric = nowRow.getMetric();
        keyHandler.invoke(metric);

        return unit;
      }
    }
  }
}
