/*
 * Supplies a list's content when invoked with a p_2 receiver. After the null check it wraps a
 * NoForecastItem, built from the UI state and the MainViewModel, in an e_2 and passes it to p_2.b
 * with a null key.
 */
package com.allalia.weather.ui;

import com.allalia.weather.MainViewModel;
import com.allalia.weather.UiState;


import k0.e_2;


import x.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NowScreenBuilder implements Function1
{
  public final UiState state;
  public final MainViewModel viewModel;

  public NowScreenBuilder(UiState uiState, MainViewModel mainViewModel)
  {
    this.state = uiState;
    this.viewModel = mainViewModel;
  }

  @Override
  public final Object invoke(Object obj)
  {
    p_2 $this$LazyColumn;
    UiState state;
    MainViewModel viewModel;
    NoForecastItem item;
    e_2 itemLambda;

    $this$LazyColumn = (p_2) obj;

    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");

    state = this.state;
    viewModel = this.viewModel;

    // The view model is handed on as it is; this class reads nothing from it.
    item = new NoForecastItem(state, viewModel);
    itemLambda = new e_2(item, true, -2018548673);
    p_2.b($this$LazyColumn, null, itemLambda, 3);

    return Unit.INSTANCE;
  }
}
