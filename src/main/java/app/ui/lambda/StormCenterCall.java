/*
 * Composable callback that unboxes and ignores its int argument and draws StormCenterKt.sampleTag
 * with the captured flags.
 */
package app.ui.lambda;

import com.allalia.weather.ui.StormCenterKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StormCenterCall implements Function2 {

  public final int flags;

  public StormCenterCall(int flags) {
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    a0.l_2 composer = (a0.l_2) obj;
    ((Number) obj2).intValue();
    { StormCenterKt.sampleTag(composer, this.flags);
 return Unit.INSTANCE; }
  }
}
