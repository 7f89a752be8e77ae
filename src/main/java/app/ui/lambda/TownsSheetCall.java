/*
 * Composable callback that unboxes and ignores its int argument and draws one town card. It passes
 * the captured town, UI state, period, two flags, modifier, two actions and id to
 * TownsScreenKt.TownCardDefault.
 */
package app.ui.lambda;

import com.allalia.weather.UiState;
import com.allalia.weather.data.Community$Period;
import com.allalia.weather.data.Community$Town;
import com.allalia.weather.ui.TownsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TownsSheetCall implements Function2 {

  public final Community$Town town;
  public final UiState uiState;
  public final Community$Period period;
  public final boolean isSelected;
  public final boolean isEnabled;
  public final q0.q_2 callback;
  public final Function0 onBack;
  public final Function0 onOpen;
  public final int flags;

  public TownsSheetCall(Community$Town town, UiState uiState, Community$Period period, boolean isEnabled, boolean isSelected, q0.q_2 callback, Function0 onBack, Function0 onOpen, int id) {
    this.town = town;
    this.uiState = uiState;
    this.period = period;
    // Field names are crossed with the constructor parameters here, and invoke crosses them back.
    // TownCardDefault therefore gets each flag as the constructor received it, and changing one
    // side without the other would swap them.
    this.isSelected = isEnabled;
    this.isEnabled = isSelected;
    this.callback = callback;
    this.onBack = onBack;
    this.onOpen = onOpen;
    this.flags = id;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    a0.l_2 composer = (a0.l_2) obj;
    ((Number) obj2).intValue();
    { Community$Town town = this.town;
    Function0 onOpen = this.onOpen;
    int id = this.flags;
    UiState uiState = this.uiState;
    Community$Period period = this.period;
    boolean isSelected = this.isEnabled;
    boolean isEnabled = this.isSelected;
    q0.q_2 callback = this.callback;
    // The id goes first as the changed value, the two actions come before the composer, and the
    // flags come last.
    TownsScreenKt.TownCardDefault(id, this.onBack, onOpen, composer, uiState, period, town, callback, isEnabled, isSelected);
 return Unit.INSTANCE; }
  }
}
