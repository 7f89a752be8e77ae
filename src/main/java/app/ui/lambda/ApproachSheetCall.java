/*
 * Composable callback that holds one approach, place name, coordinates, zone, time and int. Each
 * call casts the first argument to the composer, unboxes and ignores the second, then passes
 * everything to SevereKt.approachBodyDefault.
 */
package app.ui.lambda;

import com.allalia.weather.data.Approach;
import com.allalia.weather.ui.SevereKt;

import java.time.ZoneId;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ApproachSheetCall implements Function2 {

  public final Approach approach;
  public final String location;
  public final double latitude;
  public final double longitude;
  public final ZoneId zone;
  public final long time;
  public final int index;

  public ApproachSheetCall(Approach approach, String location, double latitude, double longitude, ZoneId zoneId, long time, int index) {
    this.approach = approach;
    this.location = location;
    this.latitude = latitude;
    this.longitude = longitude;
    this.zone = zoneId;
    this.time = time;
    this.index = index;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    a0.l_2 composer = (a0.l_2) obj;
    ((Number) obj2).intValue();
    { long durationMs = this.time;
    int changed = this.index;
    // Arguments follow approachBodyDefault's order, not field order: coordinates first, then the
    // captured int as the changed value, then the time ahead of the composer.
    SevereKt.approachBodyDefault(this.latitude, this.longitude, changed, durationMs, composer, this.approach, this.location, this.zone);
 return Unit.INSTANCE; }
  }
}
