/*
 * Composable callback that unboxes and ignores its int argument and redraws a history header from
 * eight captured values through HistoryKt.MomentHeaderRestart.
 */
package app.ui.lambda;

import com.allalia.weather.ui.HistoryKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HistoryDetailCall implements Function2 {

  public final String name;
  public final int index;
  public final boolean enabled;
  public final String label;
  public final double amount;
  public final String unit;
  public final Function0 onClick;
  public final int flags;

  public HistoryDetailCall(String name, int index, boolean enabled, String label, double amount, String unit, Function0 onClick, int flags) {
    this.name = name;
    this.index = index;
    this.enabled = enabled;
    this.label = label;
    this.amount = amount;
    this.unit = unit;
    this.onClick = onClick;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    a0.l_2 composer = (a0.l_2) obj;
    ((Number) obj2).intValue();
    { HistoryKt.MomentHeaderRestart(this.amount, this.index, this.flags, this.onClick, composer, this.name, this.label, this.unit, this.enabled);
 return Unit.INSTANCE; }
  }
}
