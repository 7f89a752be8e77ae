package app.ui.lambda;

import com.allalia.weather.data.StormNear;
import com.allalia.weather.ui.StormCenterKt;
import kotlin.Unit;

/**
 * Composable callback that renders stormRow with the captured storm, flags and dismiss action. The
 * int argument is unboxed and ignored.
 */
public final class StormSheetCall implements B4.e_2 {

  public final StormNear storm;
  public final boolean expanded;
  public final boolean visible;
  public final B4.a_2 onDismiss;
  public final int flags;

  public StormSheetCall(StormNear storm, boolean expanded, boolean visible, B4.a_2 onDismiss, int flags) {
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
