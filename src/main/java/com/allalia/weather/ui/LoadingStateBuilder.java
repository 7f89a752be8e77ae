/*
 * Supplies placeholder content for a loading list when invoked with a p_2 receiver. It makes three
 * p_2.b calls with null keys: one for a LoadingStateTextItem, then one for LoadingStateBlockItemA
 * and one for LoadingStateBlockItemB. It finishes with one p_2.a call with a count of 2 for
 * LoadingStateBlocksItems. The seed reaches all four pieces of content, while the UI state reaches
 * only the text item.
 */
package com.allalia.weather.ui;

import com.allalia.weather.UiState;


import k0.e_2;


import x.p_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingStateBuilder implements Function1
{
  public final long seed;
  public final UiState state;

  public LoadingStateBuilder(long seed, UiState uiState)
  {
    this.seed = seed;
    this.state = uiState;
  }

  @Override
  public final Object invoke(Object obj)
  {
    p_2 $this$LazyColumn;
    long seed;
    UiState state;
    LoadingStateTextItem item1;
    e_2 item1Lambda;
    LoadingStateBlockItemA item2;
    e_2 item2Lambda;
    LoadingStateBlockItemB item3;
    e_2 item3Lambda;
    LoadingStateBlocksItems item4Repeat;
    e_2 item4Lambda;

    $this$LazyColumn = (p_2) obj;

    Intrinsics.checkNotNullParameter($this$LazyColumn, "$this$LazyColumn");

    seed = this.seed;
    state = this.state;

    item1 = new LoadingStateTextItem(seed, state);
    item1Lambda = new e_2(item1, true, -1185140510);
    p_2.b($this$LazyColumn, null, item1Lambda, 3);

    item2 = new LoadingStateBlockItemA(seed);
    item2Lambda = new e_2(item2, true, -1305777013);
    p_2.b($this$LazyColumn, null, item2Lambda, 3);

    item3 = new LoadingStateBlockItemB(seed);
    item3Lambda = new e_2(item3, true, 1179286698);
    p_2.b($this$LazyColumn, null, item3Lambda, 3);

    item4Repeat = new LoadingStateBlocksItems(seed);
    item4Lambda = new e_2(item4Repeat, true, 1465419193);
    // This call runs after the three single entries, with a count of 2 for the repeated blocks.
    p_2.a($this$LazyColumn, 2, null, item4Lambda, 6);

    return Unit.INSTANCE;
  }
}
