/*
 * Draw callback that holds the inputs for an intensity chart. When called with the draw scope, it
 * passes them to StormCenterKt.drawIntensityCanvas and returns Unit.
 */
package app.ui.lambda;

import com.allalia.weather.ui.StormCenterKt;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StormCenterListCall implements Function1 {

  public final ArrayList points;
  public final List segments;
  public final long start;
  public final long end;
  public final c1.O_2 style;
  public final long lineColor;
  public final List fillColors;

  public StormCenterListCall(ArrayList points, List segments, long start, long end, c1.O_2 style, long lineColor, List fillColors) {
    this.points = points;
    this.segments = segments;
    this.start = start;
    this.end = end;
    this.style = style;
    this.lineColor = lineColor;
    this.fillColors = fillColors;
  }

  @Override
  public final Object invoke(Object obj) {
    List list = this.fillColors;
    z0.e_2 it = (z0.e_2) obj;
    ArrayList points = this.points;
    List segments = this.segments;
    c1.O_2 style = this.style;
    long lineColor = this.lineColor;
    // Arguments go in this order: points, segments, start, end, style, line color, then fill
    // colors, with the draw scope last.
    StormCenterKt.drawIntensityCanvas(points, segments, this.start, this.end, style, lineColor, list, it);
    return Unit.INSTANCE;
  }
}
