/*
 * Composable callback that redraws a history dot through HistoryKt.DotRestart with the captured
 * index and time. The constructor's shadow argument is stored as timeMillis.
 */
package app.ui.lambda;

import com.allalia.weather.ui.HistoryKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HistorySheetCall implements Function2 {

  public final long timeMillis;
  public final int index;

  public HistorySheetCall(long shadow, int index) {
    this.timeMillis = shadow;
    this.index = index;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    a0.l_2 composer = (a0.l_2) obj;
    ((Number) obj2).intValue();
    { HistoryKt.DotRestart(this.index, this.timeMillis, composer);
 return Unit.INSTANCE; }
  }
}
