/*
 * Composable callback that unboxes and ignores its int argument and draws one storm row through
 * StormCenterKt.stormRow.
 */
package app.ui.lambda;

import com.allalia.weather.data.StormNear;
import com.allalia.weather.ui.StormCenterKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StormSheetCall implements Function2 {

  public final StormNear storm;
  public final boolean expanded;
  public final boolean visible;
  public final Function0 onDismiss;
  public final int flags;

  public StormSheetCall(StormNear storm, boolean expanded, boolean visible, Function0 onDismiss, int flags) {
    this.storm = storm;
    this.expanded = expanded;
    this.visible = visible;
    this.onDismiss = onDismiss;
    this.flags = flags;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    a0.l_2 composer = (a0.l_2) obj;
    ((Number) obj2).intValue();
    { StormCenterKt.stormRow(this.flags, this.onDismiss, composer, this.storm, this.expanded, this.visible);
 return Unit.INSTANCE; }
  }
}
