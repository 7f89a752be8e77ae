/*
 * Composable callback that draws one labelled stat cell from a captured title, value, modifier and
 * index. Kind picks the forecast screen version or the storm center version.
 */
package app.ui.lambda;

import com.allalia.weather.ui.ForecastScreenKt;
import com.allalia.weather.ui.StormCenterKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForecastStormCall implements Function2 {

  /** Selects which of the grouped lambda bodies runs. */
  public final int kind;
  public final String title;
  public final String subtitle;
  public final q0.q_2 callback;
  public final int index;

  /**
   * The value argument is stored as subtitle and the modifier as callback, and both cases pass
   * them in that order after the title.
   */
  public ForecastStormCall(String title, String value, q0.q_2 modifier, int index, int kind) {
    this.kind = kind;
    this.title = title;
    this.subtitle = value;
    this.callback = modifier;
    this.index = index;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int kind = this.kind;
    a0.l_2 composer = (a0.l_2) obj;
    ((Number) obj2).intValue();
    String str = this.title;
    switch (kind) {
      case 0:
        { q0.q_2 modifier = this.callback;
    int changed = this.index;
    ForecastScreenKt.StatAt(changed, composer, str, this.subtitle, modifier);
 return Unit.INSTANCE; }
      default:
        { q0.q_2 modifier = this.callback;
    int changed = this.index;
    StormCenterKt.statCellAt(changed, composer, str, this.subtitle, modifier);
 return Unit.INSTANCE; }
    }
  }
}
