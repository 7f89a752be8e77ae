/*
 * Supplies a list's content when invoked with a p_2 receiver. After the null check it wraps a
 * ForecastScreenKt$ForecastScreen$2$4$1$1$1, built from the captured UI state, in an e_2 and
 * passes it to p_2.b with a null key and 3 as the last argument.
 */
package com.allalia.weather.ui;

import com.allalia.weather.UiState;


import k0.e_2;


import x.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UiStateListBuilder implements Function1
{
  public final UiState state;

  public UiStateListBuilder(final UiState uiState)
  {
    this.state = uiState;
  }

  @Override
  public final Object invoke(final Object obj)
  {
    final p_2 lazyListScope = (p_2) obj;
    Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");

    final UiState uiState = state;
    final ForecastScreenKt$ForecastScreen$2$4$1$1$1 forecastScreenKt$ForecastScreen$2$4$1$1$1 = new ForecastScreenKt$ForecastScreen$2$4$1$1$1(uiState);

    final e_2 composableLambda = new e_2(forecastScreenKt$ForecastScreen$2$4$1$1$1, true, -1889117837);
    final Object key = null;
    final int defaults = 3;
    p_2.b(lazyListScope, key, composableLambda, defaults);

    return Unit.INSTANCE;
  }
}
