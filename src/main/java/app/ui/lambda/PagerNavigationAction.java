/*
 * No-argument actions that change one captured int state, chosen by kind. They increment it, set
 * it to 0, 1 or -1, or hand it to a helper in HistoryKt or SettingsFlowsKt.
 */
package app.ui.lambda;

import com.allalia.weather.ui.HistoryKt;
import com.allalia.weather.ui.SettingsFlowsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PagerNavigationAction implements Function0 {

  /** Selects which of the grouped lambda bodies runs. */
  public final int kind;
  public final a0.k0_2 counter;

  public PagerNavigationAction(a0.k0_2 counter, int kind) {
    this.kind = kind;
    this.counter = counter;
  }

  @Override
  public final Object invoke() {
    kotlin.Unit unit = Unit.INSTANCE;
    switch (kind) {
      case 0:
        { counter.h(counter.f() + 1); return unit; }
      case 1:
        { counter.h(counter.f() + 1); return unit; }
      // Kinds 2, 9 and 10 reset the value to 0, kind 3 sets it to 1 and kind 4 sets it to -1.
      case 2:
        { counter.h(0); return unit; }
      case 3:
        { counter.h(1); return unit; }
      case 4:
        { counter.h(-1); return unit; }
      case 5:
        { int flag = HistoryKt.FLAG_NONE; counter.h(counter.f() + 1); return unit; }
      case 6:
        { HistoryKt._access$RangesPane$lambda$58(counter); return unit; }
      case 7:
        { counter.h(counter.f() + 1); return unit; }
      case 8:
        { counter.h(counter.f() + 1); return unit; }
      case 9:
        { counter.h(0); return Unit.INSTANCE; }
      case 10:
        { counter.h(0); return Unit.INSTANCE; }
      // Kind 11 and every higher kind take the same path, passing 0 to the SettingsFlowsKt helper.
      case 11:
        { SettingsFlowsKt._access$OnTimePrompts$lambda$58(counter, 0); return unit; }
      default:
        { SettingsFlowsKt._access$OnTimePrompts$lambda$58(counter, 0); return unit; }
    }
  }
}
