/*
 * Applies a picked date range to one of two span states. The start and end millis from range
 * become dates through HistoryKt._access$utcDate. A missing end falls back to the start, giving a
 * one-day span, while a missing start leaves both states untouched. The span goes to fromState
 * when mode.f() is 0 and to toState otherwise. HistoryKt._access$RangesPane$lambda$58 is called
 * with mode on every call, even when nothing was written.
 */
package com.allalia.weather.ui;

import U.C2_2;

import a0.d0_2;
import a0.k0_2;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class RangeUpdateAction implements Function0
{
  public final C2_2 range;
  public final k0_2 mode;
  public final d0_2 fromState;
  public final d0_2 toState;

  public RangeUpdateAction(C2_2 range, k0_2 mode, d0_2 fromState, d0_2 toState)
  {
    this.range = range;
    this.mode = mode;
    this.fromState = fromState;
    this.toState = toState;
  }

  @Override
  public final Object invoke()
  {
    C2_2 localRange = range;

    Long nullableStart = localRange.h();
    LocalDate startDate = (nullableStart != null) ? HistoryKt._access$utcDate(nullableStart) : null;

    Long nullableEnd = localRange.g();
    LocalDate endDate = (nullableEnd != null) ? HistoryKt._access$utcDate(nullableEnd) : startDate;

    k0_2 currentMode = mode;

    if (startDate != null && endDate != null)
    {
      // Ranges longer than a year are cut to 365 days
      long days = ChronoUnit.DAYS.between(startDate, endDate);
      // Example: a 400-day gap now ends 365 days after the start, while a 365-day gap is kept as
      // it is.
      if (days >= 366L)
      {
        long n = 365L;
        endDate = startDate.plusDays(n);
      }

      int i = HistoryKt.FLAG_NONE;

      if (currentMode.f() == 0)
      {
        Intrinsics.checkNotNull(endDate);
        Span span = new Span(startDate, endDate);
        fromState.setValue(span);
      }
      else
      {
        Intrinsics.checkNotNull(endDate);
        Span span = new Span(startDate, endDate);
        toState.setValue(span);
      }
    }

    HistoryKt._access$RangesPane$lambda$58(currentMode);

    return Unit.INSTANCE;
  }
}
