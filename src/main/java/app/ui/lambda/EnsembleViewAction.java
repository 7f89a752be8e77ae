package app.ui.lambda;

import com.allalia.weather.data.Ensemble;
import com.allalia.weather.ui.ForecastScreenKt;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable callback: the int argument is unboxed and ignored. Kind 0 and any other kind both call
 * TempChart (the restart of the chart) with the same captured arguments.
 */
public final class EnsembleViewAction implements Function2 {

  /** Selects which of the grouped lambda bodies runs. */
  public final int kind;
  public final List ensembles;
  public final Ensemble.View view;
  public final int index;

  public EnsembleViewAction(List ensembles, Ensemble.View view, int index, int kind) {
    this.kind = kind;
    this.ensembles = ensembles;
    this.view = view;
    this.index = index;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    int kind = this.kind;
    a0.l_2 composer = (a0.l_2) obj;
    ((Number) obj2).intValue();
    List list = this.ensembles;
    switch (kind) {
      case 0:
  { ForecastScreenKt.TempChart(list, this.view, composer, this.index);
 return Unit.INSTANCE; }
      default:
  { ForecastScreenKt.TempChart(list, this.view, composer, this.index);
 return Unit.INSTANCE; }
    }
  }
}
