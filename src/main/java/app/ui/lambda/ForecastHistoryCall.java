/*
 * Composable callback that unboxes and ignores its int argument. It passes the captured index,
 * action, composer and title to one of two row functions, picked by kind.
 */
package app.ui.lambda;

import com.allalia.weather.ui.ForecastScreenKt;
import com.allalia.weather.ui.HistoryKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForecastHistoryCall implements Function2 {

  /** Selects which of the grouped lambda bodies runs. */
  public final int kind;
  public final String title;
  public final Function0 onClick;
  public final int index;

  public ForecastHistoryCall(String title, Function0 onClick, int index, int kind) {
    this.kind = kind;
    this.title = title;
    this.onClick = onClick;
    this.index = index;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int kind = this.kind;
    a0.l_2 composer = (a0.l_2) obj;
    ((Number) obj2).intValue();
    Function0 dismiss = this.onClick;
    // Kind 0 draws the forecaster notes row, and any other kind draws HistoryKt.ErrorRowRestart.
    // Both get the same arguments in the same order, with the title last.
    switch (kind) {
      case 0:
  { ForecastScreenKt.ForecasterNotesRowAt(this.index, dismiss, composer, this.title);
 return Unit.INSTANCE; }
      default:
  { HistoryKt.ErrorRowRestart(this.index, dismiss, composer, this.title);
 return Unit.INSTANCE; }
    }
  }
}
