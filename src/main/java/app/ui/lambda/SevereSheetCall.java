/*
 * Composable callback that unboxes and ignores its int argument and draws the severe-weather sheet
 * from the captured state, place, coordinates, zone, enabled flag, duration and dismiss action.
 */
package app.ui.lambda;

import com.allalia.weather.data.SevereState;
import com.allalia.weather.ui.SevereKt;

import java.time.ZoneId;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SevereSheetCall implements Function2 {

  public final SevereState state;
  public final String location;
  public final double latitude;
  public final double longitude;
  public final ZoneId zone;
  public final boolean enabled;
  public final long duration;
  public final Function0 onDismiss;

  public SevereSheetCall(SevereState state, String location, double latitude, double longitude, ZoneId zoneId, boolean enabled, long duration, Function0 onDismiss, int defaultsMask) {
    this.state = state;
    this.location = location;
    this.latitude = latitude;
    this.longitude = longitude;
    this.zone = zoneId;
    this.enabled = enabled;
    this.duration = duration;
    this.onDismiss = onDismiss;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    a0.l_2 composer = (a0.l_2) obj;
    ((Number) obj2).intValue();
    { int changed = a0.r_2.F(12582913);
    SevereKt.SevereSheet(this.state, this.location, this.latitude, this.longitude, this.zone, this.enabled, this.duration, this.onDismiss, composer, changed);
 return Unit.INSTANCE; }
  }
}
