/*
 * Draw callback that holds chart inputs. When called with the draw scope, it passes them to
 * ForecastScreenKt.drawTempChart, with the scope last, and returns Unit. All inputs are final, so
 * every redraw uses the values fixed at construction.
 */
package app.ui.lambda;

import com.allalia.weather.data.Ensemble$View;
import com.allalia.weather.ui.ForecastScreenKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForecastGraphicsCall implements Function1 {

  public final float strength;
  public final Ensemble$View view;
  public final List pressLevels;
  public final long padding;
  public final long height;
  public final c1.O_2 primaryColor;
  public final long shape;
  public final long alignment;

  public ForecastGraphicsCall(float strength, Ensemble$View view, List pressLevels, long padding, long height, c1.O_2 style, long shape, long alignment) {
    this.strength = strength;
    this.view = view;
    this.pressLevels = pressLevels;
    this.padding = padding;
    this.height = height;
    // The field named primaryColor stores the constructor's style argument, and invoke passes it
    // as drawTempChart's style.
    this.primaryColor = style;
    this.shape = shape;
    this.alignment = alignment;
  }

  @Override
  public final Object invoke(Object obj) {
    z0.e_2 it = (z0.e_2) obj;
    List list = this.pressLevels;
    c1.O_2 style = this.primaryColor;
    { ForecastScreenKt.drawTempChart(this.strength, this.view, list, this.padding, this.height, style, this.shape, this.alignment, it);
 return Unit.INSTANCE; }
  }
}
